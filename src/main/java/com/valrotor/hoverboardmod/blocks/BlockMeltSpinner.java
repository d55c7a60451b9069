/*
 * Melt spinner machine block. BlockBaseMachine handles the facing, owner, energy and right-click
 * to Main.GUI_ID_MELT_SPINNER, and this class only makes a TileEntityMeltSpinner for each placed
 * block.
 */
package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The melt spinner: spins mesophase pitch into fibres (TileEntityMeltSpinner).
 */
public class BlockMeltSpinner extends BlockBaseMachine
{
    public BlockMeltSpinner(Material material)
    {
        super(material, "melt_spinner", Main.GUI_ID_MELT_SPINNER);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityMeltSpinner();
    }
}
