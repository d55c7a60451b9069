// Stand-in for Minecraft 1.12.2's net.minecraft.world.IBlockAccess: read access to blocks and tile entities.
package net.minecraft.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
    /** getTileEntity */
    TileEntity func_175625_s(BlockPos pos);

    /** getBlockState */
    IBlockState func_180495_p(BlockPos pos);

    /** isAirBlock */
    boolean func_175623_d(BlockPos pos);
}
