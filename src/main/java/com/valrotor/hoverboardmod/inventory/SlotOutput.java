/*
 * Records how many items leave the output slot. Once they are taken, it runs the stack's crafting
 * hook with that count and, on the server with the melt spinner flag set, spawns experience orbs
 * scaled by the recipe's spinning experience. Counts build up in amountCrafted through
 * func_75209_a or func_75210_a, and func_75208_c uses them and then resets the count.
 */
package com.valrotor.hoverboardmod.inventory;

import com.valrotor.hoverboardmod.crafting.MeltSpinnerRecipes;

import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

/**
 * Output slot that accepts no items and, for the Melt Spinner,
 * drops experience when the output is taken
 **/
public class SlotOutput extends Slot {

    private EntityPlayer entityPlayer;
    /**
     * Counts the items removed since the last award and is reset to 0 after each award.
     */
    private int amountCrafted;
    private boolean meltSpinner;

    public SlotOutput(EntityPlayer player, IInventory inventory, int id, int x, int y, boolean meltSpinner) {
        super(inventory, id, x, y);
        this.entityPlayer = player;
        this.meltSpinner = meltSpinner;
    }

    @Override
    public boolean func_75214_a(ItemStack itemStack) {
        // Rejects every stack, so nothing can be placed into the slot.
        return false;
    }

    @Override
    public ItemStack func_75209_a(int amount) {
        if (this.func_75216_d()) {
            // Counts at most what the slot holds; for example, asking for 64 from a stack of 10
            // adds 10.
            this.amountCrafted += Math.min(amount, this.func_75211_c().func_190916_E());
        }

        return super.func_75209_a(amount);
    }

    @Override
    public ItemStack func_190901_a(EntityPlayer entityPlayer, ItemStack itemStack) {
        this.func_75208_c(itemStack);
        return super.func_190901_a(entityPlayer, itemStack);
    }

    protected void func_75210_a(ItemStack stack, int amount) {
        // Adds the moved count passed in (such as the difference computed on a shift-click), then
        // awards right away.
        this.amountCrafted += amount;
        this.func_75208_c(stack);
    }

    //This method is called when items are taken out of the output slot
    protected void func_75208_c(ItemStack stack) {
        stack.func_77980_a(this.entityPlayer.field_70170_p, this.entityPlayer, this.amountCrafted);
        if (!this.entityPlayer.field_70170_p.field_72995_K && this.meltSpinner) {
            int xpAmount = this.amountCrafted;
            float spinningExp = MeltSpinnerRecipes.instance().getSpinningExperience(stack);

            // With 0 experience nothing is awarded, and a value of 1 or more leaves the item count
            // as the total. For example, 3 items at 0.5 give 1.5, so the award is 1 point, plus
            // one more with a 50 percent chance.
            if (spinningExp == 0.0F) {
                xpAmount = 0;
            } else if (spinningExp < 1.0F) {
                int xpWhole = MathHelper.func_76141_d(xpAmount * spinningExp);

                if (xpWhole < MathHelper.func_76123_f(xpAmount * spinningExp) && (float) Math.random() < xpAmount * spinningExp - xpWhole) {
                    ++xpWhole;
                }

                xpAmount = xpWhole;
            }

            // Splits the total into orb sizes and spawns them until none remains.
            while (xpAmount > 0) {
                int orbXp = EntityXPOrb.func_70527_a(xpAmount);
                xpAmount -= orbXp;
                this.entityPlayer.field_70170_p.func_72838_d(new EntityXPOrb(this.entityPlayer.field_70170_p, this.entityPlayer.field_70165_t, this.entityPlayer.field_70163_u + 0.5D, this.entityPlayer.field_70161_v + 0.5D, orbXp));
            }
        }

        // Reset so the next take counts from zero.
        this.amountCrafted = 0;
    }
}
