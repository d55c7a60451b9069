// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: 36 main slots (0-8 the hotbar), 4 armour, 1 off hand, and the stack on the cursor.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryPlayer implements IInventory
{
    public final NonNullList<ItemStack> field_70462_a = NonNullList.<ItemStack>func_191197_a(36, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_70460_b = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    public final NonNullList<ItemStack> field_184439_c = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    private final List<NonNullList<ItemStack>> allInventories = Arrays.<NonNullList<ItemStack>>asList(field_70462_a, field_70460_b, field_184439_c);
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player)
    {
        this.field_70458_d = player;
    }

    /** getCurrentItem: the selected hotbar stack */
    public ItemStack func_70448_g()
    {
        return field_70461_c >= 0 && field_70461_c < 9 ? field_70462_a.get(field_70461_c) : ItemStack.field_190927_a;
    }

    /** getItemStack: the stack on the cursor */
    public ItemStack func_70445_o()
    {
        return itemStack;
    }

    /** setItemStack: the stack on the cursor */
    public void func_70437_b(ItemStack stack)
    {
        this.itemStack = stack;
    }

    /** The list that holds a slot number: main, then armour, then off hand. */
    private NonNullList<ItemStack> listOf(int index)
    {
        for (NonNullList<ItemStack> list : allInventories)
        {
            if (index < list.size())
            {
                return list;
            }
            index -= list.size();
        }
        return null;
    }

    /** The slot number's index within its list. */
    private int indexIn(int index)
    {
        for (NonNullList<ItemStack> list : allInventories)
        {
            if (index < list.size())
            {
                return index;
            }
            index -= list.size();
        }
        return -1;
    }

    @Override
    public int func_70302_i_()
    {
        return field_70462_a.size() + field_70460_b.size() + field_184439_c.size();
    }

    @Override
    public boolean func_191420_l()
    {
        for (NonNullList<ItemStack> list : allInventories)
        {
            for (ItemStack stack : list)
            {
                if (!stack.func_190926_b())
                {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index)
    {
        NonNullList<ItemStack> list = listOf(index);
        return list == null ? ItemStack.field_190927_a : list.get(indexIn(index));
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        NonNullList<ItemStack> list = listOf(index);
        return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188382_a(list, indexIn(index), count);
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        NonNullList<ItemStack> list = listOf(index);
        return list == null ? ItemStack.field_190927_a : ItemStackHelper.func_188383_a(list, indexIn(index));
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        NonNullList<ItemStack> list = listOf(index);
        if (list != null)
        {
            list.set(indexIn(index), stack);
        }
    }

    @Override
    public int func_70297_j_()
    {
        return 64;
    }

    @Override
    public void func_70296_d()
    {
    }

    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        return !field_70458_d.field_70128_L && player.func_70068_e(field_70458_d) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
    }

    @Override
    public boolean func_94041_b(int index, ItemStack stack)
    {
        return true;
    }

    @Override
    public int func_174887_a_(int id)
    {
        return 0;
    }

    @Override
    public void func_174885_b(int id, int value)
    {
    }

    @Override
    public int func_174890_g()
    {
        return 0;
    }

    @Override
    public void func_174888_l()
    {
        for (NonNullList<ItemStack> list : allInventories)
        {
            list.clear();
        }
    }

    @Override
    public String func_70005_c_()
    {
        return "container.inventory";
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return new TextComponentTranslation(func_70005_c_());
    }
}
