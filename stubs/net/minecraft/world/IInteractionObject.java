// Stand-in for Minecraft 1.12.2's net.minecraft.world.IInteractionObject: something that opens a container.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;

public interface IInteractionObject extends IWorldNameable
{
    /** createContainer */
    Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer player);

    /** getGuiID */
    String func_174875_k();
}
