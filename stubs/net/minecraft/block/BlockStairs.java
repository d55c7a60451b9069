// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockStairs: stairs made from another block's state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockStairs extends Block
{
    private final IBlockState modelState;

    /** Takes hardness, resistance and material from the model block. */
    protected BlockStairs(IBlockState modelState)
    {
        super(modelState.func_177230_c().field_149764_J);
        this.modelState = modelState;
        this.func_149711_c(modelState.func_177230_c().field_149782_v);
        this.func_149752_b(modelState.func_177230_c().field_149781_w / 3.0F);
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }
}
