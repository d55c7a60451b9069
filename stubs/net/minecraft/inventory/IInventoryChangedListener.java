// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.IInventoryChangedListener: told when an inventory changes.
package net.minecraft.inventory;

public interface IInventoryChangedListener
{
    /** onInventoryChanged */
    void func_76316_a(IInventory inventory);
}
