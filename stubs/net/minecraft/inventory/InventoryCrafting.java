// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.InventoryCrafting: a crafting grid, row by row.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;

public class InventoryCrafting implements IInventory
{
    /** The slots, row by row (InventoryPlayer's main slots too). */
    protected final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;

    /** The container is not told of changes here (there is no crafting result to update). */
    public InventoryCrafting(Container eventHandler, int width, int height)
    {
        this.stackList = NonNullList.<ItemStack>func_191197_a(width * height, ItemStack.field_190927_a);
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    /** getWidth */
    public int func_174922_i()
    {
        return inventoryWidth;
    }

    /** getHeight */
    public int func_174923_h()
    {
        return inventoryHeight;
    }

    @Override
    public int func_70302_i_()
    {
        return stackList.size();
    }

    @Override
    public boolean func_191420_l()
    {
        for (ItemStack stack : stackList)
        {
            if (!stack.func_190926_b())
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack func_70301_a(int index)
    {
        // A negative index gives the empty stack in this stub, unlike Minecraft, which checks only
        // the upper bound and so throws on a negative index.
        return index >= 0 && index < stackList.size() ? stackList.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count)
    {
        return ItemStackHelper.func_188382_a(stackList, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index)
    {
        return ItemStackHelper.func_188383_a(stackList, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack)
    {
        stackList.set(index, stack);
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
        return true;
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
        stackList.clear();
    }

    @Override
    public String func_70005_c_()
    {
        return "container.crafting";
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
