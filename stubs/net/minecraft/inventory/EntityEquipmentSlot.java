// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.EntityEquipmentSlot: where an item is held or worn (only the main hand is used here).
package net.minecraft.inventory;

public enum EntityEquipmentSlot
{
    /**
     * Vanilla also has OFFHAND, FEET, LEGS, CHEST and HEAD.
     */
    MAINHAND;
}
