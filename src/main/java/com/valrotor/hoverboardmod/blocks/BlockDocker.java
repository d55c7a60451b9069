/*
 * Loader and unloader blocks share this class. The name and the unload flag come in at
 * construction, the shared docker GUI id goes to BlockBaseMachine, and the flag is copied into
 * each new TileEntityHoverboardDocker.
 */
package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Loader (unload false) or unloader (unload true); a board above it rests on it.
 */
public class BlockDocker extends BlockBaseMachine
{
    private final boolean unload;

    public BlockDocker(Material material, String name, boolean unload)
    {
        super(material, name, Main.GUI_ID_HOVERBOARD_DOCKER);
        this.unload = unload;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta)
    {
        TileEntityHoverboardDocker docker = new TileEntityHoverboardDocker();
        // Set on every new tile entity, so a docker made by this block starts in this block's
        // mode.
        docker.unload = this.unload;
        return docker;
    }
}
