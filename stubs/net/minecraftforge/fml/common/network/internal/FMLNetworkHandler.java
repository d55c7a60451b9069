// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.internal.FMLNetworkHandler: opens a mod's GUI through its registered handler.
package net.minecraftforge.fml.common.network.internal;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class FMLNetworkHandler
{
    private static int lastWindowId;

    /**
     * On the server the player's open container is closed and the handler's container takes its place,
     * under a new window id (1 to 100, then round again), with the player listening to it; on the client
     * the handler's screen is shown. Nothing opens when the handler returns null. When the server's player
     * is the connected client's, its client opens the screen too, before the listener's first values.
     */
    public static void openGui(EntityPlayer player, Object mod, int modGuiId, World world, int x, int y, int z)
    {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (!world.field_72995_K)
        {
            Container container = (Container) handler.getServerGuiElement(modGuiId, player, world, x, y, z);
            if (container != null)
            {
                player.field_71070_bA.func_75134_a(player);
                // One counter serves every player here; Forge counts window ids per player, 1 to
                // 100 each.
                lastWindowId = lastWindowId % 100 + 1;
                if (player == SimpleNetworkWrapper.connectedPlayer && Minecraft.func_71410_x().field_71439_g != null)
                {
                    EntityPlayer client = Minecraft.func_71410_x().field_71439_g;
                    openGui(client, mod, modGuiId, client.field_70170_p, x, y, z);
                    client.field_71070_bA.field_75152_c = lastWindowId;
                }
                container.field_75152_c = lastWindowId;
                player.field_71070_bA = container;
                if (player instanceof IContainerListener)
                {
                    container.func_75132_a((IContainerListener) player);
                }
            }
        }
        else
        {
            Object gui = handler.getClientGuiElement(modGuiId, player, world, x, y, z);
            if (gui != null)
            {
                FMLCommonHandler.instance().showGuiScreen(gui);
            }
        }
    }
}
