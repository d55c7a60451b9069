// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.BlockPos: a block position.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i
{
    public static final BlockPos field_177992_a = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z)
    {
        super(x, y, z);
    }

    public BlockPos(double x, double y, double z)
    {
        super(x, y, z);
    }

    public BlockPos(Entity entity)
    {
        this(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /** add */
    public BlockPos func_177982_a(int x, int y, int z)
    {
        // This always makes a new object, while Minecraft's returns this same position when all
        // three amounts are 0.
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    /** add, rounding the result down */
    public BlockPos func_177963_a(double x, double y, double z)
    {
        return new BlockPos(func_177958_n() + x, func_177956_o() + y, func_177952_p() + z);
    }

    /** up */
    public BlockPos func_177984_a()
    {
        return func_177981_b(1);
    }

    /** up n */
    public BlockPos func_177981_b(int n)
    {
        return func_177982_a(0, n, 0);
    }

    /** offset */
    public BlockPos func_177972_a(EnumFacing facing)
    {
        return func_177967_a(facing, 1);
    }

    /** offset n */
    public BlockPos func_177967_a(EnumFacing facing, int n)
    {
        return func_177982_a(facing.func_82601_c() * n, facing.func_96559_d() * n, facing.func_82599_e() * n);
    }
}
