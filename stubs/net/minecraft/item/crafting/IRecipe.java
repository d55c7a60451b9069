// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.IRecipe: a crafting recipe.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Minecraft's interface also declares getRecipeOutput, canFit and more.
 */
public interface IRecipe extends IForgeRegistryEntry<IRecipe>
{
    /** matches */
    boolean func_77569_a(InventoryCrafting inv, World world);

    /** getCraftingResult */
    ItemStack func_77572_b(InventoryCrafting inv);
}
