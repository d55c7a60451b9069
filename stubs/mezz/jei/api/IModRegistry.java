// Stand-in for JEI 1.12's mezz.jei.api.IModRegistry: where a plugin registers recipes, catalysts and click areas.
package mezz.jei.api;

import java.util.Collection;

import net.minecraft.client.gui.inventory.GuiContainer;

public interface IModRegistry
{
    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);

    void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids);
}
