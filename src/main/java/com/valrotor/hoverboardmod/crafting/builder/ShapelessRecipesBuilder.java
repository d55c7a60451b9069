package com.valrotor.hoverboardmod.crafting.builder;

import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * A shapeless recipe matched against the builder's 4x4 crafting grid: the grid must hold exactly
 * one stack per ingredient, anywhere. RecipeSorter puts these after the shaped recipes.
 */
public class ShapelessRecipesBuilder implements IRecipeBuilder
{
	private final ItemStack recipeOutput;
	/**
	 * Held as given, not copied. matches works on its own copy.
	 */
	private final NonNullList<Ingredient> recipeItems;
	private ResourceLocation registry;

	public ShapelessRecipesBuilder(ResourceLocation location, ItemStack output, NonNullList<Ingredient> ingredients)
	{
		this.registry = location;
		this.recipeOutput = output;
		this.recipeItems = ingredients;
	}

	@Override
	public ItemStack getRecipeOutput()
	{
		return this.recipeOutput;
	}

	@Override
	public int getRecipeSize()
	{
		return this.recipeItems.size();
	}

	/**
	 * Each filled grid slot uses up the first remaining ingredient that accepts it. The recipe
	 * matches when every slot found one and no ingredient is left over.
	 */
	@Override
	public boolean matches(TileEntityHoverboardBuilder builder, World world)
	{
		// A copy, so removing matched ingredients leaves the recipe's list intact.
		List<Ingredient> remaining = new ArrayList<Ingredient>(this.recipeItems);

		for (int i = 0; i < builder.getSizeCrafting(); ++i)
		{
			ItemStack itemStackGiven = builder.func_70301_a(i);

			if (!itemStackGiven.func_190926_b())
			{
				boolean found = false;

				for (int j = 0; j < remaining.size(); ++j)
				{
					// This is first fit with no backtracking: a stack accepted by two ingredients
					// always takes the earlier one.
					if (remaining.get(j).apply(itemStackGiven))
					{
						// The break right after the removal keeps j from skipping the next
						// ingredient.
						remaining.remove(j);
						found = true;
						break;
					}
				}

				if (!found)
				{
					return false;
				}
			}
		}

		// Left-over ingredients mean too few stacks. An empty ingredient list matches only an
		// empty grid.
		return remaining.isEmpty();
	}

	/**
	 * A copy, so the builder never grows the recipe's own stack.
	 */
	@Override
	public ItemStack getCraftingResult(TileEntityHoverboardBuilder builder)
	{
		return this.recipeOutput.func_77946_l();
	}

	@Override
	public boolean canFit(int width, int height)
	{
		// Only the slot count matters: 16 ingredients fit a 4x4 grid, and 17 do not.
		return width * height >= this.recipeItems.size();
	}

	/**
	 * The ingredients themselves (Ingredient, not ItemStack as in the shaped recipe).
	 */
	@Override
	public List getIngredients()
	{
		return this.recipeItems;
	}

	/**
	 * A shapeless recipe has no shape, so it has no width or height.
	 */
	@Override
	public int getWidth()
	{
		return 0;
	}

	@Override
	public int getHeight()
	{
		return 0;
	}

	@Override
	public ResourceLocation getRegistryName()
	{
		return this.registry;
	}
}
