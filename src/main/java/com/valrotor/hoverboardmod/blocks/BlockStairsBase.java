package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.ResourceLocation;

/**
 * Stairs of the given model block; BlockStairs takes hardness and resistance from the model.
 */
public class BlockStairsBase extends BlockStairs
{
    public BlockStairsBase(IBlockState modelState, String name)
    {
        super(modelState);
        // name is used twice: for func_149663_c and as the path of hoverboardmod:name.
        this.func_149663_c(name);
        this.setRegistryName(new ResourceLocation("hoverboardmod", name));
        this.func_149647_a(Main.TAB_HOVERBOARD);
    }
}
