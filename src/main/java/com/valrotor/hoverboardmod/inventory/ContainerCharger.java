/*
 * Backs the charger screen with two energy-item slots followed by the player's 36 inventory slots.
 * On the server it sends the charger's stored energy to the client as PacketTileEntityGui id 0 in
 * three cases: when a listener attaches, whenever the value changes, and on every call during the
 * first five ticks after opening. The client hands that value to the charger through func_75137_b.
 * func_82846_b moves energy items from the player into the charger and moves other items between
 * main inventory and hotbar.
 */
package com.valrotor.hoverboardmod.inventory;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityGui;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerCharger extends Container {
    private TileEntityHoverboardCharger charger;
    private InventoryPlayer invPlayer;
    /**
     * Holds the energy value last sent to the client. Starting at -1 forces a send on the first
     * func_75142_b call unless the charger also reports -1.
     */
    private int energyStored = -1;
    /**
     * Server tick at opening; it stays 0 on the client or when no server instance exists.
     */
    private int firstOpen;

    public ContainerCharger(InventoryPlayer invPlayer, TileEntityHoverboardCharger charger) {
        this.charger = charger;
        this.invPlayer = invPlayer;

        this.energyStored = -1;

        if (!invPlayer.field_70458_d.field_70170_p.field_72995_K) {
            if (FMLCommonHandler.instance().getMinecraftServerInstance() != null) {
                firstOpen = FMLCommonHandler.instance().getMinecraftServerInstance().func_71259_af();
            }
        }

        /* Slots 0 - 1 */
        this.func_75146_a(new SlotRestricted(charger, 0, 35, 25, IEnergyContainerItem.class, 1));
        // Both charger slots accept only IEnergyContainerItem items.
        this.func_75146_a(new SlotRestricted(charger, 1, 125, 25, IEnergyContainerItem.class, 1));

        /* Player inventory slots |-> 2 to 28 */
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Player indices 9-35 map to container slots 2-28, and the hotbar adds 0-8.
                // func_82846_b counts on these 36 being last, so size() - 36 is 2 and size() - 9
                // is 29.
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 88 + y * 18));
            }
        }

        /* Player inventory slots |-> 29 to 37 */
        for (int x = 0; x < 9; x++) {
            this.func_75146_a(new Slot(invPlayer, x, 8 + 18 * x, 146));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);

        if (!this.charger.func_145831_w().field_72995_K) {
            // The EntityPlayerMP cast relies on this branch running only on the server.
            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.charger.getEnergyStored()), ((EntityPlayerMP) this.invPlayer.field_70458_d));
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (this.charger != null) {
            if (!this.charger.func_145831_w().field_72995_K) {
                if (this.energyStored != this.charger.getEnergyStored())
                    if (!this.charger.func_145831_w().field_72995_K)
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.charger.getEnergyStored()), ((EntityPlayerMP) this.invPlayer.field_70458_d));
                if (FMLCommonHandler.instance().getMinecraftServerInstance() != null) {
                    // Sends the energy again on every call while the server tick is below
                    // firstOpen + 5, even if it has not changed; a container opened at tick 200
                    // resends on ticks 200-204.
                    if ((firstOpen + 5) > FMLCommonHandler.instance().getMinecraftServerInstance().func_71259_af()) {
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.charger.getEnergyStored()), ((EntityPlayerMP) this.invPlayer.field_70458_d));
                    }
                }
                // Recording the sent value limits later calls to sending changes only.
                this.energyStored = this.charger.getEnergyStored();
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value) {
        // Client side: id 0 carries the stored energy, the only id this container sends.
        this.charger.func_174885_b(id, value);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.charger.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer entityPlayer, int index) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();

            // Charger slots 0-1 empty into player slots 2-37, searching from the end.
            if (index <= 1) {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else if (index >= this.field_75151_b.size() - 36 && index < this.field_75151_b.size() - 9) {
                if (stackInSlot.func_77973_b() instanceof IEnergyContainerItem) {
                    if (!this.func_75135_a(stackInSlot, 0, 2, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 9, this.field_75151_b.size(), false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (index >= this.field_75151_b.size() - 9 && index < this.field_75151_b.size()) {
                if (stackInSlot.func_77973_b() instanceof IEnergyContainerItem) {
                    if (!this.func_75135_a(stackInSlot, 0, 2, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size() - 9, false)) {
                    return ItemStack.field_190927_a;
                }
            } else {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), false)) {
                    return ItemStack.field_190927_a;
                }
            }

            // Clears a slot that was emptied; otherwise it marks the slot changed.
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
        // Also passes the closing player to the charger's func_174886_c.
        this.charger.func_174886_c(entityPlayer);
    }
}
