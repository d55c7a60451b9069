/*
 * Builder machine block. BlockBaseMachine handles the facing, owner, stored energy and
 * right-click, which opens Main.GUI_ID_HOVERBOARD_BUILDER. This class only makes a
 * TileEntityHoverboardBuilder for each placed block.
 */
package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The builder: its 4x4 grid builds hoverboards and parts (TileEntityHoverboardBuilder).
 */
public class BlockBuilder extends BlockBaseMachine
{
    public BlockBuilder(Material material)
    {
        super(material, "builder", Main.GUI_ID_HOVERBOARD_BUILDER);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        return new TileEntityHoverboardBuilder();
    }
}
