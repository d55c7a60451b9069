/*
 * Places a hoverboard entity when the item is used on a block, and shows its stored energy and
 * upgrade details in the tooltip. On first use a new EntityHoverboard is made, owned by the
 * player, with the item's energy. If the stack carries an "EntityData" compound, the saved entity
 * is rebuilt from it instead, so a picked-up board keeps its state. Both paths put the board
 * beside the clicked face and use up the stack, except in creative, where a copy is spent. Energy
 * is kept in the stack's "Energy" tag, as in ItemBattery.
 */
package com.valrotor.hoverboardmod.items;

import cofh.redstoneflux.impl.ItemEnergyContainer;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.util.Util;

import java.util.List;

import net.minecraft.block.BlockFence;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Enchantments;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class ItemHoverboard extends ItemEnergyContainer {

    public ItemHoverboard(int capacity, int maxReceive, int maxExtract) {
        super(capacity, maxReceive, maxExtract);
        this.field_77777_bU = 1;
        func_77655_b("hoverboard");
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack itemStack, NBTTagCompound compound) {
        return super.initCapabilities(itemStack, compound);
    }

    /**
     * Spawning happens only on the server. The client returns PASS and waits for the server's
     * entity.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos blockPos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (world.field_72995_K) {
            return EnumActionResult.PASS;
        } else {
            ItemStack itemStack = player.func_184586_b(hand);
            IBlockState blockClicked = world.func_180495_p(blockPos);
            // The block touching the clicked face. For example, clicking the top of (4, 64, 7)
            // gives (4, 65, 7).
            BlockPos pos = new BlockPos(blockPos.func_177958_n() + (facing.func_82601_c() * 1), blockPos.func_177956_o() + (facing.func_96559_d() * 1), blockPos.func_177952_p() + (facing.func_82599_e() * 1));
            double spawnOffsetY = 0.0D;

            // A fence top is half a block above a normal block's top, so the board is raised by
            // 0.5.
            if(facing == EnumFacing.UP && blockClicked.func_177230_c() instanceof BlockFence)
                spawnOffsetY = 0.5D;

            // These offsets push the board half its box width away from a side face, or half its
            // height down when the bottom face is clicked, so it does not overlap the clicked
            // block. For example, a box 1.0 wide clicked on EAST gives x = pos.x + 0.5 + 0.5.
            int offsetX = facing.func_82601_c();
            int offsetY = facing == EnumFacing.DOWN ? -1 : 0;
            int offsetZ = facing.func_82599_e();

            if (getEntityData(itemStack) == null) {
                //Create the entity from scratch
                EntityHoverboard entityHoverboardNew = new EntityHoverboard(world);

                AxisAlignedBB boundingBox = entityHoverboardNew.func_174813_aQ();

                entityHoverboardNew.func_70012_b(pos.func_177958_n() + 0.5D + (boundingBox.field_72336_d - boundingBox.field_72340_a) * 0.5D * offsetX, pos.func_177956_o() + spawnOffsetY + (boundingBox.field_72337_e - boundingBox.field_72338_b) * 0.5D * offsetY, pos.func_177952_p() + 0.5D + (boundingBox.field_72334_f - boundingBox.field_72339_c) * 0.5D * offsetZ, 0F, 0F);
                entityHoverboardNew.setOwner(player.func_110124_au());
                entityHoverboardNew.setOwnerName(player.func_70005_c_());
                world.func_72838_d(entityHoverboardNew);

                // The stack's max damage is the item's capacity, as reported by getMaxDamage
                // below. Only the 8388608-capacity item exceeds 262144 × 4 = 1048576.
                if (itemStack.func_77958_k() > ItemBattery.BATTERY_MAX_CAPACITY * 4) {
                    entityHoverboardNew.setUpgrade(HoverboardUpgrades.energy_capacity, true);
                }

                // Energy is read before the shrink, since an emptied stack no longer reads its tag.
                entityHoverboardNew.setCurrentPower(getEnergyStored(itemStack));

                itemStack.func_190918_g(1);

                return EnumActionResult.SUCCESS;
            }

            // In creative the stack is copied, so the shrink and tag clear below touch only the
            // copy and the player keeps the item. The saved UUID keys are removed so the new
            // entity gets its own id.
            if (player.field_71075_bZ.field_75098_d) {
                itemStack = itemStack.func_77946_l();
                NBTTagCompound tag = getEntityData(itemStack);
                if (tag != null) {
                    tag.func_82580_o("UUID");
                    tag.func_82580_o("UUIDMost");
                    tag.func_82580_o("UUIDLeast");
                }
            }

            // If nothing is created, or the result is not a hoverboard, SUCCESS is returned
            // without using up the stack.
            Entity created = EntityList.func_75615_a(getEntityData(itemStack), world);
            if (!(created instanceof EntityHoverboard)) {
                return EnumActionResult.SUCCESS;
            }

            EntityHoverboard hoverboard = (EntityHoverboard)created;

            if (hoverboard != null) {
                AxisAlignedBB boundingBox = hoverboard.func_174813_aQ();

                hoverboard.func_70012_b(pos.func_177958_n() + 0.5D + (boundingBox.field_72336_d - boundingBox.field_72340_a) * 0.5D * offsetX, pos.func_177956_o() + spawnOffsetY + (boundingBox.field_72337_e - boundingBox.field_72338_b) * 0.5D * offsetY, pos.func_177952_p() + 0.5D + (boundingBox.field_72334_f - boundingBox.field_72339_c) * 0.5D * offsetZ, 0F, 0F);
                world.func_72838_d(hoverboard);
                hoverboard.func_70642_aH();

                // Power comes from the stack's own "Energy" tag, not from the saved entity data.
                hoverboard.setCurrentPower(itemStack.func_77978_p().func_74762_e("Energy"));

                hoverboard.field_71093_bK = player.field_71093_bK;

                if (itemStack.func_82837_s()) {
                    hoverboard.func_96094_a(itemStack.func_82833_r());
                }

                itemStack.func_190918_g(1);
                // Clearing the tag after the shrink drops the saved entity data and energy from
                // the stack.
                itemStack.func_77982_d(null);
            }
            return  hoverboard != null ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
        }
    }

    /**
     * Returns the nested "EntityData" compound only when the tag exists and that key holds a
     * compound (NBT type 10). Otherwise it returns null, which tells callers to build a fresh
     * board.
     */
    public static NBTTagCompound getEntityData(ItemStack itemStack) {
        return itemStack.func_77942_o() && itemStack.func_77978_p().func_150297_b("EntityData", 10) ? itemStack.func_77978_p().func_74775_l("EntityData") : null;
    }

    @Override
    public void func_77624_a(ItemStack itemStack, World world, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(itemStack, world, tooltip, flagIn);
        if (itemStack.func_77942_o()) {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.energy", new Object[]{itemStack.func_77978_p().func_74762_e("Energy"), capacity}));
        }

        // Without shift held, only a hint line is added. With shift held and a non-empty tag, the
        // upgrade count and owner are shown.
        if (!GuiScreen.func_146272_n()) {
            tooltip.add(Util.shiftForDetails());
        } else if (itemStack.func_77942_o() && !itemStack.func_77978_p().func_82582_d()) {
            // This is null when the key is absent. Casting null is allowed, and the null check
            // below handles it.
            NBTTagCompound entityData = (NBTTagCompound) itemStack.func_77978_p().func_74781_a("EntityData");

            byte upgradeCount = 0;
            String ownerName = null;

            if (entityData != null) {
                NBTTagCompound extendedHoverbard = (NBTTagCompound) entityData.func_74781_a("ExtendedHoverboard");
                if (extendedHoverbard != null) {
                    short upgrades = extendedHoverbard.func_74765_d("Upgrades");
                    for (int j = 0; j < HoverboardUpgrades.values().length; j++) {
                        HoverboardUpgrades hoverboardUpgrades = HoverboardUpgrades.values()[j];
                        // An upgrade counts only if all of its bits are set. For example, Upgrades
                        // 0b0101 with values 1, 2 and 4 counts 2.
                        if ((upgrades & hoverboardUpgrades.value) == hoverboardUpgrades.value) {
                            upgradeCount++;
                        }
                    }
                    if (extendedHoverbard.func_74764_b("OwnerName")) {
                        ownerName = extendedHoverbard.func_74779_i("OwnerName");
                    }
                }
            }
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.hoverboard", new Object[]{upgradeCount}));
            if (ownerName != null) {
                tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.owner", new Object[]{ownerName}));
            } else {
                tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.owner.none", new Object[0]));
            }
        } else {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.item.owner.none", new Object[0]));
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
        // A tagless stack is given a 0-energy tag before the read, so the division always has a
        // value. For example, 524288 of 1048576 gives 0.5.
        if (!stack.func_77942_o()) {
            Util.setDefaultEnergyTag(stack, 0);
        }
        return (1.0D - (double) stack.func_77978_p().func_74762_e("Energy") / (double) this.capacity);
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
