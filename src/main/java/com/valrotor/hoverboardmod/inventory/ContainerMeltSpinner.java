/*
 * Runs the melt spinner's GUI container. Slot 0 takes input, slot 1 is an output-only SlotOutput,
 * slots 2 and 3 take energy container items, and container indices 4–39 are the player's main
 * inventory and then the hotbar. On the server, the spinner time (id 0) and stored energy (id 1)
 * go to the player through PacketDispatcher when a listener is added, whenever either value
 * changes, and on every sync during the first ticks after opening. On the client, those id/value
 * pairs reach the tile entity through func_75137_b. Shift-clicks route stacks by item type.
 */
package com.valrotor.hoverboardmod.inventory;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityGui;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;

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

public class ContainerMeltSpinner extends Container {

    private TileEntityMeltSpinner meltSpinner;
    private InventoryPlayer invPlayer;
    /**
     * These hold the last values sent to the client and are compared on each sync to decide
     * whether to send again. They start at -1, so a first reading of 0 still counts as a change.
     */
    private int energyStored = -1;
    private int spinnerTime = -1;
    /**
     * Holds the server tick count when the container was built. It stays 0 on the client or when
     * no server instance is available.
     */
    private int firstOpen;


    public ContainerMeltSpinner(InventoryPlayer invPlayer, TileEntityMeltSpinner meltSpinner) {
        this.meltSpinner = meltSpinner;
        this.invPlayer = invPlayer;

        energyStored = -1;
        spinnerTime = -1;

        // Only the server side records the opening tick.
        if (!invPlayer.field_70458_d.field_70170_p.field_72995_K) {
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            if (server != null) firstOpen = server.func_71259_af();
        }
        func_75146_a(new Slot(meltSpinner, 0, 26, 40));
        // The output slot gets the player so that taking from it can award experience; true turns
        // on the melt spinner experience path.
        func_75146_a(new SlotOutput(invPlayer.field_70458_d, meltSpinner, 1, 98, 40, true));
        // Slots 2 and 3 are given IEnergyContainerItem, the same type that shift-clicks route to
        // them.
        func_75146_a(new SlotRestricted(meltSpinner, 2, 132, 18, IEnergyContainerItem.class, 1));
        func_75146_a(new SlotRestricted(meltSpinner, 3, 132, 60, IEnergyContainerItem.class, 1));

        // Vanilla Player Inventory
        for (int y = 0; y < 3; ++y) {
            for (int x = 0; x < 9; ++x) {
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 92 + y * 18));
            }
        }

        for (int x = 0; x < 9; ++x) {
            this.func_75146_a(new Slot(invPlayer, x, 8 + 18 * x, 150));
        }
    }


    @Override
    @SuppressWarnings("all")
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);
        if (!meltSpinner.func_145831_w().field_72995_K) {
            // Sends both values as soon as a listener is added, so the GUI does not wait for a
            // change. The cast requires the owning player to be a server player.
            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, meltSpinner.spinnerTime), (EntityPlayerMP) invPlayer.field_70458_d);

            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 1, meltSpinner.getEnergyStored()), (EntityPlayerMP) invPlayer.field_70458_d);
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (meltSpinner != null && !meltSpinner.func_145831_w().field_72995_K) {
            if (this.spinnerTime != meltSpinner.spinnerTime && !meltSpinner.func_145831_w().field_72995_K) {
                PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, meltSpinner.spinnerTime), (EntityPlayerMP) invPlayer.field_70458_d);
            }

            if (this.energyStored != meltSpinner.getEnergyStored()) {
                if (!meltSpinner.func_145831_w().field_72995_K) {
                    PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 1, meltSpinner.getEnergyStored()), (EntityPlayerMP) invPlayer.field_70458_d);
                }
            }

            //Keep updating GUI values for a few ticks after the player first opens up the inventory
            MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
            // For example, if the container opened at tick 1000, both values are resent on every
            // sync through tick 1004, even when unchanged.
            if (server != null && firstOpen + 5 > server.func_71259_af()) {
                PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, meltSpinner.spinnerTime), (EntityPlayerMP) invPlayer.field_70458_d);

                PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 1, meltSpinner.getEnergyStored()), (EntityPlayerMP) invPlayer.field_70458_d);

            }

            // Records the values just compared, so the next sync resends only on a change.
            this.spinnerTime = meltSpinner.spinnerTime;
            this.energyStored = meltSpinner.getEnergyStored();
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value) {
        // On the client, applies each received id/value pair to the tile entity.
        meltSpinner.func_174885_b(id, value);
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        return meltSpinner.func_70300_a(player);
    }

    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(index);
        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();
            if (index == 0) {
                // From the input slot, a stack goes only into the main inventory (indices 4–30),
                // filling from the first slot; the hotbar is excluded.
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size() - 9, false))
                    return ItemStack.field_190927_a;
            } else if (index > 0 && index < 4) {
                // The output and energy slots empty into the whole player inventory (4–39),
                // starting from the end.
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), true))
                    return ItemStack.field_190927_a;
            } else if (index >= this.field_75151_b.size() - 36 && index < this.field_75151_b.size() - 9) {
                //Transfers items from the inventory to a machine.
                //The else if clauses route items based on item type to the correct place in the machine.
                if (stackInSlot.func_77973_b() instanceof IEnergyContainerItem) {
                    if (!this.func_75135_a(stackInSlot, 2, 4, false)) return ItemStack.field_190927_a;
                } else if (stackInSlot.func_77973_b() == HoverboardModItems.mesophase_pitch) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) return ItemStack.field_190927_a;
                } else {
                    if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 9, this.field_75151_b.size(), false))
                        return ItemStack.field_190927_a;
                }
            } else if (index >= this.field_75151_b.size() - 9 && index < this.field_75151_b.size()) {
                // The hotbar follows the same rules, except that other items go to the main
                // inventory.
                if (stackInSlot.func_77973_b() instanceof IEnergyContainerItem) {
                    if (!this.func_75135_a(stackInSlot, 2, 4, false)) return ItemStack.field_190927_a;
                } else if (stackInSlot.func_77973_b() == HoverboardModItems.mesophase_pitch) {
                    if (!this.func_75135_a(stackInSlot, 0, 1, false)) return ItemStack.field_190927_a;
                } else {
                    if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size() - 9, false))
                        return ItemStack.field_190927_a;
                }
            } else {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), false))
                    return ItemStack.field_190927_a;
            }
            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }
            // For the output slot, func_75220_a receives the stack that is left and the copy taken
            // beforehand. Their size difference is the number moved, which SlotOutput adds toward
            // experience.
            if (index == 1) {
                slot.func_75220_a(stackInSlot, stackInSlotCopy);
            }
        }
        return stackInSlotCopy;
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        super.func_75134_a(playerIn);
        // After the base cleanup, closing also passes the player to the tile's func_174886_c.
        meltSpinner.func_174886_c(playerIn);
    }
}
