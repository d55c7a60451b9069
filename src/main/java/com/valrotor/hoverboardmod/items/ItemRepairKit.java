/*
 * Defines a repair-kit item that, used on an EntityHoverboard, calls repair(10) on it and plays a
 * sound when the target's world has field_72995_K false. The use handler branches on
 * player.field_71075_bZ.field_75098_d. When it is false, a repair happens only if a
 * HoverboardModItems.wrench stack is found among the player's stacks, and then both that wrench
 * and the kit get func_77972_a(1, player). When it is true, the board is repaired with no wrench
 * search and no func_77972_a call. The tooltip and book enchanting are fixed rules kept in this
 * class.
 */
package com.valrotor.hoverboardmod.items;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.util.Util;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemRepairKit extends Item
{
    /**
     * Static, so this one component instance is sent for every failed wrench search.
     */
    private static TextComponentTranslation NEED_WRENCH = new TextComponentTranslation("info.hoverboardmod.need.wrench");

    public ItemRepairKit()
    {
        super();
        this.func_77625_d(1);
        this.func_77656_e(48);
    }

    @Override
    public boolean func_111207_a(ItemStack itemStack, EntityPlayer player, EntityLivingBase target, EnumHand hand)
    {
        if (target instanceof EntityHoverboard)
        {
            EntityHoverboard hoverboard = (EntityHoverboard) target;
            // Acts only when func_110143_aJ() is below func_110138_aP(); otherwise the method
            // falls through and returns false.
            if (hoverboard.func_110143_aJ() < hoverboard.func_110138_aP())
            {
                if (!player.field_71075_bZ.field_75098_d) {
                    boolean hasWrench = false;
                    // Scans front to back and stops at the first non-empty wrench stack, so with
                    // two wrenches only the earlier slot is touched; the short index covers lists
                    // of up to 32767 stacks.
                    for (short i = 0; i < player.field_71071_by.field_70462_a.size(); ++i) {
                        ItemStack playerStack = player.field_71071_by.field_70462_a.get(i);
                        if (!playerStack.func_190926_b() && playerStack.func_77973_b() == HoverboardModItems.wrench) {
                            hoverboard.repair(10);
                            itemStack.func_77972_a(1, player);
                            player.field_71071_by.field_70462_a.get(i).func_77972_a(1, player);
                            // The sound is played only where field_72995_K is false, so the same
                            // use does not play it a second time on the other side.
                            if (!target.field_70170_p.field_72995_K) {
                                target.field_70170_p.func_184133_a(null, new BlockPos(target), SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);
                            }
                            player.field_71069_bz.func_75142_b();
                            hasWrench = true;
                            break;
                        }
                    }
                    // Without a wrench the player only receives NEED_WRENCH, yet true is still
                    // returned, so the use counts as handled although nothing was repaired.
                    if (!hasWrench) {
                        player.func_146105_b(NEED_WRENCH, true);
                    }
                    return true;
                } else {
                    // This branch repairs without looking for a wrench and leaves the kit stack
                    // untouched.
                    hoverboard.repair(10);
                    if (!target.field_70170_p.field_72995_K) {
                        target.field_70170_p.func_184133_a(null, new BlockPos(target), SoundEvents.field_187698_i, SoundCategory.BLOCKS, 1.0F, 1.0F);
                    }
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
        return true;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // The hint line and the detailed line are exclusive: which one is added depends only on
        // func_146272_n().
        if (!GuiScreen.func_146272_n()) {
            tooltip.add(Util.shiftForDetails());
        } else {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.repairKit"));
        }
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // A book is accepted whenever its enchantment map holds Enchantments.field_190940_C,
        // whatever else it carries; every other book is refused.
        if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_190940_C)) {
            return true;
        } else {
            return false;
        }
    }
}
