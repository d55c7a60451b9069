// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumFacing: the six directions and their offsets.
package net.minecraft.util;

import java.util.Arrays;
import java.util.Iterator;

import com.google.common.base.Predicate;

import net.minecraft.util.math.Vec3i;

public enum EnumFacing implements IStringSerializable
{
    DOWN(0, 1, -1, "down", new Vec3i(0, -1, 0)),
    UP(1, 0, -1, "up", new Vec3i(0, 1, 0)),
    NORTH(2, 3, 2, "north", new Vec3i(0, 0, -1)),
    SOUTH(3, 2, 0, "south", new Vec3i(0, 0, 1)),
    WEST(4, 5, 1, "west", new Vec3i(-1, 0, 0)),
    EAST(5, 4, 3, "east", new Vec3i(1, 0, 0));

    /** The four horizontal directions ordered by horizontal index: south, west, north, east. */
    public static final EnumFacing[] field_176754_o = { SOUTH, WEST, NORTH, EAST };

    private final int index;
    private final int opposite;
    private final int horizontalIndex;
    private final String name;
    private final Vec3i directionVec;

    EnumFacing(int index, int opposite, int horizontalIndex, String name, Vec3i directionVec)
    {
        this.index = index;
        this.opposite = opposite;
        this.horizontalIndex = horizontalIndex;
        this.name = name;
        this.directionVec = directionVec;
    }

    /** getIndex */
    public int func_176745_a()
    {
        return index;
    }

    /** getHorizontalIndex */
    public int func_176736_b()
    {
        return horizontalIndex;
    }

    /** getOpposite */
    public EnumFacing func_176734_d()
    {
        return values()[opposite];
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
        return name;
    }

    /** getFront: by index, wrapping. */
    public static EnumFacing func_82600_a(int index)
    {
        return values()[Math.abs(index % values().length)];
    }

    /** getHorizontal: by horizontal index, wrapping. */
    public static EnumFacing func_176731_b(int horizontalIndex)
    {
        return field_176754_o[Math.abs(horizontalIndex % field_176754_o.length)];
    }

    /** fromAngle: the horizontal direction a yaw in degrees looks towards. */
    public static EnumFacing func_176733_a(double angle)
    {
        return func_176731_b((int) Math.floor(angle / 90.0D + 0.5D) & 3);
    }

    @Override
    public String toString()
    {
        return name;
    }

    public enum Axis
    {
        X,
        Y,
        Z;
    }

    /** The horizontal and vertical groups of facings. */
    public enum Plane implements Predicate<EnumFacing>, Iterable<EnumFacing>
    {
        HORIZONTAL,
        VERTICAL;

        /** facings */
        public EnumFacing[] func_179516_a()
        {
            return this == HORIZONTAL ? new EnumFacing[] { NORTH, EAST, SOUTH, WEST } : new EnumFacing[] { UP, DOWN };
        }

        @Override
        public boolean apply(EnumFacing facing)
        {
            return facing != null && (facing.func_176740_k() == Axis.Y) == (this == VERTICAL);
        }

        @Override
        public Iterator<EnumFacing> iterator()
        {
            return Arrays.asList(func_179516_a()).iterator();
        }
    }
}
