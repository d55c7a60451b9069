// Stand-in for Minecraft 1.12.2's net.minecraft.world.IBlockAccess: read access to blocks and tile entities.
package net.minecraft.world;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public interface IBlockAccess
{
    /** getTileEntity */
    TileEntity func_175625_s(BlockPos pos);
}
