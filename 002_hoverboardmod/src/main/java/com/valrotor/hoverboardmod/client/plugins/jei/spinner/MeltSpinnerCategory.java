package com.valrotor.hoverboardmod.client.plugins.jei.spinner;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiMeltSpinner;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.util.Translator;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;

public class MeltSpinnerCategory extends MeltSpinnerRecipeCategory<SpinnerRecipe> {
	private final IDrawable background;
	private final IDrawable icon;
	private final String localizedName;

	public MeltSpinnerCategory(IGuiHelper guiHelper) {
		super(guiHelper);
		background = guiHelper.createDrawable(GuiMeltSpinner.getTexture(), 21, 17, 148, 60);
		icon = guiHelper.createDrawableIngredient(new ItemStack(HoverboardModBlocks.melt_spinner));
		localizedName = Translator.translateToLocal("gui.jei.category.meltSpinner");
	}

	@Override
	public IDrawable getBackground() {
		return background;
	}

	@Override
	public IDrawable getIcon() {
		return icon;
	}

	@Override
	public void drawExtras(Minecraft minecraft) {
		arrow.draw(minecraft, 38, 23);

		// Bar height in pixels scaled from a full 262144 against a 58-pixel column; 12800 gives
		// 12800*58/262144 = 2 pixels.
		int i = this.energy * 58 / 262144;

		// Drawn lower by the same height it is cut from the top of the texture in setRecipe, so
		// the slice stays aligned to the bottom of the column.
		rfTest.draw(minecraft, 131, 59 - i);
	}

	@Override
	public String getTitle() {
		return this.localizedName;
	}

	@Override
	public String getModName() {
		return "Example Games' Hoverboard Mod";
	}

	@Override
	public String getUid() {
		return "hoverboardmod.meltSpinner";
	}

	@Override
	public void setRecipe(IRecipeLayout recipeLayout, SpinnerRecipe recipeWrapper, IIngredients ingredients) {
		IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

		// Every recipe shows the same energy figure, and it also feeds the tooltip in the parent
		// class.
		this.energy = 12800;

		int i = this.energy * 58 / 262144;
		// Cuts a slice of height i off the texture, starting 58 - i pixels down from its top;
		// drawExtras must use the same formula or the slice and its position drift apart.
		this.rfTest = guiHelper.createDrawable(GuiMeltSpinner.getTexture(), 176, 58 - i, 16, 58);

		// Slot indices come from the parent's inputSlot and outputSlot constants and must match
		// the order used when filling the ingredients.
		guiItemStacks.init(inputSlot, true, 4, 22);
		guiItemStacks.init(outputSlot, false, 76, 22);
		
		guiItemStacks.set(ingredients);
	}
}
