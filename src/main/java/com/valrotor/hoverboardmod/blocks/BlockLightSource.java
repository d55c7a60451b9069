package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * The invisible light EntityHoverboard.handleLightSource puts in dark air at a powered board with
 * the cave light on. The board never takes it away, so the block checks every CHECK_TICKS ticks
 * and turns back into air once no such board is in its cell.
 */
public class BlockLightSource extends Block
{
    /**
     * At 20 ticks a second, 10 ticks means a light left behind lasts at most about half a second
     * after the board leaves.
     */
    private static final int CHECK_TICKS = 10;

    public BlockLightSource(Material material)
    {
        super(material);
        this.func_149715_a(1.0F);
    }

    @Override
    public void func_176213_c(World world, BlockPos pos, IBlockState state)
    {
        // The first check is scheduled when the block is placed. Each check then either schedules
        // the next one or removes the block.
        world.func_175684_a(pos, this, CHECK_TICKS);
    }

    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        // The box is the block's own cell, from pos to pos + 1 on each axis; a board whose box
        // meets it counts.
        for (EntityHoverboard hoverboard : world.func_72872_a(EntityHoverboard.class, new AxisAlignedBB(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), pos.func_177958_n() + 1, pos.func_177956_o() + 1, pos.func_177952_p() + 1)))
        {
            // A board with the light off or with no power does not keep the block.
            if (hoverboard.getLightSource() && hoverboard.hasPower())
            {
                world.func_175684_a(pos, this, CHECK_TICKS);
                return;
            }
        }
        // No board keeps the block, so it becomes air and no further check is scheduled.
        world.func_175698_g(pos);
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state)
    {
        return EnumBlockRenderType.INVISIBLE;
    }

    /**
     * Not opaque, so it neither blocks the light it gives nor hides the faces of its neighbours.
     */
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return field_185506_k;
    }

    /**
     * False keeps the player's crosshair and clicks passing through to the block behind.
     */
    @Override
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid)
    {
        return false;
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return Items.field_190931_a;
    }
}
