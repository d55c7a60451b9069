// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockBush: plants such as grass and flowers.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockBush extends Block
{
    public BlockBush(Material material)
    {
        // Unlike Minecraft's bush, this stays opaque and full-cube, and gets no random ticks or
        // tab.
        super(material);
    }

    /** Plants have no collision box. */
    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return field_185506_k;
    }
}
