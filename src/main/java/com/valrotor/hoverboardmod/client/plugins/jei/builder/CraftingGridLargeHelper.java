package com.valrotor.hoverboardmod.client.plugins.jei.builder;

import java.util.List;

import mezz.jei.api.gui.ICraftingGridHelper;
import mezz.jei.api.gui.IGuiItemStackGroup;

import net.minecraft.item.ItemStack;

/**
 * Fills the builder category's 4x4 input grid. JEI's own helper only knows the 3x3 table, so
 * this one numbers the cells as BuilderRecipeCategory.setRecipe initialises them: first input
 * slot + x + 4 * y.
 */
public class CraftingGridLargeHelper implements ICraftingGridHelper
{
    /**
     * Row stride of the slot numbering. It must match how setRecipe numbers the 4x4 cells.
     */
    private static final int gridWidth = 4;
    private final int craftInputSlot1;

    /**
     * Takes the output slot as JEI's own helper does, but the category fills that slot itself
     * (setRecipe), so only the first input slot is kept.
     */
    public CraftingGridLargeHelper(int craftInputSlot1, int craftOutputSlot)
    {
        this.craftInputSlot1 = craftInputSlot1;
    }

    /**
     * Shapeless inputs have no positions, so they go into the grid in order, row by row.
     */
    @Override
    public void setInputs(IGuiItemStackGroup guiItemStacks, List<List<ItemStack>> input)
    {
        // Input i goes to first slot + i, so with a stride of 4, input 5 lands at x=1, y=1.
        for (int i = 0; i < input.size(); i++) {
            guiItemStacks.set(craftInputSlot1 + i, input.get(i));
        }
    }

    /**
     * Shaped inputs are stored row by row at width each, as ShapedRecipesBuilder keeps them, and
     * land at their real cells from the top left, e.g. in a 2 wide recipe input 3 is x=1, y=1,
     * slot first + 5.
     */
    @Override
    public void setInputs(IGuiItemStackGroup guiItemStacks, List<List<ItemStack>> input, int width, int height)
    {
        for (int i = 0; i < input.size(); i++) {
            // width must be at least 1. A 3 wide recipe leaves the grid's fourth column empty.
            int x = i % width;
            int y = i / width;
            guiItemStacks.set(craftInputSlot1 + x + (y * gridWidth), input.get(i));
        }
    }
}
