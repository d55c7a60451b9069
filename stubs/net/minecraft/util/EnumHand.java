// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumHand: the hand an item is held in (only the main hand is used here).
package net.minecraft.util;

public enum EnumHand
{
    MAIN_HAND;
}
