/*
 * Builds one page of a hoverboard's storage as a container: 45 hoverboard slots in five rows of
 * nine, then the player's 27 main slots and 9 hotbar slots, so container indices 0–44 are the page
 * and 45–80 belong to the player. Shift-clicks move a stack between the page and the player slots,
 * and every return path of that transfer calls Util.removeFakeItems for the player and this
 * container.
 */
package com.valrotor.hoverboardmod.inventory;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class ContainerHoverboardStorage extends Container {

    private final EntityHoverboard hoverboard;

    //Each storage page shows 45 hoverboard slots; pages start at GUI id 2
    public ContainerHoverboardStorage(InventoryPlayer invPlayer, EntityHoverboard entity, byte pageNo) {

        hoverboard = entity;

        for (int y = 0; y < 5; ++y) {
            for (int x = 0; x < 9; ++x) {
                // Page 2 starts at hoverboard slot 27 and each later page is offset by another 45.
                // For example, page 3 with x=0 and y=0 gives 27 + 45 = 72, so page 2 covers slots
                // 27–71.
                final int slot = 27 + x + y * 9 + (pageNo - 2) * 45;
                final int xPos = 8 + x * 18;
                final int yPos = 17 + y * 18;
                this.func_75146_a(new Slot(hoverboard, slot, xPos, yPos));
            }
        }

        //Vanilla Player Inventory
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 120 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(invPlayer, x, 8 + 18 * x, 178));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        if (!hoverboard.func_70300_a(player)) {
            return false;
        }
        // Both the hoverboard's own check and a squared distance of at most 64 must pass. That
        // distance is 8 blocks from the hoverboard's position shifted by 0.5 on each axis.
        return player.func_70092_e(hoverboard.field_70165_t + 0.5, hoverboard.field_70163_u + 0.5, hoverboard.field_70161_v + 0.5) <= 64.0;
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int slotClicked) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(slotClicked);
        int numberOfSlots = 45;
        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();
            // A page slot sends its stack to the player slots 45–80, filling from the last one. A
            // player slot sends it into the page, filling from slot 0.
            if (slotClicked < numberOfSlots) {
                if (!this.func_75135_a(stackInSlot, numberOfSlots, this.field_75151_b.size(), true)) {
                    Util.removeFakeItems(player, this);
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(stackInSlot, 0, numberOfSlots, false)) {
                Util.removeFakeItems(player, this);
                return ItemStack.field_190927_a;
            }

            // A stack merged away completely leaves the slot set to the empty stack; otherwise the
            // slot is only marked changed.
            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }
        // Reached both on a successful merge and when the clicked slot was empty.
        Util.removeFakeItems(player, this);

        return stackInSlotCopy;
    }
}
