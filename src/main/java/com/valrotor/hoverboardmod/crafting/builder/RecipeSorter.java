/*
 * Orders recipe builders so shaped ones sort before shapeless ones; any other pair is ordered by
 * getRecipeSize, larger first.
 */
package com.valrotor.hoverboardmod.crafting.builder;

import java.util.Comparator;

public class RecipeSorter implements Comparator {
	public int compareRecipes(IRecipeBuilder recipe1, IRecipeBuilder recipe2)
	{
		// Example: sizes 9 and 4 give -1, so the size-9 recipe sorts first.
		return recipe1 instanceof ShapelessRecipesBuilder && recipe2 instanceof ShapedRecipesBuilder ? 1 : (recipe2 instanceof ShapelessRecipesBuilder && recipe1 instanceof ShapedRecipesBuilder ? -1 : (recipe2.getRecipeSize() < recipe1.getRecipeSize() ? -1 : (recipe2.getRecipeSize() > recipe1.getRecipeSize() ? 1 : 0)));
	}

	@Override
	public int compare(Object object1, Object object2) {
		return this.compareRecipes((IRecipeBuilder) object1, (IRecipeBuilder) object2);
	}
}
