// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.FMLClientHandler: FML's view of the client.
package net.minecraftforge.fml.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class FMLClientHandler
{
    private static final FMLClientHandler INSTANCE = new FMLClientHandler();

    public static FMLClientHandler instance()
    {
        return INSTANCE;
    }

    public Minecraft getClient()
    {
        return Minecraft.func_71410_x();
    }

    /** True when the open screen is exactly of this class. */
    public boolean isGUIOpen(Class<? extends GuiScreen> gui)
    {
        GuiScreen screen = getClient().field_71462_r;
        return screen != null && screen.getClass().equals(gui);
    }
}
