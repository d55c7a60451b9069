// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.FMLCommonHandler: reaches the running server and the client's screen.
package net.minecraftforge.fml.common;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.server.MinecraftServer;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private MinecraftServer server;

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    /** The server running in this process, or null when there is none. */
    public MinecraftServer getMinecraftServerInstance()
    {
        return server;
    }

    /** The host's part: the server it runs (null for none). */
    public void setMinecraftServerInstance(MinecraftServer server)
    {
        this.server = server;
    }

    /** Opens a GUI on the client's screen. */
    public void showGuiScreen(Object gui)
    {
        Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
    }
}
