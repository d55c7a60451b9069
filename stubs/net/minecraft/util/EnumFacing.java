// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumFacing: the six directions and their offsets.
package net.minecraft.util;

import java.util.Locale;

import com.google.common.base.Predicate;

import net.minecraft.util.math.Vec3i;

/** Declared in Minecraft's index order (down, up, north, south, west, east), so a facing's index is its ordinal. */
public enum EnumFacing implements IStringSerializable
{
    DOWN(new Vec3i(0, -1, 0)),
    UP(new Vec3i(0, 1, 0)),
    NORTH(new Vec3i(0, 0, -1)),
    SOUTH(new Vec3i(0, 0, 1)),
    WEST(new Vec3i(-1, 0, 0)),
    EAST(new Vec3i(1, 0, 0));

    private final Vec3i directionVec;

    EnumFacing(Vec3i directionVec)
    {
        this.directionVec = directionVec;
    }

    /** getIndex */
    public int func_176745_a()
    {
        return ordinal();
    }

    /** getOpposite: the facings come in opposite pairs, down and up, north and south, west and east */
    public EnumFacing func_176734_d()
    {
        return values()[ordinal() ^ 1];
    }

    /** getFrontOffsetX */
    public int func_82601_c()
    {
        return directionVec.func_177958_n();
    }

    /** getFrontOffsetY */
    public int func_96559_d()
    {
        return directionVec.func_177956_o();
    }

    /** getFrontOffsetZ */
    public int func_82599_e()
    {
        return directionVec.func_177952_p();
    }

    /** getAxis */
    public Axis func_176740_k()
    {
        return directionVec.func_177958_n() != 0 ? Axis.X : directionVec.func_177956_o() != 0 ? Axis.Y : Axis.Z;
    }

    /** getName */
    @Override
    public String func_176610_l()
    {
        return name().toLowerCase(Locale.ROOT);
    }

    /** getFront: by index, wrapping. */
    public static EnumFacing func_82600_a(int index)
    {
        return values()[Math.abs(index % values().length)];
    }

    /** fromAngle: the horizontal direction a yaw in degrees looks towards (0 south, 90 west, 180 north, 270 east). */
    public static EnumFacing func_176733_a(double angle)
    {
        EnumFacing[] byQuarter = { SOUTH, WEST, NORTH, EAST };
        return byQuarter[(int) Math.floor(angle / 90.0D + 0.5D) & 3];
    }

    @Override
    public String toString()
    {
        return func_176610_l();
    }

    public enum Axis
    {
        X,
        Y,
        Z;
    }

    /** The horizontal facings, as a filter. */
    public enum Plane implements Predicate<EnumFacing>
    {
        HORIZONTAL;

        @Override
        public boolean apply(EnumFacing facing)
        {
            return facing != null && facing.func_176740_k() != Axis.Y;
        }
    }
}
