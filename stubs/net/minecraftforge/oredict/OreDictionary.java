// Stand-in for Forge 1.12.2's net.minecraftforge.oredict.OreDictionary: shared names ("ingotIron") for items that serve alike in recipes.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * Starts with the names Forge gives the vanilla items, of those that the mod's recipes ask for.
 */
public class OreDictionary
{
    /** A metadata that matches any metadata of the item. */
    public static final int WILDCARD_VALUE = 32767;

    private static final Map<String, NonNullList<ItemStack>> ores = new HashMap<String, NonNullList<ItemStack>>();

    static
    {
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("nuggetIron", Items.field_191525_da);
        registerOre("nuggetGold", Items.field_151074_bl);
        registerOre("dustRedstone", Items.field_151137_ax);
        registerOre("gemQuartz", Items.field_151128_bU);
        registerOre("blockIron", Item.func_150898_a(Blocks.field_150339_S));
        registerOre("blockRedstone", Item.func_150898_a(Blocks.field_150451_bX));
        registerOre("paneGlass", Item.func_150898_a(Blocks.field_150410_aZ));
        registerOre("paneGlass", Item.func_150898_a(Blocks.field_150397_co));
        // The dye item's metadata is its colour.
        registerOre("dyeRed", new ItemStack(Items.field_151100_aR, 1, 1));
        registerOre("dyeGreen", new ItemStack(Items.field_151100_aR, 1, 2));
        registerOre("dyeBlue", new ItemStack(Items.field_151100_aR, 1, 4));
    }

    /** Any metadata of the item counts as that ore. */
    public static void registerOre(String name, Item ore)
    {
        registerOre(name, new ItemStack(ore, 1, WILDCARD_VALUE));
    }

    /** The stack's metadata counts as that ore (WILDCARD_VALUE for any). */
    public static void registerOre(String name, ItemStack ore)
    {
        NonNullList<ItemStack> stacks = ores.get(name);
        if (stacks == null)
        {
            stacks = NonNullList.func_191196_a();
            ores.put(name, stacks);
        }
        stacks.add(ore);
    }

    /** The stacks under that name; empty for a name never registered. */
    public static NonNullList<ItemStack> getOres(String name)
    {
        NonNullList<ItemStack> stacks = ores.get(name);
        // An unknown name gets a detached empty list here; Forge creates the entry, so later
        // registrations show up in the list it returned.
        return stacks == null ? NonNullList.<ItemStack>func_191196_a() : stacks;
    }

    public static boolean doesOreNameExist(String name)
    {
        return ores.containsKey(name);
    }
}
