// Stand-in for JEI 1.12's mezz.jei.gui.recipes.RecipeLayout: one recipe laid out by its category, kept for reading.
package mezz.jei.gui.recipes;

import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.ingredients.GuiItemStackGroup;
import mezz.jei.ingredients.Ingredients;

public class RecipeLayout implements IRecipeLayout
{
    private final GuiItemStackGroup itemStacks = new GuiItemStackGroup();
    private boolean shapeless;

    /** JEI's part of showing a recipe: asks the wrapper for its ingredients, then the category to lay them out. */
    public static <T extends IRecipeWrapper> RecipeLayout create(IRecipeCategory<T> recipeCategory, T recipeWrapper)
    {
        RecipeLayout recipeLayout = new RecipeLayout();
        Ingredients ingredients = new Ingredients();
        recipeWrapper.getIngredients(ingredients);
        recipeCategory.setRecipe(recipeLayout, recipeWrapper, ingredients);
        return recipeLayout;
    }

    @Override
    public GuiItemStackGroup getItemStacks()
    {
        return itemStacks;
    }

    @Override
    public void setShapeless()
    {
        shapeless = true;
    }

    public boolean isShapeless()
    {
        return shapeless;
    }
}
