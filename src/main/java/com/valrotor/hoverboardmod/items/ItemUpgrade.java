/*
 * Defines one item whose stack metadata selects a HoverboardUpgrades constant through the static
 * names list, which the constructor fills in enum order. Using a stack on an EntityHoverboard that
 * lacks that upgrade sets it, runs the constant's onUse on the board and shrinks the stack by one.
 * If the board already has it, the player gets UPGRADE_TAKEN and false is returned. The same
 * metadata picks the translation key, the texture name and the stacks listed in a creative tab, so
 * all of these depend on names having been filled by constructing an ItemUpgrade first.
 */
package com.valrotor.hoverboardmod.items;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.util.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public class ItemUpgrade extends Item
{
    private static TextComponentTranslation UPGRADE_TAKEN = new TextComponentTranslation("info.hoverboardmod.item.upgradeTaken");
    /**
     * Appended to by the constructor with every enum name each time it runs, so list index i names
     * the constant whose ordinal is i.
     */
    private static List<String> names = new ArrayList<>();

    public ItemUpgrade()
    {
        super();
        this.func_77627_a(true);
        this.func_77656_e(0);
        this.func_77625_d(1);

        /* Updating metadata-item names for each upgrade in the enum */
        for (HoverboardUpgrades hoverboardUpgrades : HoverboardUpgrades.values()) {
            names.add(hoverboardUpgrades.name());
        }
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        // Clamps the metadata into 0..size-1, so with 3 names a value of 7 falls back to the last
        // name instead of throwing.
        int meta = MathHelper.func_76125_a(stack.func_77952_i(), 0, names.size() - 1);
        return "item.upgrade_" + names.get(meta);
    }

    @Override
    public boolean func_111207_a(ItemStack itemstack, EntityPlayer playerIn, EntityLivingBase entity, EnumHand hand)
    {
        if (entity instanceof EntityHoverboard)
        {
            EntityHoverboard target = (EntityHoverboard) entity;
            // Unlike func_77667_c, this path indexes names directly with the metadata, so a value
            // outside the list throws rather than being clamped.
            if(!target.hasUpgrade(HoverboardUpgrades.valueOf(names.get(itemstack.func_77952_i()))))
            {

                target.setUpgrade(HoverboardUpgrades.valueOf(names.get(itemstack.func_77952_i())), true);
                // onUse runs after setUpgrade, so the board already reports the upgrade while the
                // constant's hook acts on it.
                HoverboardUpgrades.valueOf(names.get(itemstack.func_77952_i())).onUse(target);
                // The stack is reduced only on success; the already-taken branch leaves it intact.
                itemstack.func_190918_g(1);

                return true;
            }
            else
            {
                playerIn.func_146105_b(UPGRADE_TAKEN, true);
                return false;
            }
        }
        return false;
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
            // One stack per name, with metadata equal to its index, matching the lookups in the
            // other methods.
            for (int i = 0; i < names.size(); i++)
                items.add(new ItemStack(this, 1, i));
        }
    }

    /**
     * No clamping here, so callers must pass a value below names.size().
     */
    public static String getTexture(int meta)
    {
        return "upgrade_"+names.get(meta);
    }

    @Override
    public void func_77624_a (ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        if (!GuiScreen.func_146272_n()) {
            tooltip.add(Util.shiftForDetails());
        } else {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.upgrade"));
        }
    }

    /**
     * Refuses every book, whatever enchantments it carries.
     */
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        return false;
    }
}
