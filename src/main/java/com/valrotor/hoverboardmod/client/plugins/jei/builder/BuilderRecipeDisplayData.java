package com.valrotor.hoverboardmod.client.plugins.jei.builder;

import java.util.Map;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiIngredient;

import net.minecraft.item.ItemStack;

/**
 * What BuilderRecipeCategory.setRecipe works out for one builder recipe, kept for the recipe's
 * wrapper to draw: the slots as last laid out, the time to craft in seconds, the energy a build
 * takes and the energy gauge cut to that level.
 */
public class BuilderRecipeDisplayData
{
    private Map<Integer, ? extends IGuiIngredient<ItemStack>> currentIngredients;
    /**
     * Whole seconds, shown under the arrow by the wrapper.
     */
    private int timeToCraft;
    /**
     * Energy per build. The wrapper scales it against 262144 for the gauge height and shows it in
     * the gauge tooltip.
     */
    private int energy;
    private IDrawable rf;

    public void setCurrentIngredients(Map<Integer, ? extends IGuiIngredient<ItemStack>> currentIngredients)
    {
        this.currentIngredients = currentIngredients;
    }

    public int getTimeToCraft()
    {
        return timeToCraft;
    }

    public void setTimeToCraft(int timeToCraft)
    {
        this.timeToCraft = timeToCraft;
    }

    public int getEnergy()
    {
        return energy;
    }

    public void setEnergy(int energy)
    {
        this.energy = energy;
    }

    /**
     * Null until setRecipe has laid the recipe out.
     */
    public IDrawable getRf()
    {
        return rf;
    }

    /**
     * A non-null gauge is what turns on the wrapper's gauge, time text and tooltip.
     */
    public void setRf(IDrawable rf)
    {
        this.rf = rf;
    }
}
