/*
 * Runs the solar panel's GUI container: slot 0 is a SlotRestricted slot given
 * IEnergyContainerItem, and indices 1–36 are the player's main inventory and then the hotbar. On
 * the server, stored energy goes to the player as id 0 when a listener is added, whenever it
 * changes, and on every sync during the first ticks after opening. On the client, func_75137_b
 * passes that pair on to the tile entity. Shift-clicks put items that slot 0 accepts into it and
 * otherwise move stacks between the main inventory and the hotbar.
 */
package com.valrotor.hoverboardmod.inventory;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityGui;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ContainerSolarPanel extends Container {
    private TileEntitySolarPanel solarPanel;
    private InventoryPlayer invPlayer;
    /**
     * Holds the last energy value sent to the client. Starting at -1 means a first reading of 0
     * still counts as a change.
     */
    private int energyStored = -1;
    /**
     * Holds the server tick at opening; it stays 0 on the client or without a server instance.
     */
    private int firstOpen;

    public ContainerSolarPanel(InventoryPlayer invPlayer, TileEntitySolarPanel solarPanel) {
        this.solarPanel = solarPanel;
        this.invPlayer = invPlayer;

        energyStored = -1;

        if (!invPlayer.field_70458_d.field_70170_p.field_72995_K) {
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            if (server != null) firstOpen = server.func_71259_af();
        }

        func_75146_a(new SlotRestricted(solarPanel, 0, 80, 34, IEnergyContainerItem.class, 1));

        // Vanilla Player Inventory
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(invPlayer, x, 8 + 18 * x, 142));
        }
    }

    @Override
    @SuppressWarnings("all")
    public void func_75132_a(IContainerListener crafter) {
        super.func_75132_a(crafter);
        // Sends one energy packet as soon as a listener is added. The cast requires a server
        // player.
        if (!this.solarPanel.func_145831_w().field_72995_K) {
            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.solarPanel.getEnergyStored()), (EntityPlayerMP) this.invPlayer.field_70458_d);
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (this.solarPanel != null && !this.solarPanel.func_145831_w().field_72995_K) {
            if (this.energyStored != this.solarPanel.getEnergyStored()) {
                if (!this.solarPanel.func_145831_w().field_72995_K) {
                    PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.solarPanel.getEnergyStored()), (EntityPlayerMP) this.invPlayer.field_70458_d);
                }
            }

            //Keep updating GUI values for a few ticks after the player first opens up the inventory
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            // The value is resent for the first ticks even when unchanged. For example, a
            // container opened at tick 200 sends on every sync through tick 204.
            if (server != null && this.firstOpen + 5 > server.func_71259_af()) {
                PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.solarPanel.getEnergyStored()), (EntityPlayerMP) this.invPlayer.field_70458_d);
            }

            // Remembers the value just compared, so later syncs send only on a change.
            this.energyStored = this.solarPanel.getEnergyStored();
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value) {
        this.solarPanel.func_174885_b(id, value);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return this.solarPanel.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer entityPlayer, int index) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();

            if (index == 0) {
                // From slot 0, a stack goes to the whole player inventory (1–36), filling from the
                // end.
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
                //If something in inventory is shift clicked, try to put it in the energy slot if its an IEnergyContainerItem, if not place in inventory
            } else if (index >= this.field_75151_b.size() - 36 && index < this.field_75151_b.size() - 9) {
                // Slot 0's own acceptance check decides where a stack goes. If slot 0 rejects it,
                // a stack from the main inventory goes to the hotbar (28–36).
                if (this.field_75151_b.get(0).func_75214_a(stackInSlot)) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) return ItemStack.field_190927_a;
                } else {
                    if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 9, this.field_75151_b.size(), false))
                        return ItemStack.field_190927_a;
                }
            } else if (index >= this.field_75151_b.size() - 9 && index < this.field_75151_b.size()) {
                // A hotbar stack that slot 0 rejects goes to the main inventory (1–27).
                if (this.field_75151_b.get(0).func_75214_a(stackInSlot)) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) return ItemStack.field_190927_a;
                } else {
                    if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size() - 9, false))
                        return ItemStack.field_190927_a;
                }
            } else {
                // Fallback for any other index: the whole player inventory, filling from the first
                // slot.
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), false))
                    return ItemStack.field_190927_a;
            }

            // An emptied slot is set to the empty stack; otherwise it is marked changed so the
            // change gets synced.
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
        // After the base cleanup, passes the closing player to the tile's func_174886_c.
        this.solarPanel.func_174886_c(entityPlayer);
    }
}
