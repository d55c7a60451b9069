// Stand-in for JEI 1.12's mezz.jei.api.recipe.wrapper.IShapedCraftingRecipeWrapper: a crafting recipe with a fixed shape.
package mezz.jei.api.recipe.wrapper;

public interface IShapedCraftingRecipeWrapper extends ICraftingRecipeWrapper
{
    int getWidth();

    int getHeight();
}
