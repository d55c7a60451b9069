/*
 * Solar panel machine block. BlockBaseMachine handles the facing, owner, energy and right-click to
 * Main.GUI_ID_SOLAR_PANEL, and this class only makes a TileEntitySolarPanel for each placed block.
 */
package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The solar panel: makes energy by day (TileEntitySolarPanel).
 */
public class BlockSolarPanel extends BlockBaseMachine
{
    public BlockSolarPanel(Material material)
    {
        super(material, "solar_panel", Main.GUI_ID_SOLAR_PANEL);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntitySolarPanel();
    }
}
