// Stand-in for JEI 1.12's mezz.jei.startup.ModRegistry: keeps the recipes a plugin registers, by category uid.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;

/** Catalysts and click areas only matter to JEI's screens, which do not run here, so they are not kept. */
public class ModRegistry implements IModRegistry
{
    private final Map<String, List<Object>> recipes = new LinkedHashMap<String, List<Object>>();

    /**
     * jeiHelpers is ignored here; JEI's registry keeps it.
     */
    public ModRegistry(IJeiHelpers jeiHelpers)
    {
    }

    @Override
    public void addRecipes(Collection<?> recipes, String recipeCategoryUid)
    {
        this.recipes.computeIfAbsent(recipeCategoryUid, uid -> new ArrayList<Object>()).addAll(recipes);
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids)
    {
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids)
    {
    }

    /** The recipes registered under a category uid, in order; empty for an unknown uid. */
    public List<Object> getRecipes(String recipeCategoryUid)
    {
        List<Object> list = recipes.get(recipeCategoryUid);
        return list == null ? Collections.emptyList() : Collections.unmodifiableList(list);
    }
}
