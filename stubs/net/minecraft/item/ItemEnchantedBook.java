// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemEnchantedBook: a book carrying enchantments under "StoredEnchantments".
package net.minecraft.item;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class ItemEnchantedBook extends Item
{
    public ItemEnchantedBook()
    {
        this.func_77625_d(1);
    }

    /** getEnchantments: the stored list, empty when there is none */
    public static NBTTagList func_92110_g(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();
        return tag != null ? tag.func_150295_c("StoredEnchantments", 10) : new NBTTagList();
    }

    /** addEnchantment: raises the level of an enchantment already stored, else adds it */
    public static void func_92115_a(ItemStack stack, EnchantmentData data)
    {
        NBTTagList list = func_92110_g(stack);
        short id = (short) Enchantment.func_185258_b(data.field_76302_b);
        for (int i = 0; i < list.func_74745_c(); i++)
        {
            NBTTagCompound entry = list.func_150305_b(i);
            if (entry.func_74765_d("id") == id)
            {
                if (entry.func_74765_d("lvl") < data.field_76309_c)
                {
                    entry.func_74777_a("lvl", (short) data.field_76309_c);
                }
                return;
            }
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", id);
        entry.func_74777_a("lvl", (short) data.field_76309_c);
        list.func_74742_a(entry);
        stack.func_77983_a("StoredEnchantments", list);
    }

    /** getEnchantedItemStack: a book with one enchantment */
    public static ItemStack func_92111_a(EnchantmentData data)
    {
        ItemStack stack = new ItemStack(Items.field_151134_bR);
        func_92115_a(stack, data);
        return stack;
    }
}
