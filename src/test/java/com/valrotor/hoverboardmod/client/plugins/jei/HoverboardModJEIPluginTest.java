/*
 * Checks the JEI integration on a loaded client. Exactly two recipe categories must be registered,
 * each holding as many recipes as the mod's own recipe list. A recipe laid out through its
 * category must then place the expected items at the expected positions. layOut builds a
 * RecipeLayout from a category uid and a recipe, and shown reads the item displayed in one slot;
 * every slot check goes through these two. The microcontroller's builder display data is checked
 * for time, energy and gauge offset.
 */
package com.valrotor.hoverboardmod.client.plugins.jei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.plugins.jei.builder.BuilderRecipeDataCache;
import com.valrotor.hoverboardmod.client.plugins.jei.builder.BuilderRecipeDisplayData;
import com.valrotor.hoverboardmod.client.plugins.jei.builder.ShapedRecipesBuilderWrapper;
import com.valrotor.hoverboardmod.crafting.MeltSpinnerRecipes;
import com.valrotor.hoverboardmod.crafting.builder.BuilderRecipes;
import com.valrotor.hoverboardmod.items.HoverboardModItems;

import example.ClientHost;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.gui.elements.DrawableResource;
import mezz.jei.gui.ingredients.GuiIngredient;
import mezz.jei.gui.recipes.RecipeLayout;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;

/** Job 8: JEI shows the builder's and the melt spinner's recipes. */
public class HoverboardModJEIPluginTest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    @SuppressWarnings("unchecked")
    private static RecipeLayout layOut(String uid, Object recipe)
    {
        // The category is looked up by uid in the host's category registry, and both it and the
        // recipe are cast to the raw wrapper types that RecipeLayout.create accepts.
        return RecipeLayout.create((IRecipeCategory<IRecipeWrapper>) ClientHost.jeiCategories.getRecipeCategory(uid), (IRecipeWrapper) recipe);
    }

    private static ItemStack shown(RecipeLayout layout, int slot)
    {
        // Slots are keyed by index; an index the layout lacks gives null from get, and the next
        // call then throws NullPointerException.
        return layout.getItemStacks().getGuiIngredients().get(slot).getDisplayedIngredient();
    }

    @Test
    public void bothCategoriesShowTheirRecipesLaidOut()
    {
        assertEquals(2, ClientHost.jeiCategories.getRecipeCategories().size());
        // The builder category must hold one wrapper per recipe in BuilderRecipes, and the melt
        // spinner category one per smelting entry.
        assertEquals(BuilderRecipes.getInstance().getRecipeList().size(), ClientHost.jeiRegistry.getRecipes(HoverboardModJEIPlugin.BUILDER_UID).size());
        assertEquals(MeltSpinnerRecipes.instance().getSmeltingList().size(), ClientHost.jeiRegistry.getRecipes(HoverboardModJEIPlugin.MELT_SPINNER_UID).size());

        // The microcontroller's recipe is one wide and three high: it stands in the grid's first column.
        ShapedRecipesBuilderWrapper microcontroller = null;
        // Scans all builder wrappers for the recipe_microcontroller registry name; the last match
        // wins, and with none, microcontroller stays null and layOut fails.
        for (Object recipe : ClientHost.jeiRegistry.getRecipes(HoverboardModJEIPlugin.BUILDER_UID))
        {
            if (((ShapedRecipesBuilderWrapper) recipe).getRegistryName().func_110623_a().equals("recipe_microcontroller"))
            {
                microcontroller = (ShapedRecipesBuilderWrapper) recipe;
            }
        }
        RecipeLayout layout = layOut(HoverboardModJEIPlugin.BUILDER_UID, microcontroller);
        Map<Integer, GuiIngredient<ItemStack>> slots = layout.getItemStacks().getGuiIngredients();
        // 17 slots: the 16 cells of a four-wide grid at indices 0 to 15, plus the output at 16;
        // slot 4 starts the second row, which the y of 18 below confirms.
        assertEquals(17, slots.size());
        assertSame(HoverboardModItems.processor, shown(layout, 0).func_77973_b());
        assertSame(HoverboardModItems.pcb, shown(layout, 4).func_77973_b());
        assertSame(HoverboardModItems.power_module, shown(layout, 8).func_77973_b());
        // Slot 1, just right of the processor, is an empty cell of the one-wide shape, so it
        // displays null.
        assertNull(shown(layout, 1));
        assertSame(HoverboardModItems.microcontroller, shown(layout, 16).func_77973_b());
        assertEquals(116, slots.get(16).getX());
        assertEquals(18, slots.get(4).getY());
        assertFalse(layout.isShapeless());

        // 1200 ticks to build: 60 seconds and 48 RF a tick, the gauge cut 15 pixels up.
        BuilderRecipeDisplayData data = BuilderRecipeDataCache.getDisplayData(microcontroller);
        assertEquals(60, data.getTimeToCraft());
        assertEquals(57600, data.getEnergy());
        // getRf is cast to DrawableResource to read its v coordinate.
        assertEquals(55, ((DrawableResource) data.getRf()).getV());

        // The first melt spinner recipe: input in slot 0, output in slot 1 at x 76.
        layout = layOut(HoverboardModJEIPlugin.MELT_SPINNER_UID, ClientHost.jeiRegistry.getRecipes(HoverboardModJEIPlugin.MELT_SPINNER_UID).get(0));
        assertSame(HoverboardModItems.mesophase_pitch, shown(layout, 0).func_77973_b());
        assertSame(HoverboardModItems.pitch_fibres, shown(layout, 1).func_77973_b());
        assertEquals(76, layout.getItemStacks().getGuiIngredients().get(1).getX());
    }
}
