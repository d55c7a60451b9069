/*
 * Holds one shaped recipe for the TileEntityHoverboardBuilder's 4x4 grid. matches slides the
 * recipe window over every offset that fits, trying it plain and mirrored, and checkMatch compares
 * all sixteen cells, those outside the window included. getCraftingResult then works on the
 * output, takes over tag data from crafting slots when setCopyNbt was called first, and sums
 * Energy values from targetSlots into the result.
 */
package com.valrotor.hoverboardmod.crafting.builder;

import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.util.Util;

import java.util.Arrays;
import java.util.List;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ShapedRecipesBuilder implements IRecipeBuilder 
{
	public final int recipeWidth;
	public final int recipeHeight;
	/**
	 * Holds recipeWidth * recipeHeight cells, read at index rowTemp + columnTemp * recipeWidth, so
	 * the grid's row index runs along recipeWidth and the column index along recipeHeight.
	 */
	public final ItemStack[] recipeItems;
	private final ItemStack recipeOutput;
	/**
	 * Slot indices whose Energy tag values are summed into the result; null or empty skips energy
	 * handling.
	 */
	private int[] targetSlots;
	private boolean copyNbtToOutput;
	private ResourceLocation registry;

	/**
	 * The arrays are stored as given, not copied, so later changes by the caller affect this
	 * recipe.
	 */
	public ShapedRecipesBuilder(ResourceLocation location, int width, int height, ItemStack[] recipeItemStacks, ItemStack output, int[] targetSlots)
	{
		this.recipeWidth = width;
		this.recipeHeight = height;
		this.recipeItems = recipeItemStacks;
		this.recipeOutput = output;
		this.targetSlots = targetSlots;
		this.registry = location;
	}

	@Override
	public ItemStack getRecipeOutput()
	{
		return this.recipeOutput;
	}
	
	@Override
	public int getRecipeSize()
	{
		return this.recipeWidth * this.recipeHeight;
	}

	public ShapedRecipesBuilder setCopyNbt()
	{
		this.copyNbtToOutput = true;
		return this;
	}
	
	/**
	 * Used to check if a recipe matches current crafting inventory
	 */
	@Override
    public boolean matches(TileEntityHoverboardBuilder tileEntityHoverboardBuilder, World world)
    {
        // Offsets run from 0 to 4 minus the recipe size, so a 2-wide, 3-high recipe is tried at 3
        // row offsets and 2 column offsets, six placements, each plain then mirrored.
        for (int row = 0; row <= 4 - this.recipeWidth; ++row)
        {
            for (int column = 0; column <= 4 - this.recipeHeight; ++column)
            {
                if (this.checkMatch(tileEntityHoverboardBuilder, row, column, true))
                {
                    return true;
                }

                if (this.checkMatch(tileEntityHoverboardBuilder, row, column, false))
                {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Checks if the region of a crafting inventory is match for the recipe.
     */
    private boolean checkMatch(TileEntityHoverboardBuilder tileEntityHoverboardBuilder, int rowOffset, int columnOffset, boolean mirrored)
    {
        for (int row = 0; row < 4; ++row)
        {
            for (int column = 0; column < 4; ++column)
            {
                int rowTemp = row - rowOffset;
                int columnTemp = column - columnOffset;
                // Cells outside the recipe window keep ItemStack.field_190927_a, so the grid must
                // match that value there too.
                ItemStack itemStackRecipe = ItemStack.field_190927_a;

                if (rowTemp >= 0 && columnTemp >= 0 && rowTemp < this.recipeWidth && columnTemp < this.recipeHeight)
                {
                    if (mirrored)
                    {
                        // Mirroring reverses the index along recipeWidth: with width 3, rowTemp 0
                        // and columnTemp 1 read index 5 instead of the plain 3.
                        itemStackRecipe = this.recipeItems[this.recipeWidth - rowTemp - 1 + columnTemp * this.recipeWidth];
                    }
                    else
                    {
                        itemStackRecipe = this.recipeItems[rowTemp + columnTemp * this.recipeWidth];
                    }
                }
                
                ItemStack itemStackGiven = tileEntityHoverboardBuilder.getStackInRowAndColumn(row, column);
                // A given stack whose func_77973_b() is Items.field_190931_a is treated as the
                // same ItemStack.field_190927_a that unset recipe cells use.
                if (itemStackGiven.func_77973_b() == Items.field_190931_a)
                {
                	itemStackGiven = ItemStack.field_190927_a;
                }

                // Together with the next test: if func_190926_b() is true for both stacks the cell
                // is skipped, if it is true for exactly one the match fails, and only when it is
                // false for both are the items compared.
                if (!itemStackGiven.func_190926_b() || !itemStackRecipe.func_190926_b())
                {
                    if ((!itemStackGiven.func_190926_b() || itemStackRecipe.func_190926_b()) && (itemStackGiven.func_190926_b() || !itemStackRecipe.func_190926_b()))
                    {
                        if (itemStackRecipe.func_77973_b() != itemStackGiven.func_77973_b())
                        {
                            return false;
                        }

                        // For these three recipe items both stacks must have func_77942_o() true
                        // and equal Potion strings in their func_77978_p() tags.
                        if (itemStackRecipe.func_77973_b() == Items.field_151068_bn || itemStackRecipe.func_77973_b() == Items.field_185155_bH || itemStackRecipe.func_77973_b() == Items.field_185156_bI)
                        {
                            if (!itemStackRecipe.func_77942_o() || !itemStackGiven.func_77942_o())
                            {
                                return false;
                            }

                            if (!itemStackGiven.func_77978_p().func_74779_i("Potion").equals(itemStackRecipe.func_77978_p().func_74779_i("Potion")))
                            {
                                return false;
                            }
                        }

                        // For this item the StoredEnchantments entries of both tags must be equal.
                        if (itemStackRecipe.func_77973_b() == Items.field_151134_bR)
                        {
                            if (!itemStackRecipe.func_77942_o() || !itemStackGiven.func_77942_o())
                            {
                                return false;
                            }

                            if (!itemStackGiven.func_77978_p().func_74781_a("StoredEnchantments").equals(itemStackRecipe.func_77978_p().func_74781_a("StoredEnchantments")))
                            {
                                return false;
                            }
                        }

                        // A recipe damage value of OreDictionary.WILDCARD_VALUE accepts any
                        // func_77952_i() on the given stack.
                        if (itemStackRecipe.func_77952_i() != OreDictionary.WILDCARD_VALUE && itemStackRecipe.func_77952_i() != itemStackGiven.func_77952_i())
                        {
                            return false;
                        }
                    }
                    else
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns an Item that is the result of this recipe
     */
    @Override
    public ItemStack getCraftingResult(TileEntityHoverboardBuilder builder)
    {
        ItemStack result = this.getRecipeOutput().func_77946_l();

        if (this.copyNbtToOutput)
        {
            // Slots are visited in index order and each one with func_77942_o() applies its tag's
            // func_74737_b() to result, so with several such slots the later slots are applied
            // last.
            for (int i = 0; i < builder.getSizeCrafting(); ++i)
            {
            	ItemStack stack = builder.func_70301_a(i);
                if (!stack.func_190926_b() && stack.func_77942_o())
                {
                    result.func_77982_d(stack.func_77978_p().func_74737_b());
                }
            }
        }
        
        int totalEnergy = 0;
        if (this.targetSlots != null && this.targetSlots.length > 0)
        {
        	for (int i = 0; i < this.targetSlots.length; i++)
        	{
        		// If any target slot has func_190926_b() true, result is returned at once and no
        		// Energy value is written, even when earlier slots were summed.
        		if (builder.func_70301_a(this.targetSlots[i]).func_190926_b()) return result;
        		
        		ItemStack stackInSlot = builder.func_70301_a(this.targetSlots[i]);
        		
        		if (stackInSlot.func_77978_p() != null)
        		{
        			NBTTagCompound itemTag = stackInSlot.func_77978_p();
        			
        			if (itemTag.func_74764_b("Energy"))
        			{
        				// Example: target slots holding Energy 100 and 250, and one without the
        				// key, give totalEnergy 350.
        				totalEnergy += itemTag.func_74762_e("Energy");
        			}
        		}
        	}
        	
    		// An existing tag receives Energy directly; otherwise Util.setDefaultEnergyTag is
    		// given the result and the total.
    		if (result.func_77942_o())
    		{
    			result.func_77978_p().func_74768_a("Energy", totalEnergy);
    		}
    		else Util.setDefaultEnergyTag(result, totalEnergy);
       }

        return result;
    }

	@Override
	public boolean canFit(int width, int height) {
		// Both the width and the height must hold the recipe's, so a 1x4 grid fails a 2x2 recipe.
		if (width >= this.recipeWidth && height >= this.recipeHeight) return true;
		return false;
	}

	@Override
	public List getIngredients() {
		// Arrays.asList gives a fixed-size list backed by recipeItems, so set calls on it change
		// the recipe.
		return Arrays.asList(this.recipeItems);
	}

	@Override
	public int getWidth() {
		return recipeWidth;
	}

	@Override
	public int getHeight() {
		return recipeHeight;
	}

	@Override
	public ResourceLocation getRegistryName() {
		return registry;
	}
}
