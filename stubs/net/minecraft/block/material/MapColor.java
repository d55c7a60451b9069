// Stand-in for Minecraft 1.12.2's net.minecraft.block.material.MapColor: a block's colour on maps.
package net.minecraft.block.material;

public class MapColor
{
    public static final MapColor field_151646_E = new MapColor(29, 1644825);

    public final int field_76290_q;
    public final int field_76291_p;

    private MapColor(int index, int color)
    {
        this.field_76290_q = index;
        this.field_76291_p = color;
    }
}
