// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockContainer: a block that has a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(Material material)
    {
        super(material);
    }

    protected BlockContainer(Material material, MapColor color)
    {
        super(material, color);
    }

    /** Drawn by its tile entity renderer, not as a block model. */
    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.INVISIBLE;
    }
}
