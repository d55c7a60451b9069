// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.EnchantmentHelper: reads a stack's enchantments.
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class EnchantmentHelper
{
    /** getEnchantments: from "StoredEnchantments" on a book, else from "ench" */
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack)
    {
        Map<Enchantment, Integer> map = new LinkedHashMap<>();
        NBTTagList list;
        if (stack.func_77973_b() == Items.field_151134_bR)
        {
            list = ItemEnchantedBook.func_92110_g(stack);
        }
        else
        {
            list = stack.func_77942_o() ? stack.func_77978_p().func_150295_c("ench", 10) : new NBTTagList();
        }
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound entry = list.func_150305_b(i);
            Enchantment enchantment = Enchantment.func_185262_c(entry.func_74765_d("id"));
            if (enchantment != null)
            {
                map.put(enchantment, (int) entry.func_74765_d("lvl"));
            }
        }
        return map;
    }
}
