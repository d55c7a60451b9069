/*
 * Registers the hoverboard builder with JEI as a recipe category showing a 4 by 4 input grid and
 * one output slot over a cropped region of the builder GUI texture. The constructor builds the
 * fixed drawables and the grid helper once. setRecipe then lays out the slots for each recipe and
 * fills them, either through a custom wrapper or through the grid helper. For builder wrappers it
 * also stores the build time, energy and a gauge drawable in cached display data. drawExtras only
 * adds the animated arrow on top of the background.
 */
package com.valrotor.hoverboardmod.client.plugins.jei.builder;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiBuilder;
import com.valrotor.hoverboardmod.crafting.builder.BuilderRecipes;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.util.Util;

import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.ICraftingGridHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.wrapper.ICraftingRecipeWrapper;
import mezz.jei.api.recipe.wrapper.ICustomCraftingRecipeWrapper;
import mezz.jei.api.recipe.wrapper.IShapedCraftingRecipeWrapper;
import mezz.jei.startup.ForgeModIdHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TextFormatting;

public class BuilderRecipeCategory implements IRecipeCategory<IRecipeWrapper>
{
    /**
     * The output slot index sits right after the 16 grid inputs 0 to 15 that setRecipe creates, so
     * the grid and the output never share an index.
     */
    private static final int craftOutputSlot = 16;
    /**
     * Grid slot indexes are offset from this base; with 0 the row-major index x + 4y is used
     * directly.
     */
    private static final int craftInputSlot1 = 0;
    private final IDrawable background;
    private final IDrawable icon;
    private final String localizedName;
    private final ICraftingGridHelper craftingGridHelper;
    protected final IDrawableAnimated arrow;
    protected final IDrawableAnimated rf;
    /**
     * Kept so setRecipe can build a gauge drawable for each recipe; the other drawables are made
     * once in the constructor.
     */
    protected IGuiHelper guiHelper;

    public BuilderRecipeCategory(IGuiHelper guiHelper)
    {
    	this.guiHelper = guiHelper;
        // The background is the 162 by 72 region of the builder texture starting at u 7, v 17, so
        // slot and arrow coordinates are relative to that corner.
        background = guiHelper.createDrawable(GuiBuilder.getTexture(), 7, 17, 162, 72);
        icon = guiHelper.createDrawableIngredient(new ItemStack(HoverboardModBlocks.builder));
        localizedName = Util.translateToLocal("gui.jei.category.hoverboardBuilder");
        // The helper is told that slot 0 is the first grid input and slot 16 the output, matching
        // the indexes set up in setRecipe.
        this.craftingGridHelper = new CraftingGridLargeHelper(craftInputSlot1, craftOutputSlot);
        // Both animations run a 200-tick cycle without inversion; the arrow fills from the left
        // and the gauge from the bottom.
        arrow = guiHelper.drawableBuilder(GuiBuilder.getTexture(), 192, 0, 22, 16).buildAnimated(200, IDrawableAnimated.StartDirection.LEFT, false);
        rf = guiHelper.drawableBuilder(GuiBuilder.getTexture(), 176, 0, 16, 70).buildAnimated(200, IDrawableAnimated.StartDirection.BOTTOM, false);
    }

    @Override
    public String getUid()
    {
        return "hoverboardmod.hoverboardBuilder";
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
        // Only the arrow is drawn, at 81,28 inside the background, between the grid and the output
        // slot.
        arrow.draw(minecraft, 81, 28);
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup guiItemStacks = recipeLayout.getItemStacks();

        // Lays out a 4 by 4 grid of 18-pixel cells in row-major order; for example x 2, y 1 gives
        // index 6 at pixel 36,18.
        for (int y = 0; y < 4; y++) {
        	for (int x = 0; x < 4; x++) {
        		int index = craftInputSlot1 + x + (y * 4);
        		guiItemStacks.init(index, true, x * 18, y * 18);
        	}
        }
        // Slots must be initialised before any set call; the output goes at 116,27, which is right
        // of the arrow's end at 103.
        guiItemStacks.init(craftOutputSlot, false, 116, 27);

        // Run a custom recipe
        if (recipeWrapper instanceof ICustomCraftingRecipeWrapper) {
            ICustomCraftingRecipeWrapper customWrapper = (ICustomCraftingRecipeWrapper) recipeWrapper;
            customWrapper.setRecipe(recipeLayout, ingredients);
            return;
        }

        // Standard recipe, automatically fit into crafting grid input
        final List<List<ItemStack>> inputs = ingredients.getInputs(VanillaTypes.ITEM);
        final List<List<ItemStack>> outputs = ingredients.getOutputs(VanillaTypes.ITEM);

        // Shaped recipes pass their width and height so the helper can place items in position;
        // anything else is laid out without dimensions and the layout is marked shapeless.
        if (recipeWrapper instanceof IShapedCraftingRecipeWrapper) {
            IShapedCraftingRecipeWrapper wrapper = (IShapedCraftingRecipeWrapper) recipeWrapper;
            craftingGridHelper.setInputs(guiItemStacks, inputs, wrapper.getWidth(), wrapper.getHeight());
        } else {
            craftingGridHelper.setInputs(guiItemStacks, inputs);
            recipeLayout.setShapeless();
        }
        // Needs at least one output list, since get(0) throws on an empty list; the first list is
        // shown in slot 16.
        guiItemStacks.set(craftOutputSlot, outputs.get(0));

        if (recipeWrapper instanceof ICraftingRecipeWrapper) {
            ICraftingRecipeWrapper craftingRecipeWrapper = (ICraftingRecipeWrapper) recipeWrapper;
            final ResourceLocation registryName = craftingRecipeWrapper.getRegistryName();
            // The tooltip is only added when the recipe has a registry name; the lambda captures
            // that name and acts only while the output slot is hovered.
            if (registryName != null) {
                guiItemStacks.addTooltipCallback((slotIndex, input, ingredient, tooltip) -> {
                    if (slotIndex == craftOutputSlot) {
                        String recipeModId = registryName.func_110624_b();
                        // Stays false when the item has no registry name, so the 'recipe by' line
                        // appears only when both names exist and their mod ids differ.
                        boolean modIdDifferent = false;

                        ResourceLocation itemRegistryName = ingredient.func_77973_b().getRegistryName();
                        if (itemRegistryName != null) {
                            String itemModId = itemRegistryName.func_110624_b();
                            modIdDifferent = !recipeModId.equals(itemModId);
                        }

                        if (modIdDifferent) {
                            String modName = ForgeModIdHelper.getInstance().getFormattedModNameForModId(recipeModId);
                            // A null formatted name adds nothing to the tooltip.
                            if (modName != null) tooltip.add(TextFormatting.GRAY + Util.translateToLocalFormatted("jei.tooltip.recipe.by", modName));
                        }

                        boolean showAdvanced = Minecraft.func_71410_x().field_71474_y.field_82882_x || GuiScreen.func_146272_n();
                        if (showAdvanced) tooltip.add(TextFormatting.DARK_GRAY+Util.translateToLocalFormatted("jei.tooltip.recipe.id", registryName.toString()));
                    }
                });
            }
        }
        // Build time, energy and gauge are written into cached display data for builder wrappers
        // only.
        if (recipeWrapper instanceof ShapedRecipesBuilderWrapper) {
            BuilderRecipeDisplayData displayData = BuilderRecipeDataCache.getDisplayData((ShapelessRecipeBuilderWrapper) recipeWrapper);
            displayData.setCurrentIngredients(guiItemStacks.getGuiIngredients());
            // With the 17 slots made above, size minus one is key 16, so this reads the item shown
            // in the output slot.
            ItemStack stack = guiItemStacks.getGuiIngredients().get(guiItemStacks.getGuiIngredients().size() - 1).getDisplayedIngredient();
            int time = BuilderRecipes.getInstance().getBuildTime(stack.func_77973_b(), stack.func_77952_i());
            // Divided by 20 with integer truncation, so a time of 250 becomes 12.
            displayData.setTimeToCraft(time / 20);
            displayData.setEnergy(TileEntityHoverboardBuilder.POWER_USAGE_TICK * time);
            // Gauge height out of 70 is energy times 70 divided by 262144; for example energy
            // 131072 gives 35, so the texture region starts at v 35.
            int i = displayData.getEnergy() * 70 / 262144;
            displayData.setRf(guiHelper.createDrawable(GuiBuilder.getTexture(), 176, 70 - i, 16, 70));
	    }
    }
}
