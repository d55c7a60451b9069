// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.CraftingManager: the crafting recipes and finding the one a grid makes.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public class CraftingManager
{
    /** REGISTRY: the recipes by name, in the order they came. */
    public static final RegistryNamespaced<ResourceLocation, IRecipe> field_193380_a = new RegistryNamespaced<ResourceLocation, IRecipe>();

    /** register */
    public static void func_193379_a(ResourceLocation name, IRecipe recipe)
    {
        field_193380_a.func_82595_a(name, recipe);
    }

    /** findMatchingRecipe: the first recipe that matches the grid, or null */
    public static IRecipe func_192413_b(InventoryCrafting grid, World world)
    {
        for (IRecipe recipe : field_193380_a)
        {
            if (recipe.func_77569_a(grid, world))
            {
                return recipe;
            }
        }
        return null;
    }
}
