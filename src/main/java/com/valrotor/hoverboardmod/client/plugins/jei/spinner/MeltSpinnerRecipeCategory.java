/*
 * Shared base for the melt spinner's JEI recipe categories. It builds an animated arrow and an
 * animated gauge from the melt spinner GUI texture. It also returns an energy tooltip line when
 * the mouse is over the gauge area.
 */
package com.valrotor.hoverboardmod.client.plugins.jei.spinner;

import com.valrotor.hoverboardmod.client.gui.inventory.GuiMeltSpinner;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.resources.I18n;

public abstract class MeltSpinnerRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory<T> {
	protected static final int inputSlot = 0;
	protected static final int outputSlot = 1;
	protected final IDrawableAnimated arrow;
	protected final IDrawableAnimated rf;
	protected int energy;
	protected IDrawable rfGauge;
	protected IGuiHelper guiHelper;

	public MeltSpinnerRecipeCategory(IGuiHelper guiHelper) {
		this.guiHelper = guiHelper;

		// Both drawables cycle over 200 ticks: the arrow is the 22x16 region at (192, 0) filling
		// from the left, and the gauge is the 16x58 region at (176, 0) filling from the bottom.
		arrow = guiHelper.drawableBuilder(GuiMeltSpinner.getTexture(), 192, 0, 22, 16).buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
		rf = guiHelper.drawableBuilder(GuiMeltSpinner.getTexture(), 176, 0, 16, 58).buildAnimated(200, IDrawableAnimated.StartDirection.BOTTOM, false);
	}

	public List<String> getTooltipStrings(int mouseX, int mouseY) {
		List<String> tooltip = new ArrayList<String>();

		// The bounds are strict, so only x 131 to 146 and y 1 to 58 count; energy is never
		// assigned in this class, so the line shows whatever a subclass stored, or 0.
		if (mouseX > 130 && mouseX < 147)
			if (mouseY > 0 && mouseY < 59)
				tooltip.add(I18n.func_135052_a("gui.jei.category.machine.energy", energy));

		return tooltip;
	}
}
