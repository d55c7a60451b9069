package com.valrotor.hoverboardmod.crafting;

import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Holds melt spinner recipes as a single shared instance, keyed by input stack and matched by item
 * and metadata rather than stack equality.
 */
public class MeltSpinnerRecipes
{

    /** The static instance of this class */
    private static final MeltSpinnerRecipes smeltingBase = new MeltSpinnerRecipes();
    /**
     * ItemStack has no value equality, so lookups scan the entries with compareItemStacks instead
     * of using get.
     */
    private final Map<ItemStack, ItemStack> smeltingList = Maps.<ItemStack, ItemStack>newHashMap();
    private final Map<ItemStack, Float> experienceList = Maps.<ItemStack, Float>newHashMap();

    /**
     * Used to call methods addSpinningRecipe and getSmeltingResult.
     */
    public static MeltSpinnerRecipes instance() {
	return smeltingBase;
    }

    private MeltSpinnerRecipes() {
	// Built in the constructor so the default recipe exists as soon as the instance is created.
	this.addSpinningRecipe(HoverboardModItems.mesophase_pitch, new ItemStack(HoverboardModItems.pitch_fibres), 1.0F);
    }

    /**
     * Adds a spinning recipe, where the input item is an instance of Block.
     */
    public void addSpinningRecipe(Block input, ItemStack stack, float experience) {
	this.addSpinningRecipe(Item.func_150898_a(input), stack, experience);
    }

    /**
     * Adds a spinning recipe using an Item as the input item.
     */
    public void addSpinningRecipe(Item input, ItemStack stack, float experience) {
	// Metadata 32767 acts as a wildcard, matching any damage value in compareItemStacks.
	this.addSpinningRecipe(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), stack, experience);
    }

    /**
     * Adds a spinning recipe using an ItemStack as the input for the recipe.
     */
    public void addSpinningRecipe(ItemStack input, ItemStack stack, float experience) {
	this.smeltingList.put(input, stack);
	// Experience is keyed by the output stack, so two recipes sharing one output stack object
	// share one value.
	this.experienceList.put(stack, Float.valueOf(experience));
    }

    /**
     * Returns the spinning result of an item.
     */
    public ItemStack getSmeltingResult(ItemStack stack) {
	Iterator<Entry<ItemStack, ItemStack>> iterator = this.smeltingList.entrySet().iterator();
	Entry<ItemStack, ItemStack> entry;

	do {
	    if (!iterator.hasNext()) {
		return ItemStack.field_190927_a;
	    }

	    entry = iterator.next();
	}
	while (!this.compareItemStacks(stack, entry.getKey()));

	return entry.getValue();
    }

    /**
     * Compares two itemstacks to ensure that they are the same. This checks both the item and the metadata of the item.
     */
    private boolean compareItemStacks(ItemStack stack1, ItemStack stack2) {
	// Only the stored key's metadata is treated as a wildcard, never the queried stack's.
	return stack2.func_77973_b() == stack1.func_77973_b() && (stack2.func_77952_i() == OreDictionary.WILDCARD_VALUE || stack2.func_77952_i() == stack1.func_77952_i());
    }

    /**
     * Returns the live map, so callers can change the recipes.
     */
    public Map<ItemStack, ItemStack> getSmeltingList() {
	return this.smeltingList;
    }

    public float getSpinningExperience(ItemStack stack) {
	// An item's own smelting experience wins over the table unless it reports -1.
	float ret = stack.func_77973_b().getSmeltingExperience(stack);
	if (ret != -1) {
	    return ret;
	}

	Iterator<Entry<ItemStack, Float>> iterator = this.experienceList.entrySet().iterator();
	Entry<ItemStack, Float> entry;

	do {
	    if (!iterator.hasNext()) {
		return 0.0F;
	    }

	    entry = iterator.next();
	}
	while (!this.compareItemStacks(stack, entry.getKey()));

	return entry.getValue().floatValue();
    }
}
