// Stand-in for Forge 1.12.2's net.minecraftforge.oredict.ShapedOreRecipe: a shaped crafting recipe whose cells may name ore dictionary entries.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
    protected final ResourceLocation group;
    protected final ItemStack output;
    protected final int width;
    protected final int height;
    /** The pattern's cells row by row: null for a cell that must stay empty, else the stacks that fit it. */
    protected final List<List<ItemStack>> input = new ArrayList<List<ItemStack>>();

    /**
     * The recipe is the pattern rows ("ABA", " B ") followed by pairs of a character and what it stands
     * for: an ItemStack (its metadata counts), an Item or a Block (any metadata) or an ore name.
     */
    public ShapedOreRecipe(ResourceLocation group, ItemStack result, Object... recipe)
    {
        this.group = group;
        this.output = result.func_77946_l();
        List<String> rows = new ArrayList<String>();
        int i = 0;
        // Rows must come as separate strings here; Forge also takes a leading Boolean for
        // mirroring and rows as a String[].
        while (i < recipe.length && recipe[i] instanceof String)
        {
            rows.add((String) recipe[i++]);
        }
        Map<Character, List<ItemStack>> keys = new HashMap<Character, List<ItemStack>>();
        keys.put(' ', null);
        for (; i + 1 < recipe.length; i += 2)
        {
            keys.put((Character) recipe[i], stacksFor(recipe[i + 1]));
        }
        this.height = rows.size();
        this.width = rows.isEmpty() ? 0 : rows.get(0).length();
        for (String row : rows)
        {
            if (row.length() != width)
            {
                throw new IllegalArgumentException("The rows of a shaped recipe must be equally long: " + rows);
            }
            for (char c : row.toCharArray())
            {
                if (!keys.containsKey(c))
                {
                    throw new IllegalArgumentException("The pattern uses '" + c + "' but the recipe does not say what it is");
                }
                input.add(keys.get(c));
            }
        }
    }

    /** An ore name stays a live view of the ore dictionary; an empty stack means the cell stays empty. */
    private static List<ItemStack> stacksFor(Object in)
    {
        if (in instanceof ItemStack)
        {
            ItemStack stack = (ItemStack) in;
            return stack.func_190926_b() ? null : Collections.singletonList(stack.func_77946_l());
        }
        if (in instanceof Item)
        {
            return Collections.singletonList(new ItemStack((Item) in, 1, OreDictionary.WILDCARD_VALUE));
        }
        if (in instanceof Block)
        {
            return Collections.singletonList(new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
        }
        if (in instanceof String)
        {
            return OreDictionary.getOres((String) in);
        }
        throw new IllegalArgumentException("Not a recipe ingredient: " + in);
    }

    /** Whether the pattern, as it is or mirrored, sits somewhere in the grid with every other cell empty. */
    @Override
    public boolean func_77569_a(InventoryCrafting inv, World world)
    {
        for (int x = 0; x <= inv.func_174922_i() - width; x++)
        {
            for (int y = 0; y <= inv.func_174923_h() - height; y++)
            {
                if (matchesAt(inv, x, y, false) || matchesAt(inv, x, y, true))
                {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting inv, int startX, int startY, boolean mirror)
    {
        for (int x = 0; x < inv.func_174922_i(); x++)
        {
            for (int y = 0; y < inv.func_174923_h(); y++)
            {
                int px = x - startX;
                int py = y - startY;
                List<ItemStack> target = null;
                if (px >= 0 && py >= 0 && px < width && py < height)
                {
                    target = input.get((mirror ? width - 1 - px : px) + py * width);
                }
                if (!fits(target, inv.func_70301_a(x + y * inv.func_174922_i())))
                {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean fits(List<ItemStack> target, ItemStack stack)
    {
        if (target == null || stack.func_190926_b())
        {
            return target == null && stack.func_190926_b();
        }
        for (ItemStack wanted : target)
        {
            if (wanted.func_77973_b() == stack.func_77973_b() && (wanted.func_77952_i() == OreDictionary.WILDCARD_VALUE || wanted.func_77952_i() == stack.func_77952_i()))
            {
                return true;
            }
        }
        return false;
    }

    /** A copy of the output. */
    @Override
    public ItemStack func_77572_b(InventoryCrafting inv)
    {
        return output.func_77946_l();
    }

    /** getRecipeOutput */
    public ItemStack func_77571_b()
    {
        return output;
    }

    /** getGroup */
    public String func_193358_e()
    {
        return group == null ? "" : group.toString();
    }
}
