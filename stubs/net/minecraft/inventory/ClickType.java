// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ClickType: how a slot was clicked.
package net.minecraft.inventory;

public enum ClickType
{
    PICKUP,
    /**
     * Vanilla also has SWAP, CLONE, THROW, QUICK_CRAFT and PICKUP_ALL.
     */
    QUICK_MOVE;
}
