// Stand-in for Forge 1.12.2's net.minecraftforge.oredict.OreDictionary: shared names ("ingotIron") for items that serve alike in recipes.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Starts empty: the names Forge gives the vanilla items are not made up here, so the host registers
 * those it needs.
 */
public class OreDictionary
{
    /** A metadata that matches any metadata of the item. */
    public static final int WILDCARD_VALUE = 32767;

    private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<String, NonNullList<ItemStack>>();

    /** Any metadata of the item counts as that ore. */
    public static void registerOre(String name, Item ore)
    {
        NonNullList<ItemStack> stacks = ores.get(name);
        if (stacks == null)
        {
            stacks = NonNullList.func_191196_a();
            ores.put(name, stacks);
        }
        stacks.add(new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    /** The stacks under that name; empty for a name never registered. */
    public static NonNullList<ItemStack> getOres(String name)
    {
        NonNullList<ItemStack> stacks = ores.get(name);
        return stacks == null ? NonNullList.<ItemStack>func_191196_a() : stacks;
    }

    public static boolean doesOreNameExist(String name)
    {
        return ores.containsKey(name);
    }
}
