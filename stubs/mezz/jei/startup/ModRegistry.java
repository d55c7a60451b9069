// Stand-in for JEI 1.12's mezz.jei.startup.ModRegistry: keeps what a plugin registers (recipes, catalysts, click areas), by category uid.
package mezz.jei.startup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModRegistry;

import net.minecraft.client.gui.inventory.GuiContainer;

public class ModRegistry implements IModRegistry
{
    private final IJeiHelpers jeiHelpers;
    private final Map<String, List<Object>> recipes = new LinkedHashMap<String, List<Object>>();
    private final Map<String, List<Object>> recipeCatalysts = new LinkedHashMap<String, List<Object>>();
    private final List<RecipeClickArea> recipeClickAreas = new ArrayList<RecipeClickArea>();

    public ModRegistry(IJeiHelpers jeiHelpers)
    {
        this.jeiHelpers = jeiHelpers;
    }

    @Override
    public IJeiHelpers getJeiHelpers()
    {
        return jeiHelpers;
    }

    @Override
    public void addRecipes(Collection<?> recipes, String recipeCategoryUid)
    {
        listFor(this.recipes, recipeCategoryUid).addAll(recipes);
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids)
    {
        for (String uid : recipeCategoryUids)
        {
            listFor(recipeCatalysts, uid).add(catalystIngredient);
        }
    }

    @Override
    public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids)
    {
        recipeClickAreas.add(new RecipeClickArea(guiContainerClass, xPos, yPos, width, height, recipeCategoryUids));
    }

    /** The recipes registered under a category uid, in order; empty for an unknown uid. */
    public List<Object> getRecipes(String recipeCategoryUid)
    {
        return Collections.unmodifiableList(listFor(recipes, recipeCategoryUid));
    }

    public List<Object> getRecipeCatalysts(String recipeCategoryUid)
    {
        return Collections.unmodifiableList(listFor(recipeCatalysts, recipeCategoryUid));
    }

    public List<RecipeClickArea> getRecipeClickAreas()
    {
        return Collections.unmodifiableList(recipeClickAreas);
    }

    private static List<Object> listFor(Map<String, List<Object>> map, String uid)
    {
        List<Object> list = map.get(uid);
        if (list == null)
        {
            list = new ArrayList<Object>();
            map.put(uid, list);
        }
        return list;
    }

    /** A region of a GUI (in its own coordinates) that opens the recipes of the given categories when clicked. */
    public static class RecipeClickArea
    {
        public final Class<? extends GuiContainer> guiContainerClass;
        public final int x;
        public final int y;
        public final int width;
        public final int height;
        public final List<String> recipeCategoryUids;

        RecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int x, int y, int width, int height, String[] recipeCategoryUids)
        {
            this.guiContainerClass = guiContainerClass;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            this.recipeCategoryUids = Collections.unmodifiableList(Arrays.asList(recipeCategoryUids));
        }

        @Override
        public String toString()
        {
            return guiContainerClass.getSimpleName() + " (" + x + ", " + y + ") " + width + "x" + height + " -> " + recipeCategoryUids;
        }
    }
}
