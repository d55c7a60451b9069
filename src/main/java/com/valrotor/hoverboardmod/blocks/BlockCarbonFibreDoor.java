package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.items.HoverboardModItems;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Door whose item is HoverboardModItems.carbon_fibre_door. The item is read in the methods, never
 * in the constructor: HoverboardModItems reads this block's field while it initialises.
 */
public class BlockCarbonFibreDoor extends BlockDoor
{
    public BlockCarbonFibreDoor(Material material)
    {
        super(material);
    }

    /**
     * Only the lower half drops the door, so breaking a door gives one item.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // An upper-half state yields Items.field_190931_a whatever rand and fortune are. The half
        // is read from field_176523_O.
        return state.func_177229_b(field_176523_O) == BlockDoor.EnumDoorHalf.UPPER ? Items.field_190931_a : HoverboardModItems.carbon_fibre_door;
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
    {
        // Both halves give the same single door item here.
        return new ItemStack(HoverboardModItems.carbon_fibre_door);
    }
}
