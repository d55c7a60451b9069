// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockAir: empty space, which nothing hits.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Unlike vanilla air, this stub inherits Block's model rendering, opacity and crosshair hits.
 */
public class BlockAir extends Block
{
    public BlockAir()
    {
        super(Material.field_151579_a);
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return field_185506_k;
    }
}
