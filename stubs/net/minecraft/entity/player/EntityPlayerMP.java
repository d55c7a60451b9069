// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayerMP: a player on the server, with its connection.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

/**
 * Made from a world and a profile (Minecraft's constructor also takes the server and an
 * interaction manager, which the stand-in has no use for). Container changes it listens to need no
 * sending here.
 */
public class EntityPlayerMP extends EntityPlayer implements IContainerListener
{
    /** connection: set when the host connects the player (new NetHandlerPlayServer(player)) */
    public NetHandlerPlayServer field_71135_a;

    public EntityPlayerMP(World world, GameProfile profile)
    {
        super(world, profile);
    }

    /** onUpdate: then the open container sends its changes to the player */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.field_71070_bA.func_75142_b();
    }

    @Override
    public void func_71110_a(Container container, NonNullList<ItemStack> items)
    {
    }

    @Override
    public void func_71111_a(Container container, int slot, ItemStack stack)
    {
    }
}
