/*
 * Backs a hoverboard's own inventory screen with a battery slot, a rocket ammunition slot only
 * when the board has the rocket upgrade, 25 storage slots and then the player's 36 slots. Because
 * the ammunition slot may be absent, container indices shift by one: storage is slots 1-25 without
 * rockets and 2-26 with them. func_82846_b computes its ranges from the same hasUpgrade check.
 * Util.removeFakeItems runs with the player and this container before every return from
 * func_82846_b.
 */
package com.valrotor.hoverboardmod.inventory;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerHoverboard extends Container {
    private final EntityHoverboard hoverboard;

    public ContainerHoverboard(InventoryPlayer invPlayer, EntityHoverboard hoverboard) {
        this.hoverboard = hoverboard;

        /* Create battery slot */
        this.func_75146_a(new SlotRestricted(hoverboard, 0, 8, 66, IEnergyContainerItem.class, 16));
        // Board index 1 is the ammunition slot; it is restricted to rocket_ammunition and added
        // only with the rocket upgrade.
        if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket))
            this.func_75146_a(new SlotRestricted(hoverboard, 1, 8, 89, HoverboardModItems.rocket_ammunition, 16));

        /* Storage slots */
        for (int y = 0; y < 5; y++) {
            for (int x = 0; x < 5; x++) {
                // Storage uses board indices 2-26 (slot + 2) whether or not the ammunition slot
                // exists.
                int slot = x + y * 5;
                int xPos = 80 + x * 18;
                int yPos = 17 + y * 18;

                this.func_75146_a(new Slot(hoverboard, slot + 2, xPos, yPos));
            }
        }
        /* Player upper storage rows */
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 120 + y * 18));
            }
        }
        /* Player lower storage row */
        for (int x = 0; x < 9; x++) {
            this.func_75146_a(new Slot(invPlayer, x, 8 + 18 * x, 178));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // Stays open only while the board's own func_70300_a allows it and the player's squared
        // distance to the board's position plus 0.5 on each axis is at most 64, which means within
        // 8 blocks.
        if (!this.hoverboard.func_70300_a(player)) {
            return false;
        } else return player.func_70092_e(this.hoverboard.field_70165_t + 0.5F, this.hoverboard.field_70163_u + 0.5F, this.hoverboard.field_70161_v + 0.5F) <= 64.0D;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer entityPlayer, int index) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        // Counts the board slots at the front of the container: battery + ammunition + 25 storage
        // = 27, or 26 without ammunition.
        int numberOfSlots = hoverboard.hasUpgrade(HoverboardUpgrades.rocket) ? 27 : 26;

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();

            // Board slots empty into the player slots, searching from the end.
            if (index < numberOfSlots) {
                if (!this.func_75135_a(stackInSlot, numberOfSlots, this.field_75151_b.size(), true)) {
                    Util.removeFakeItems(entityPlayer, this);
                    return ItemStack.field_190927_a;
                }
            } else if (index >= this.field_75151_b.size() - 36 && index < this.field_75151_b.size() - 9) {
                // From the player: a stack that the empty battery slot accepts is first merged
                // there, then the rest goes to storage. Storage filling starts past the ammunition
                // slot, so shift-clicks never fill that slot.
                if (this.field_75151_b.get(0).func_75214_a(stackInSlot) && !this.field_75151_b.get(0).func_75216_d()) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) {
                        Util.removeFakeItems(entityPlayer, this);
                        return ItemStack.field_190927_a;
                    }
                }
                if (!this.func_75135_a(stackInSlot, hoverboard.hasUpgrade(HoverboardUpgrades.rocket) ? 2 : 1, numberOfSlots, false)) {
                    Util.removeFakeItems(entityPlayer, this);
                    return ItemStack.field_190927_a;
                }
            } else if (index >= this.field_75151_b.size() - 9 && index < this.field_75151_b.size()) {
                if (this.field_75151_b.get(0).func_75214_a(stackInSlot) && !this.field_75151_b.get(0).func_75216_d()) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) {
                        Util.removeFakeItems(entityPlayer, this);
                        return ItemStack.field_190927_a;
                    }
                }
                if (!this.func_75135_a(stackInSlot, hoverboard.hasUpgrade(HoverboardUpgrades.rocket) ? 2 : 1, numberOfSlots, false)) {
                    Util.removeFakeItems(entityPlayer, this);
                    return ItemStack.field_190927_a;
                }
            }

            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        Util.removeFakeItems(entityPlayer, this);
        return stackInSlotCopy;
    }
}
