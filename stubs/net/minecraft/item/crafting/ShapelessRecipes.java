// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.ShapelessRecipes: a recipe whose ingredients may lie anywhere in the grid.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessRecipes extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
    private final ItemStack recipeOutput;
    private final NonNullList<Ingredient> recipeItems;

    public ShapelessRecipes(ItemStack output, NonNullList<Ingredient> ingredients)
    {
        this.recipeOutput = output;
        this.recipeItems = ingredients;
    }

    /** Each filled cell uses up the first ingredient left that takes it; all must be used up. */
    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world)
    {
        List<Ingredient> left = new ArrayList<>(recipeItems);
        for (int i = 0; i < inv.func_70302_i_(); i++)
        {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_190926_b())
            {
                continue;
            }
            boolean found = false;
            // Each cell takes the first ingredient that accepts it, unlike Minecraft's full
            // matching of cells to ingredients, so overlapping ingredients can fail here where
            // Minecraft matches.
            for (int j = 0; j < left.size() && !found; j++)
            {
                if (left.get(j).apply(stack))
                {
                    left.remove(j);
                    found = true;
                }
            }
            if (!found)
            {
                return false;
            }
        }
        return left.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        return recipeOutput.func_77946_l();
    }
}
