// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockFence: a fence post (one and a half blocks high to collide with).
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockFence extends Block
{
    /** The post's collision box, 1.5 high as a fence is. */
    private static final AxisAlignedBB POST_COLLISION = new AxisAlignedBB(0.375D, 0.0D, 0.375D, 0.625D, 1.5D, 0.625D);

    public BlockFence(Material material, MapColor mapColor)
    {
        super(material, mapColor);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Always the post alone; Minecraft adds arms toward connected neighbours.
        return POST_COLLISION;
    }
}
