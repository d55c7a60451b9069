// Stand-in for JEI 1.12's mezz.jei.api.recipe.wrapper.ICustomCraftingRecipeWrapper: a crafting recipe that lays itself out.
package mezz.jei.api.recipe.wrapper;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

public interface ICustomCraftingRecipeWrapper extends ICraftingRecipeWrapper
{
    void setRecipe(IRecipeLayout recipeLayout, IIngredients ingredients);
}
