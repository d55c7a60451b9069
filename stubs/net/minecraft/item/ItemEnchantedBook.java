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

    /** getEnchantedItemStack: a book storing the one enchantment (its id and level) */
    public static ItemStack func_92111_a(EnchantmentData data)
    {
        NBTTagCompound entry = new NBTTagCompound();
        entry.func_74777_a("id", (short) Enchantment.func_185258_b(data.field_76302_b));
        entry.func_74777_a("lvl", (short) data.field_76309_c);
        NBTTagList list = new NBTTagList();
        list.func_74742_a(entry);
        ItemStack stack = new ItemStack(Items.field_151134_bR);
        stack.func_77983_a("StoredEnchantments", list);
        return stack;
    }
}
