// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.registry.GameRegistry: registers tile entities and recipes.
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry
{
    /**
     * Marks a class whose public static fields Forge refills with the registered objects of that mod id;
     * here the fields simply keep the objects the mod made, which are the ones it registers.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder
    {
        String value();
    }

    /** Tile entities are saved and loaded under this id. */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key)
    {
        TileEntity.func_190560_a(key.toString(), tileEntityClass);
    }

    /** A shaped recipe (pattern rows, then characters and what they stand for) registered under name. */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params)
    {
        ShapedOreRecipe recipe = new ShapedOreRecipe(group, output, params);
        recipe.setRegistryName(name);
        ForgeRegistries.RECIPES.register(recipe);
    }

    public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params)
    {
        NonNullList<Ingredient> ingredients = NonNullList.func_191196_a();
        for (Ingredient ingredient : params)
        {
            ingredients.add(ingredient);
        }
        // The group is dropped here; Forge passes it to the recipe, which the recipe book groups
        // by.
        ShapelessRecipes recipe = new ShapelessRecipes(output, ingredients);
        recipe.setRegistryName(name);
        ForgeRegistries.RECIPES.register(recipe);
    }

    /** Smelting recipes are kept with the furnace's. */
    public static void addSmelting(ItemStack input, ItemStack output, float xp)
    {
        FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp);
    }
}
