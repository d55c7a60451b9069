/*
 * Item form of an energy-storing battery, built on Redstone Flux's ItemEnergyContainer. Stored
 * energy lives in the stack's "Energy" tag. The tooltip, the durability bar and the two
 * creative-menu variants all read or write that tag. Damage is never reported, and max damage is
 * the capacity, so the bar shows charge rather than wear.
 */
package com.valrotor.hoverboardmod.items;

import cofh.redstoneflux.impl.ItemEnergyContainer;

import com.valrotor.hoverboardmod.util.Util;

import java.util.List;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemBattery extends ItemEnergyContainer {

    /**
     * Base limits. Other items scale these, for example the hoverboard at × 4 capacity and × 16
     * transfer.
     */
    public static final int BATTERY_MAX_CAPACITY = 262144;
    public static final int BATTERY_MAX_RECEIVE = 256;
    public static final int BATTERY_MAX_EXTRACT = 256;

    public ItemBattery(int capacity, int maxReceive, int maxExtract) {
        super(capacity, maxReceive, maxExtract);
        this.func_77625_d(1);
        this.func_77656_e(1);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Only stacks with a tag get the line, showing stored energy out of capacity, for example
        // 65536 of 262144.
        if (stack.func_77942_o()) {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.energy", new Object[]{stack.func_77978_p().func_74762_e("Energy"), capacity}));
        }
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Two variants are listed: one empty at 0 energy and one full at capacity.
        if (this.func_194125_a(tab)) {
            items.add(Util.setDefaultEnergyTag(new ItemStack(this, 1, 0), 0));
            items.add(Util.setDefaultEnergyTag(new ItemStack(this, 1, 0), capacity));
        }
    }

    @Override
    public boolean isDamaged(ItemStack stack) {
        return false;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack) {
        // A tagless stack is given a 0-energy tag first, so the read below never fails on a
        // missing tag.
        if (!stack.func_77942_o()) {
            Util.setDefaultEnergyTag(stack, 0);
        }
        // Fraction shown as spent. For example, 65536 of 262144 gives 1 − 0.25 = 0.75, and a full
        // battery gives 0.
        return (1.0D - (double) stack.func_77978_p().func_74762_e("Energy") / (double) capacity);
    }

    @Override
    public int getMaxDamage(ItemStack stack) {
        return capacity;
    }

    /**
     * Only books carrying this one enchantment can be applied.
     */
    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_190940_C)) {
            return true;
        } else {
            return false;
        }
    }
}
