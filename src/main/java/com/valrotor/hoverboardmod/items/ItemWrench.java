/*
 * Defines a wrench item whose main use, by the board's owner on the side where field_72995_K is
 * false, turns an EntityHoverboard back into an item. The handler first deals with the board's
 * first passenger, if any. It then writes the entity's NBT plus an id entry into an EntityData tag
 * on a new stack, adds the board's current power as Energy, and drops that stack with motion
 * toward the player before calling func_70106_y on the board. Non-owners only get NOT_OWNER.
 * Hitting an entity applies a PotionEffect, and the main-hand slot gains two attribute modifiers
 * built from damageVsEntity and -2.0.
 */
package com.valrotor.hoverboardmod.items;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.util.Util;
import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemWrench extends Item
{
    /**
     * Amount for the first main-hand modifier; the constructor sets it to 6 and nothing in this
     * class changes it.
     */
    private float damageVsEntity;
    private static TextComponentTranslation NOT_OWNER = new TextComponentTranslation("info.hoverboardmod.not.owner");

    public ItemWrench()
    {
        super();
        func_77625_d(1);
        func_77656_e(256);
        damageVsEntity = 6F;
    }

    @Override
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target, EnumHand hand)
    {
        if (target instanceof EntityHoverboard)
        {
            EntityHoverboard hoverboard = (EntityHoverboard) target;
            // The stack is taken from the hand that was used, so that stack is the one passed to
            // func_77972_a(1, player) later.
            ItemStack itemStack = player.func_184586_b(hand);

            // Returns false where field_72995_K is true, so packing and removal run on one side
            // only.
            if (target.field_70170_p.field_72995_K)
            {
                return false;
            }

            if(hoverboard.getOwnerUUID().equals(player.func_110124_au()))
            {

                // Only the first entry of func_184188_bt() is handled: a living passenger has
                // func_110145_l called on itself with the board, and any other passenger is passed
                // to the board's own func_110145_l.
                if(hoverboard.func_184207_aI())
                {
                    if(hoverboard.func_184188_bt().get(0) instanceof EntityLivingBase)
                    {
                        EntityLivingBase rider = (EntityLivingBase) hoverboard.func_184188_bt().get(0);
                        rider.func_110145_l(hoverboard);
                    }
                    else
                    {
                        hoverboard.func_110145_l(hoverboard.func_184188_bt().get(0));
                    }
                }

                NBTTagCompound entityTagCompound = new NBTTagCompound();
                // The board is serialized into a fresh compound, then an id string from EntityList
                // is added so the data names the entity type it came from.
                hoverboard.func_189511_e(entityTagCompound);

                entityTagCompound.func_74778_a("id", EntityList.func_191301_a(target).toString());

                itemStack.func_77972_a(1, player);


                // Boards with energy_capacity become hoverboard_capacity_upgrade stacks; all
                // others become plain hoverboard stacks.
                ItemStack newItem =  new ItemStack(hoverboard.hasUpgrade(HoverboardUpgrades.energy_capacity)
                        ? HoverboardModItems.hoverboard_capacity_upgrade
                        :HoverboardModItems.hoverboard);
                newItem.func_77983_a("EntityData", entityTagCompound);
                // Energy is written to the same stack tag that holds EntityData, taken from
                // getCurrentPower().
                newItem.func_77978_p().func_74768_a("Energy", hoverboard.getCurrentPower());

                EntityItem entityItem = hoverboard.func_70099_a(newItem, 1.0F);
                // dX, dY and dZ point from the board to the player, with func_70047_e() added to
                // the player's y.
                double dX = player.field_70165_t - hoverboard.field_70165_t;
                double dY = player.field_70163_u + player.func_70047_e() - hoverboard.field_70163_u;
                double dZ = player.field_70161_v - hoverboard.field_70161_v;
                double distance = Math.sqrt(dX * dX + dZ * dZ);
                double absY = Math.abs(dY);

                // Horizontal and vertical parts are scaled separately: if the horizontal distance
                // is above 1, x and z are scaled to length 1, and if the absolute value of dY is
                // above 1, dY becomes plus or minus 1.
                if (distance > 1.0D)
                {
                    dX /= distance;
                    dZ /= distance;
                }

                if (absY > 1.0D)
                {
                    dY /= absY;
                }

                // Each component is the direction times 0.1 times its distance, so motion grows
                // with range. A player 10 blocks away along x at the same height gives dX 1 and
                // motion 1*(10*0.1)=1.0. A player 0.5 away gives 0.5*(0.5*0.1)=0.025.
                entityItem.field_70159_w = dX * (Math.abs(distance) * 0.1F);
                entityItem.field_70181_x = dY * (Math.abs(absY) * 0.1F);
                entityItem.field_70179_y = dZ * (Math.abs(distance) * 0.1F);

                // Called last, after the board's NBT, power and position have all been read.
                hoverboard.func_70106_y();
                return true;
            }
            else if(!hoverboard.getOwnerUUID().equals(player.func_110124_au()))
            {
                player.func_146105_b(NOT_OWNER, true);
            }
        }

        return false;
    }

    @Override
    public boolean func_77644_a(ItemStack itemstack, EntityLivingBase attacked, EntityLivingBase attacker)
    {
        // Every hit applies MobEffects.field_76431_k for 100 with amplifier 1, then passes 2 to
        // func_77972_a on the wrench, twice the 1 used when packing a board.
        attacked.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 1));
        itemstack.func_77972_a(2, attacker);
        return true;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77662_d()
    {
        return true;
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starts from the superclass map and adds entries only for MAINHAND; any other slot gets
        // it back unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);

        if (equipmentSlot == EntityEquipmentSlot.MAINHAND)
        {
            // Both modifiers use operation 0 and the UUID fields field_111210_e and field_185050_h
            // inherited from Item.
            multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                    new AttributeModifier(field_111210_e, "Weapon modifier", this.damageVsEntity, 0));
            multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
                    new AttributeModifier(field_185050_h, "Weapon modifier", -2.0D, 0));
        }

        return multimap;
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Only one line is added: the shift hint unless func_146272_n() is true, in which case
        // only the detailed line is added.
        if (!GuiScreen.func_146272_n()) {
            tooltip.add(Util.shiftForDetails());
        } else {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.wrench"));
        }
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
        // Each branch re-reads the book's enchantment map and tests one key, and the first match
        // returns true. A book holding any of the ten listed enchantments is therefore accepted,
        // whatever else it carries.
        if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_185307_s)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_180312_n)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_77334_n)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_180313_o)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_185304_p)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_185296_A)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_185302_k)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_185303_l)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_191530_r)) {
            return true;
        } else if (EnchantmentHelper.func_82781_a(book).containsKey(Enchantments.field_190940_C)) {
            return true;
        } else return false;
    }
}
