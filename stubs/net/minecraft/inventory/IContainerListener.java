// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.IContainerListener: told what changes in an open container.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Vanilla also declares sendWindowProperty and sendAllWindowProperties.
 */
public interface IContainerListener
{
    /** sendAllContents */
    void func_71110_a(Container container, NonNullList<ItemStack> items);

    /** sendSlotContents */
    void func_71111_a(Container container, int slot, ItemStack stack);
}
