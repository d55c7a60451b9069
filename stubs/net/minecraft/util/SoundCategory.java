// Stand-in for Minecraft 1.12.2's net.minecraft.util.SoundCategory: sound channels.
package net.minecraft.util;

public enum SoundCategory
{
    /**
     * Only two of Minecraft's categories.
     */
    BLOCKS,
    NEUTRAL;
}
