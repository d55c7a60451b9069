// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockStairs: stairs made from another block's state.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockStairs extends Block
{
    /** Takes the material and resistance of the model block. */
    protected BlockStairs(IBlockState modelState)
    {
        super(modelState.func_177230_c().field_149764_J);
        // Hardness is not copied, unlike Minecraft.
        this.func_149752_b(modelState.func_177230_c().field_149781_w / 3.0F);
    }
}
