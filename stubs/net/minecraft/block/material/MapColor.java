// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.MapColor: a block's colour on maps.
package net.minecraft.block.material;

public class MapColor
{
    /** BLACK (no maps are drawn here, so a colour holds nothing) */
    public static final MapColor field_151646_E = new MapColor();
}
