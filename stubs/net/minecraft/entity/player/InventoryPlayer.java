// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.InventoryPlayer: 36 main slots (0-8 the hotbar) and the stack on the cursor.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/**
 * The main slots are a 9 by 4 grid, so it keeps them as InventoryCrafting keeps its grid (armour
 * and off hand are not used here).
 */
public class InventoryPlayer extends InventoryCrafting
{
    public final NonNullList<ItemStack> field_70462_a = stackList;
    public int field_70461_c;
    public EntityPlayer field_70458_d;
    private ItemStack itemStack = ItemStack.field_190927_a;

    public InventoryPlayer(EntityPlayer player)
    {
        super(null, 9, 4);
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

    @Override
    public String func_70005_c_()
    {
        return "container.inventory";
    }
}
