/*
 * Builds a shaped ore-dictionary recipe. If a grid slot index is set and the stack in that slot
 * carries NBT data, the crafted result is a copy of the output passed with that stack to
 * Util.copyTag. Otherwise the ordinary shaped result is returned.
 */
package com.valrotor.hoverboardmod.crafting;

import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class BatteryRecipe extends ShapedOreRecipe {
    /**
     * -1 means no slot is tracked. The shorter constructor leaves it at -1.
     */
    private int targetSlot = -1;

    public BatteryRecipe(ResourceLocation group, ItemStack result, Object[] recipe) {
        super(group, result, recipe);
    }

    public BatteryRecipe(ResourceLocation group, ItemStack result, Object[] recipe, int slot) {
        super(group, result, recipe);
        this.targetSlot = slot;
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting craftMatrix) {
        if (this.targetSlot == -1 || craftMatrix.func_70301_a(this.targetSlot) == null || !craftMatrix.func_70301_a(this.targetSlot).func_77942_o()) {
            return super.func_77572_b(craftMatrix);
        }

        return Util.copyTag(this.func_77571_b().func_77946_l(), craftMatrix.func_70301_a(this.targetSlot));
    }
}
