/*
 * A creative tab that prefixes its translation key with the mod's namespace and returns a
 * hoverboard stack from func_78016_d.
 */
package com.valrotor.hoverboardmod.main;

import com.valrotor.hoverboardmod.items.HoverboardModItems;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class HoverboardModTab extends CreativeTabs {

    public HoverboardModTab(int id, String name) {
        super(id, name);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public String func_78013_b() {
        // With the name hoverboard passed in from Main, this returns "hoverboardmod." followed by
        // the superclass value for that name.
        return "hoverboardmod." + super.func_78013_b();
    }

    @SideOnly(Side.CLIENT)

    @Override
    public ItemStack func_78016_d() {
        return HoverboardModItems.hoverboard.func_190903_i();
    }

}
