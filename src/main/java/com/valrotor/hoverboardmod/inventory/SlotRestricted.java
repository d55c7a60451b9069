/*
 * Restricts an inventory slot either to one exact item or to items of a given class and its
 * subclasses, and caps the slot at a size fixed when it is built. Each constructor sets one
 * restriction field and leaves the other null.
 */
package com.valrotor.hoverboardmod.inventory;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SlotRestricted extends Slot {

	private final Item restrictionItem;
	private final int restrictedSize;
	private final Class restrictedClass;
	
	public SlotRestricted(IInventory inventory, int id, int x, int y, Item restriction, int restrictedSize) {
		super(inventory, id, x, y);
		this.restrictionItem = restriction;
		this.restrictedSize = restrictedSize;
		this.restrictedClass = null;
	}

	public SlotRestricted(IInventory inventory, int id, int x, int y, Class restriction, int restrictedSize) {
		super(inventory, id, x, y);
		this.restrictedClass = restriction;
		this.restrictedSize = restrictedSize;
		this.restrictionItem = null;
	}
	
	/**
	 * Identity comparison for an item restriction. A class restriction accepts the item's class or
	 * any subclass, and refuses a null item. If the restriction passed in was null, both fields
	 * are null and every stack is refused.
	 */
	@Override
	public boolean func_75214_a(ItemStack itemstack) {
		if (this.restrictionItem != null) {
			return itemstack.func_77973_b() == restrictionItem;
		}
		if (this.restrictedClass != null) {
			if (itemstack.func_77973_b() != null)
				return this.restrictedClass.isAssignableFrom(itemstack.func_77973_b().getClass());
			else
				return false;
		}
		return false;
	}
	
	/**
	 * Returns the size given at construction, whatever restriction is in force.
	 */
	@Override
	public int func_75219_a() {
		return this.restrictedSize;
	}
	
}
