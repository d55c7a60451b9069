// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockContainer: a block that has a tile entity.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockContainer extends Block implements ITileEntityProvider
{
    protected BlockContainer(Material material)
    {
        // Minecraft's BlockContainer renders INVISIBLE by default; this one inherits MODEL.
        super(material);
    }
}
