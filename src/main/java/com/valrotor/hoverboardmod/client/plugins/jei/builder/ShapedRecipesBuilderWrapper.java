package com.valrotor.hoverboardmod.client.plugins.jei.builder;

import com.valrotor.hoverboardmod.crafting.builder.ShapedRecipesBuilder;

import mezz.jei.api.recipe.wrapper.IShapedCraftingRecipeWrapper;

/**
 * JEI wrapper for a shaped builder recipe. It extends the shapeless wrapper because
 * BuilderRecipeCategory casts shaped wrappers to that type for their display data; the width and
 * height let the grid helper put each input at its real cell.
 */
public class ShapedRecipesBuilderWrapper extends ShapelessRecipeBuilderWrapper implements IShapedCraftingRecipeWrapper
{
    public ShapedRecipesBuilderWrapper(ShapedRecipesBuilder recipe)
    {
        super(recipe);
    }

    /**
     * JEI passes this width and height to the grid helper's shaped setInputs, which needs them to
     * place each input at its cell.
     */
    @Override
    public int getWidth()
    {
        return recipe.getWidth();
    }

    @Override
    public int getHeight()
    {
        return recipe.getHeight();
    }
}
