// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockWall: a wall made from another block.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;

public class BlockWall extends Block
{
    /** Takes hardness, resistance and material from the block it is made of. */
    public BlockWall(Block modelBlock)
    {
        super(modelBlock.field_149764_J);
        this.func_149711_c(modelBlock.field_149782_v);
        this.func_149752_b(modelBlock.field_149781_w / 3.0F);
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
