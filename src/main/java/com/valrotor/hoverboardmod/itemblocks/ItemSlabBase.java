/*
 * Item form of a slab block that passes the block and its single and double carbon fibre slabs
 * straight to ItemSlab.
 */
package com.valrotor.hoverboardmod.itemblocks;

import com.valrotor.hoverboardmod.blocks.BlockCarbonFibreSlab;

import net.minecraft.block.Block;
import net.minecraft.item.ItemSlab;

public class ItemSlabBase extends ItemSlab {

	public ItemSlabBase(Block block, BlockCarbonFibreSlab singleSlab, BlockCarbonFibreSlab doubleSlab) {
		super(block, singleSlab, doubleSlab);
	}

}
