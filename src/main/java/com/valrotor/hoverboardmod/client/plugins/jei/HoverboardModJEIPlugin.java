package com.valrotor.hoverboardmod.client.plugins.jei;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiBuilder;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiMeltSpinner;
import com.valrotor.hoverboardmod.client.plugins.jei.builder.BuilderRecipeCategory;
import com.valrotor.hoverboardmod.client.plugins.jei.builder.ShapedRecipesBuilderWrapper;
import com.valrotor.hoverboardmod.client.plugins.jei.builder.ShapelessRecipeBuilderWrapper;
import com.valrotor.hoverboardmod.client.plugins.jei.spinner.MeltSpinnerCategory;
import com.valrotor.hoverboardmod.client.plugins.jei.spinner.SpinnerRecipe;
import com.valrotor.hoverboardmod.crafting.MeltSpinnerRecipes;
import com.valrotor.hoverboardmod.crafting.builder.BuilderRecipes;
import com.valrotor.hoverboardmod.crafting.builder.IRecipeBuilder;
import com.valrotor.hoverboardmod.crafting.builder.ShapedRecipesBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

import net.minecraft.item.ItemStack;

/**
 * The mod's JEI plugin: JEI finds it by its annotation, registers the builder and melt spinner
 * categories, then fills them with the mod's own recipe lists.
 */
@JEIPlugin
public class HoverboardModJEIPlugin implements IModPlugin
{
    /** Must match BuilderRecipeCategory.getUid(). */
    public static final String BUILDER_UID = "hoverboardmod.hoverboardBuilder";
    /** Must match MeltSpinnerCategory.getUid(). */
    public static final String MELT_SPINNER_UID = "hoverboardmod.meltSpinner";

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry)
    {
        IGuiHelper guiHelper = registry.getJeiHelpers().getGuiHelper();
        // JEI calls this before register, so both categories exist before recipes are added under
        // their uids.
        registry.addRecipeCategories(new BuilderRecipeCategory(guiHelper), new MeltSpinnerCategory(guiHelper));
    }

    @Override
    public void register(IModRegistry registry)
    {
        // Shaped recipes get the shaped wrapper so the category places them by their shape; every
        // other builder recipe is laid out in order.
        List<ShapelessRecipeBuilderWrapper> builderRecipes = new ArrayList<ShapelessRecipeBuilderWrapper>();
        for (Object recipe : BuilderRecipes.getInstance().getRecipeList()) {
            if (recipe instanceof ShapedRecipesBuilder) {
                // The list's element type forces ShapedRecipesBuilderWrapper to be a
                // ShapelessRecipeBuilderWrapper, which BuilderRecipeCategory relies on when it
                // casts.
                builderRecipes.add(new ShapedRecipesBuilderWrapper((ShapedRecipesBuilder) recipe));
            } else {
                // Every non-shaped entry is cast to IRecipeBuilder; anything else in the list
                // throws ClassCastException here.
                builderRecipes.add(new ShapelessRecipeBuilderWrapper((IRecipeBuilder) recipe));
            }
        }
        registry.addRecipes(builderRecipes, BUILDER_UID);

        // One input stack per recipe; SpinnerRecipe takes a list of alternatives for its one slot.
        List<SpinnerRecipe> spinnerRecipes = new ArrayList<SpinnerRecipe>();
        // The list is keyed by input stack, so each key becomes exactly one recipe with its one
        // output.
        for (Map.Entry<ItemStack, ItemStack> entry : MeltSpinnerRecipes.instance().getSmeltingList().entrySet()) {
            spinnerRecipes.add(new SpinnerRecipe(Collections.singletonList(entry.getKey()), entry.getValue()));
        }
        registry.addRecipes(spinnerRecipes, MELT_SPINNER_UID);

        // These blocks show as the machines for their categories.
        registry.addRecipeCatalyst(new ItemStack(HoverboardModBlocks.builder), BUILDER_UID);
        registry.addRecipeCatalyst(new ItemStack(HoverboardModBlocks.melt_spinner), MELT_SPINNER_UID);

        // Over the progress arrows, where the GUIs draw them (22 by 16).
        registry.addRecipeClickArea(GuiBuilder.class, 88, 45, 22, 16, BUILDER_UID);
        registry.addRecipeClickArea(GuiMeltSpinner.class, 59, 40, 22, 16, MELT_SPINNER_UID);
    }
}
