package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.block.Block;
import net.minecraft.block.BlockWall;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Wall of the carbon fibre block; BlockWall takes hardness and resistance from it.
 */
public class BlockCarbonFibreWall extends BlockWall
{
    public BlockCarbonFibreWall(Block modelBlock)
    {
        super(modelBlock);
        // super takes hardness and resistance from modelBlock. This class sets no registry name or
        // func_149663_c name.
        this.func_149647_a(Main.TAB_HOVERBOARD);
    }

    /**
     * BlockWall lists a stack for each of its variants (cobblestone and mossy); this wall has one
     * look, so it lists one.
     */
    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        // Only the stack of this wall, metadata 0.
        items.add(new ItemStack(this));
    }
}
