package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Charger. With charge true a new charger starts by charging boards; false would start it in
 * reverse, taking energy back. The GUI switches the mode afterwards.
 */
public class BlockCharger extends BlockBaseMachine
{
    private final boolean charge;

    public BlockCharger(Material material, boolean charge)
    {
        super(material, "charger", Main.GUI_ID_HOVERBOARD_CHARGER);
        this.charge = charge;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        TileEntityHoverboardCharger charger = new TileEntityHoverboardCharger();
        // reverse is set before the tile entity is handed back, so a new charger starts in the
        // mode this block was built with.
        charger.reverse = !this.charge;
        return charger;
    }
}
