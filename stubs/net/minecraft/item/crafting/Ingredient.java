// Stand-in for Minecraft 1.12.2's net.minecraft.item.crafting.Ingredient: what one recipe cell accepts.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack>
{
    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks)
    {
        this.matchingStacks = stacks;
    }

    /** fromItems: any of the items, any metadata */
    public static Ingredient func_193368_a(Item... items)
    {
        ItemStack[] stacks = new ItemStack[items.length];
        for (int i = 0; i < items.length; i++)
        {
            stacks[i] = new ItemStack(items[i], 1, 32767);
        }
        return new Ingredient(stacks);
    }

    /** getMatchingStacks */
    public ItemStack[] func_193365_a()
    {
        return matchingStacks;
    }

    /** A stack fits when its item is one of the stacks' items and the metadata agrees (32767 takes any). */
    @Override
    public boolean apply(ItemStack stack)
    {
        if (stack == null)
        {
            return false;
        }
        for (ItemStack wanted : matchingStacks)
        {
            if (wanted.func_77973_b() == stack.func_77973_b() && (wanted.func_77952_i() == 32767 || wanted.func_77952_i() == stack.func_77952_i()))
            {
                return true;
            }
        }
        return false;
    }
}
