// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockWall: a wall made from another block.
package net.minecraft.block;

public class BlockWall extends Block
{
    /** Takes the material and resistance of the block it is made of. */
    public BlockWall(Block modelBlock)
    {
        super(modelBlock.field_149764_J);
        // Hardness is not copied, unlike Minecraft.
        this.func_149752_b(modelBlock.field_149781_w / 3.0F);
    }
}
