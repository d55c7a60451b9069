package com.valrotor.hoverboardmod.client.plugins.jei.builder;

import com.valrotor.hoverboardmod.crafting.builder.IRecipeBuilder;
import com.valrotor.hoverboardmod.util.Util;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.wrapper.ICraftingRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;

/**
 * JEI wrapper for one builder recipe: its ingredients as the grid inputs and its output. Any
 * IRecipeBuilder fits; shaped ones are wrapped by ShapedRecipesBuilderWrapper so JEI also learns
 * their shape.
 */
public class ShapelessRecipeBuilderWrapper implements ICraftingRecipeWrapper
{
    protected final IRecipeBuilder recipe;

    public ShapelessRecipeBuilderWrapper(IRecipeBuilder recipe)
    {
        this.recipe = recipe;
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        // One list per ingredient, in recipe order. The grid helper turns the list index into a
        // slot, so the order must be kept.
        List<List<ItemStack>> inputs = new ArrayList<List<ItemStack>>();
        for (Object ingredient : recipe.getIngredients()) {
            inputs.add(getStacks(ingredient));
        }
        ingredients.setInputLists(VanillaTypes.ITEM, inputs);
        ingredients.setOutput(VanillaTypes.ITEM, recipe.getRecipeOutput());
    }

    /**
     * Shaped builder recipes hold one ItemStack per cell, shapeless ones an Ingredient with its
     * alternatives. A blank cell keeps its place in the list, so the cells after it stay where
     * the shape puts them, but shows nothing.
     */
    private static List<ItemStack> getStacks(Object ingredient)
    {
        if (ingredient instanceof Ingredient) {
            // All matching stacks, so JEI cycles through them in the slot.
            return Arrays.asList(((Ingredient) ingredient).func_193365_a());
        }
        // Anything that is not an Ingredient is cast to ItemStack, and any other type throws
        // ClassCastException here.
        ItemStack stack = (ItemStack) ingredient;
        return stack.func_190926_b() ? Collections.<ItemStack>emptyList() : Collections.singletonList(stack);
    }

    /**
     * Shown as the recipe id in the output slot's tooltip.
     */
    @Override
    public ResourceLocation getRegistryName()
    {
        return recipe.getRegistryName();
    }

    /**
     * The category is shared by every builder recipe on screen, so what its setRecipe works out
     * for this recipe is kept per wrapper and drawn here: the energy gauge where GuiBuilder draws
     * it (x 152, y 18 in the GUI, less the background's 7, 17 offset) and the time to craft under
     * the arrow. Records that setRecipe never filled (shapeless recipes) have no gauge and draw
     * nothing.
     */
    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        BuilderRecipeDisplayData displayData = BuilderRecipeDataCache.getDisplayData(this);
        IDrawable rf = displayData.getRf();
        if (rf == null) return;
        // Same 262144 full scale on the 70 pixel gauge as setRecipe; the gauge's bottom is at 71.
        int i = displayData.getEnergy() * 70 / 262144;
        // y is lowered by the filled height, so the gauge grows upward from its fixed bottom.
        rf.draw(minecraft, 145, 71 - i);

        String timeString = Util.translateToLocalFormatted("gui.jei.category.smelting.time.seconds", displayData.getTimeToCraft());
        FontRenderer fontRenderer = minecraft.field_71466_p;
        // Centred under the arrow, which is drawn at x 81 and is 22 pixels wide.
        fontRenderer.func_78276_b(timeString, 92 - fontRenderer.func_78256_a(timeString) / 2, 46, Color.gray.getRGB());
    }

    /**
     * The energy a build takes, while the pointer is over the gauge (x 145 to 160, y 1 to 70).
     */
    @Override
    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        List<String> tooltip = new ArrayList<String>();
        BuilderRecipeDisplayData displayData = BuilderRecipeDataCache.getDisplayData(this);

        // Same gauge test as drawInfo, so records that setRecipe never filled show no tooltip. The
        // strict bounds cover x 145 to 160.
        if (displayData.getRf() != null && mouseX > 144 && mouseX < 161 && mouseY > 0 && mouseY < 71)
            tooltip.add(Util.translateToLocalFormatted("gui.jei.category.machine.energy", displayData.getEnergy()));

        return tooltip;
    }
}
