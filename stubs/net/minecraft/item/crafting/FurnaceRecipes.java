// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.FurnaceRecipes: what a furnace smelts each input into.
package net.minecraft.item.crafting;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class FurnaceRecipes
{
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();

    private final Map<ItemStack, ItemStack> smeltingList = new LinkedHashMap<>();

    /** instance */
    public static FurnaceRecipes func_77602_a()
    {
        return INSTANCE;
    }

    /** addSmeltingRecipe (the experience is not kept: nobody collects it here) */
    public void func_151394_a(ItemStack input, ItemStack stack, float experience)
    {
        smeltingList.put(input, stack);
    }

    /** getSmeltingResult: the result for an input of the same item and metadata, else the empty stack */
    public ItemStack func_151395_a(ItemStack stack)
    {
        for (Map.Entry<ItemStack, ItemStack> entry : smeltingList.entrySet())
        {
            // Unlike Minecraft, metadata 32767 in an input is no wildcard; the metadata must be
            // equal.
            if (entry.getKey().func_77969_a(stack))
            {
                return entry.getValue();
            }
        }
        return ItemStack.field_190927_a;
    }
}
