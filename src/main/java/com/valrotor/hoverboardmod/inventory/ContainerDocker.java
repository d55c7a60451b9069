package com.valrotor.hoverboardmod.inventory;

import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

/**
 * The docker's screen shows no slots of its own (its buffer is reached by hoppers), only the 27
 * player storage slots and 9 hotbar slots, laid out for GuiDocker's 190 pixel height.
 */
public class ContainerDocker extends Container {
    /**
     * Held only for the usability check and the close handler.
     */
    private TileEntityHoverboardDocker docker;

    public ContainerDocker(InventoryPlayer invPlayer, TileEntityHoverboardDocker docker) {
        this.docker = docker;

        /* Player inventory slots |-> 0 to 26, below the "Inventory" label at 96 */
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 108 + y * 18));
            }
        }

        /* Player hotbar slots |-> 27 to 35 */
        for (int x = 0; x < 9; x++) {
            // Container slot 27 holds player index 0, so container 27-35 are hotbar 0-8 and 0-26
            // are player indices 9-35.
            this.func_75146_a(new Slot(invPlayer, x, 8 + 18 * x, 166));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.docker.func_70300_a(player);
    }

    /**
     * With no docker slots, shift-click moves items between the player storage and the hotbar.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer entityPlayer, int index) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();

            // Storage moves to the hotbar and the hotbar to storage, both filling from the front.
            if (index < 27) {
                if (!this.func_75135_a(stackInSlot, 27, 36, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (!this.func_75135_a(stackInSlot, 0, 27, false)) {
                return ItemStack.field_190927_a;
            }

            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
        }

        return stackInSlotCopy;
    }

    @Override
    public void func_75134_a(EntityPlayer entityPlayer) {
        super.func_75134_a(entityPlayer);
        // The docker's close handler runs after the base clean-up.
        this.docker.func_174886_c(entityPlayer);
    }
}
