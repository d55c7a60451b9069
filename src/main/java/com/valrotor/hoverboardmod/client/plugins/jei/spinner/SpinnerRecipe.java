/*
 * Wraps one melt spinner recipe for JEI. It holds a list of alternative input stacks that share a
 * single slot, plus one output stack, and draws the spinning experience for that output.
 */
package com.valrotor.hoverboardmod.client.plugins.jei.spinner;

import com.valrotor.hoverboardmod.crafting.MeltSpinnerRecipes;
import com.valrotor.hoverboardmod.util.Util;

import java.awt.Color;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

public class SpinnerRecipe implements IRecipeWrapper {

	private final List<List<ItemStack>> inputs;
	private final ItemStack output;

	public SpinnerRecipe(List<ItemStack> inputs, ItemStack output)
	{
		// Wrapping in a singleton list makes all the given stacks alternatives for one input slot
		// rather than separate inputs.
		this.inputs = Collections.singletonList(inputs);
		this.output = output;
	}

	@Override
	public void getIngredients(IIngredients ingredients)
	{
		ingredients.setInputLists(VanillaTypes.ITEM, inputs);
		ingredients.setOutput(VanillaTypes.ITEM, output);
	}

	@Override
	public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
	{
		MeltSpinnerRecipes meltSpinnerRecipes = MeltSpinnerRecipes.instance();
		float experience = meltSpinnerRecipes.getSpinningExperience(output);
		// Nothing is drawn when the output gives no experience. Otherwise the text is
		// right-aligned 18 pixels from the right edge at y 26; for example, a width of 148 and a
		// text width of 40 give x 90.
		if (experience > 0) 
		{
			String experienceString = Util.translateToLocalFormatted("gui.jei.category.smelting.experience", experience);
			FontRenderer fontRenderer = minecraft.field_71466_p;
			int stringWidth = fontRenderer.func_78256_a(experienceString);
			fontRenderer.func_78276_b(experienceString, recipeWidth - stringWidth - 18, 26, Color.gray.getRGB());
		}
	}

}
