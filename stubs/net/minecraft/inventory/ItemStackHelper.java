// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ItemStackHelper: slot lists and their "Items" tag.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;

public class ItemStackHelper
{
    /** getAndSplit: takes up to count from a slot */
    public static ItemStack func_188382_a(List<ItemStack> stacks, int index, int count)
    {
        return index >= 0 && index < stacks.size() && !stacks.get(index).func_190926_b() && count > 0 ? stacks.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    /** getAndRemove: empties a slot */
    public static ItemStack func_188383_a(List<ItemStack> stacks, int index)
    {
        return index >= 0 && index < stacks.size() ? stacks.set(index, ItemStack.field_190927_a) : ItemStack.field_190927_a;
    }

    /** saveAllItems: the non-empty slots under "Items", each with a "Slot" byte */
    public static NBTTagCompound func_191282_a(NBTTagCompound tag, NonNullList<ItemStack> list)
    {
        return func_191281_a(tag, list, true);
    }

    /** saveAllItems, leaving out an empty list unless saveEmpty */
    public static NBTTagCompound func_191281_a(NBTTagCompound tag, NonNullList<ItemStack> list, boolean saveEmpty)
    {
        NBTTagList items = new NBTTagList();
        for (int i = 0; i < list.size(); i++)
        {
            ItemStack stack = list.get(i);
            if (!stack.func_190926_b())
            {
                NBTTagCompound slot = new NBTTagCompound();
                slot.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(slot);
                items.func_74742_a(slot);
            }
        }
        if (!items.func_82582_d() || saveEmpty)
        {
            tag.func_74782_a("Items", items);
        }
        return tag;
    }

    /** loadAllItems: each "Items" entry back into its "Slot" (as an unsigned byte) */
    public static void func_191283_b(NBTTagCompound tag, NonNullList<ItemStack> list)
    {
        NBTTagList items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.func_74745_c(); i++)
        {
            NBTTagCompound slot = items.func_150305_b(i);
            int index = slot.func_74771_c("Slot") & 255;
            if (index < list.size())
            {
                list.set(index, new ItemStack(slot));
            }
        }
    }
}
