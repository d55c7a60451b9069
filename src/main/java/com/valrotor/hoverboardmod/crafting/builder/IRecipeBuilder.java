/*
 * Contract for builder recipes: BuilderRecipes.findMatchingRecipe asks matches with the builder
 * tile entity and its World, then takes getCraftingResult from the first recipe that accepts.
 */
package com.valrotor.hoverboardmod.crafting.builder;

import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public interface IRecipeBuilder
{
    boolean matches(TileEntityHoverboardBuilder builder, World world);

    ItemStack getCraftingResult(TileEntityHoverboardBuilder builder);

    /**
     * Returns the size of the recipe area
     */
    int getRecipeSize();

    ItemStack getRecipeOutput();

    ResourceLocation getRegistryName();

    boolean canFit(int width, int height);
    
    List getIngredients();
    
    int getWidth();
    
    int getHeight();
    
}
