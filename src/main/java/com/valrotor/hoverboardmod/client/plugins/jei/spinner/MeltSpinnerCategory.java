/*
 * Shows melt spinner recipes in JEI as one input slot and one output slot over a cropped region of
 * the melt spinner GUI texture, with an arrow and an energy gauge drawn on top. setRecipe writes
 * the inherited energy and rfGauge fields and drawExtras reads them, so the gauge shows whichever
 * recipe was set last. Energy is fixed at 12800 for every recipe.
 */
package com.valrotor.hoverboardmod.client.plugins.jei.spinner;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiMeltSpinner;
import com.valrotor.hoverboardmod.util.Util;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class MeltSpinnerCategory extends MeltSpinnerRecipeCategory<SpinnerRecipe> {

    private final IDrawable background;
    private final IDrawable icon;
    private final String localizedName;

    public MeltSpinnerCategory(IGuiHelper guiHelper)
    {
    	super(guiHelper);
        background = guiHelper.createDrawable(GuiMeltSpinner.getTexture(), 21, 17, 148, 60);
        icon = guiHelper.createDrawableIngredient(new ItemStack(HoverboardModBlocks.melt_spinner));
        localizedName = Util.translateToLocal("gui.jei.category.meltSpinner");
    }

    @Override
    public IDrawable getBackground()
    {
        return background;
    }

    @Override
    public IDrawable getIcon()
    {
        return icon;
    }

    @Override
	public void drawExtras(Minecraft minecraft)
    {
		arrow.draw(minecraft, 38, 23);
    	// Gauge height out of 58: 12800 times 58 divided by 262144 truncates to 2, so the bar is
    	// drawn at y 57.
    	int i = energy * 58 / 262144;
    	rfGauge.draw(minecraft, 131, 59 - i);
	}

    @Override
    public String getTitle()
    {
        return localizedName;
    }

    @Override
    public String getModName() 
    {
    	return "Arkif's Hoverboard Mod";
    }

	@Override
	public String getUid()
	{
		return "hoverboardmod.meltSpinner";
	}

    @Override
    public void setRecipe(IRecipeLayout recipeLayout, SpinnerRecipe recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

    	// inputs
    	energy = 12800;
    	int i = energy * 58 / 262144;
    	rfGauge = guiHelper.createDrawable(GuiMeltSpinner.getTexture(), 176, 58 - i, 16, 58);

    	guiItemStacks.init(inputSlot, true, 4, 22);

    	// output
        guiItemStacks.init(outputSlot,  false, 76, 22);
        // Fills the two initialised slots from the wrapper's ingredients, the input to the input
        // slot and the output to the output slot.
        guiItemStacks.set(ingredients);
    }

}
