// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Slot: one inventory slot shown in a container.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class Slot
{
    private final int slotIndex;
    public final IInventory field_75224_c;

    /**
     * This stub drops xPosition and yPosition, unlike Minecraft's Slot, which keeps them as the
     * slot's position on screen.
     */
    public Slot(IInventory inventory, int index, int xPosition, int yPosition)
    {
        this.field_75224_c = inventory;
        this.slotIndex = index;
    }

    /** onSlotChange: counts what a shift-click moved out as crafted */
    public void func_75220_a(ItemStack newStack, ItemStack oldStack)
    {
        int amount = oldStack.func_190916_E() - newStack.func_190916_E();
        if (amount > 0)
        {
            this.func_75210_a(oldStack, amount);
        }
    }

    /** onCrafting with an amount */
    protected void func_75210_a(ItemStack stack, int amount)
    {
    }

    /** onCrafting */
    protected void func_75208_c(ItemStack stack)
    {
    }

    /** onTake */
    public ItemStack func_190901_a(EntityPlayer player, ItemStack stack)
    {
        this.func_75218_e();
        return stack;
    }

    /** isItemValid */
    public boolean func_75214_a(ItemStack stack)
    {
        return true;
    }

    /** getStack */
    public ItemStack func_75211_c()
    {
        return field_75224_c.func_70301_a(slotIndex);
    }

    /** getHasStack */
    public boolean func_75216_d()
    {
        return !func_75211_c().func_190926_b();
    }

    /** putStack */
    public void func_75215_d(ItemStack stack)
    {
        field_75224_c.func_70299_a(slotIndex, stack);
        this.func_75218_e();
    }

    /** onSlotChanged */
    public void func_75218_e()
    {
        field_75224_c.func_70296_d();
    }

    /** getSlotStackLimit */
    public int func_75219_a()
    {
        return field_75224_c.func_70297_j_();
    }

    /** getItemStackLimit */
    public int func_178170_b(ItemStack stack)
    {
        return func_75219_a();
    }

    /** decrStackSize */
    public ItemStack func_75209_a(int amount)
    {
        return field_75224_c.func_70298_a(slotIndex, amount);
    }

    /** canTakeStack */
    public boolean func_82869_a(EntityPlayer player)
    {
        return true;
    }
}
