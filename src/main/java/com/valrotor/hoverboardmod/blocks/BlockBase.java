package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;

/**
 * Plain full block (the carbon fibre block) that names itself, so HoverboardModBlocks can
 * register it without chaining.
 */
public class BlockBase extends Block
{
    /**
     * name is used twice: for func_149663_c and as the path of hoverboardmod:name.
     */
    public BlockBase(Material material, String name, float hardness, float resistance, String tool, int harvestLevel)
    {
        super(material);
        this.func_149663_c(name);
        this.setRegistryName(new ResourceLocation("hoverboardmod", name));
        this.func_149711_c(hardness);
        this.func_149752_b(resistance);
        this.setHarvestLevel(tool, harvestLevel);
        this.func_149647_a(Main.TAB_HOVERBOARD);
    }
}
