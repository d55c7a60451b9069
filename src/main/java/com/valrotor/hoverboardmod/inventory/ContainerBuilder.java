/*
 * Backs the hoverboard builder screen with these slots: a 4x4 crafting grid (container slots
 * 0-15), an output slot (16), two energy-item slots (17, 18), 27 main-inventory slots (19-45) and
 * the 9-slot hotbar (46-54). On the server it keeps the client's copy of the builder's buildTime,
 * stored energy and maxBuildTime current by sending PacketTileEntityGui with ids 0, 1 and 2. The
 * client passes each id and value to the builder through func_75137_b. func_82846_b moves
 * shift-clicked stacks between those slot ranges.
 */
package com.valrotor.hoverboardmod.inventory;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityGui;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;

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

public class ContainerBuilder extends Container {
    private TileEntityHoverboardBuilder builder;
    private InventoryPlayer invPlayer;
    /**
     * buildTime, maxBuildTime and energyStored hold the values last sent to the client. Starting
     * them at -1 makes the first func_75142_b call send each value unless the builder's own value
     * is also -1.
     */
    private int buildTime = -1;
    private int maxBuildTime = -1;
    private int energyStored = -1;
    /**
     * Server tick count at the moment the container was built; it stays 0 on the client or when no
     * server instance exists.
     */
    private int firstOpen;

    public ContainerBuilder(InventoryPlayer invPlayer, TileEntityHoverboardBuilder builder) {
        this.builder = builder;
        this.invPlayer = invPlayer;
        this.buildTime = -1;
        this.maxBuildTime = -1;
        this.energyStored = -1;

        if (!invPlayer.field_70458_d.field_70170_p.field_72995_K) {
            if (FMLCommonHandler.instance().getMinecraftServerInstance() != null) {
                firstOpen = FMLCommonHandler.instance().getMinecraftServerInstance().func_71259_af();
            }
        }

        // Builder indices run x + y * 4, so row 1, column 2 is index 6, drawn at pixel (8 + 2 *
        // 18, 18 + 18) = (44, 36).
        for (int y = 0; y < 4; y++) {
            for (int x = 0; x < 4; x++) {
                this.func_75146_a(new Slot(this.builder, x + y * 4, 8 + x * 18, 18 + y * 18));
            }
        }
        // This becomes container slot 16 but uses builder index getSizeCrafting(); func_82846_b
        // checks the container index 16, not the builder index.
        this.func_75146_a(new SlotOutput(invPlayer.field_70458_d, this.builder, this.builder.getSizeCrafting(), 124, 45, false));
        // Container slots 17 and 18 accept only IEnergyContainerItem items and use the builder
        // indices right after the output slot.
        this.func_75146_a(new SlotRestricted(this.builder, this.builder.getSizeCrafting() + 1, 130, 18, IEnergyContainerItem.class, 1));
        this.func_75146_a(new SlotRestricted(this.builder, this.builder.getSizeCrafting() + 2, 130, 72, IEnergyContainerItem.class, 1));

        // Player indices x + y * 9 + 9 cover 9-35, and the hotbar loop adds 0-8. func_82846_b
        // relies on these 36 being the last slots in the container.
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                this.func_75146_a(new Slot(invPlayer, x + y * 9 + 9, 8 + x * 18, 104 + y * 18));
            }
        }
        for (int x = 0; x < 9; x++) {
            this.func_75146_a(new Slot(invPlayer, x, 8 + x * 18, 162));
        }
    }

    @Override
    public void func_75132_a(IContainerListener listener) {
        super.func_75132_a(listener);

        if (!builder.func_145831_w().field_72995_K) {
            // Sends all three values as soon as a listener attaches. The cast to EntityPlayerMP
            // holds because this branch runs only on the server.
            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.builder.buildTime), ((EntityPlayerMP) this.invPlayer.field_70458_d));
            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 1, this.builder.getEnergyStored()), ((EntityPlayerMP) this.invPlayer.field_70458_d));
            PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 2, this.builder.maxBuildTime), ((EntityPlayerMP) this.invPlayer.field_70458_d));
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (builder != null) {
            if (!builder.func_145831_w().field_72995_K) {
                if (this.buildTime != this.builder.buildTime)
                    if (!this.builder.func_145831_w().field_72995_K)
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.builder.buildTime), ((EntityPlayerMP) this.invPlayer.field_70458_d));

                if (this.energyStored != this.builder.getEnergyStored())
                    if (!this.builder.func_145831_w().field_72995_K)
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 1, this.builder.getEnergyStored()), ((EntityPlayerMP) this.invPlayer.field_70458_d));

                if (this.maxBuildTime != this.builder.maxBuildTime)
                    if (!this.builder.func_145831_w().field_72995_K)
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 2, this.builder.maxBuildTime), ((EntityPlayerMP) this.invPlayer.field_70458_d));
                if (FMLCommonHandler.instance().getMinecraftServerInstance() != null) {
                    // Apart from changes, all three values are sent again on every call during the
                    // first five ticks after opening: if the container opens at tick 1000, the
                    // extra sends go out through tick 1004 and stop at 1005.
                    if ((firstOpen + 5) > FMLCommonHandler.instance().getMinecraftServerInstance().func_71259_af()) {
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 0, this.builder.buildTime), ((EntityPlayerMP) this.invPlayer.field_70458_d));
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 1, this.builder.getEnergyStored()), ((EntityPlayerMP) this.invPlayer.field_70458_d));
                        PacketDispatcher.sendTo(new PacketTileEntityGui(this.field_75152_c, 2, this.builder.maxBuildTime), ((EntityPlayerMP) this.invPlayer.field_70458_d));
                    }
                }
                // Keeping the values just sent means later calls send only what has changed since.
                this.buildTime = this.builder.buildTime;
                this.energyStored = this.builder.getEnergyStored();
                this.maxBuildTime = this.builder.maxBuildTime;
            }
        }
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_75137_b(int id, int value) {
        // Client side: id 0 is buildTime, 1 is stored energy and 2 is maxBuildTime, matching the
        // server sends above. Each id and value pair goes to the builder's func_174885_b.
        this.builder.func_174885_b(id, value);
    }

    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.builder.func_70300_a(playerIn);
    }

    /**
     * Handles a shift-click: it tries to move the clicked slot's stack into another range and
     * returns a copy of the original stack, or empty when nothing could move, which ends the
     * click. With 55 slots, size() - 36 is 19 and size() - 9 is 46.
     */
    public ItemStack func_82846_b(EntityPlayer player, int slotId) {
        ItemStack stackInSlotCopy = ItemStack.field_190927_a;
        Slot slot = this.field_75151_b.get(slotId);

        if (slot != null && slot.func_75216_d()) {
            ItemStack stackInSlot = slot.func_75211_c();
            stackInSlotCopy = stackInSlot.func_77946_l();

            // The output slot fills player slots 19-54 searching from the end, then func_75220_a
            // is given both the moved stack and its copy.
            if (slotId == 16) {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }

                slot.func_75220_a(stackInSlot, stackInSlotCopy);
            } else if (slotId <= 15) {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (slotId >= this.field_75151_b.size() - 36 && slotId < this.field_75151_b.size() - 9) {
                if (stackInSlot.func_77973_b() instanceof IEnergyContainerItem) {
                    if (!this.func_75135_a(stackInSlot, 17, 19, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 9, this.field_75151_b.size(), false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (slotId >= this.field_75151_b.size() - 9 && slotId < this.field_75151_b.size()) {
                if (stackInSlot.func_77973_b() instanceof IEnergyContainerItem) {
                    if (!this.func_75135_a(stackInSlot, 17, 19, false)) {
                        return ItemStack.field_190927_a;
                    }
                } else if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size() - 9, false)) {
                    return ItemStack.field_190927_a;
                }
            } else if (slotId == 17 || slotId == 18) {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), true)) {
                    return ItemStack.field_190927_a;
                }
            } else {
                if (!this.func_75135_a(stackInSlot, this.field_75151_b.size() - 36, this.field_75151_b.size(), false)) {
                    return ItemStack.field_190927_a;
                }
            }

            // An emptied stack clears the slot; a partly moved stack only marks the slot changed.
            if (stackInSlot.func_190926_b()) {
                slot.func_75215_d(ItemStack.field_190927_a);
            } else {
                slot.func_75218_e();
            }

            // An unchanged count means nothing moved, so empty is returned and the click stops.
            if (stackInSlot.func_190916_E() == stackInSlotCopy.func_190916_E()) {
                return ItemStack.field_190927_a;
            }

            slot.func_190901_a(player, stackInSlot);
        }

        return stackInSlotCopy;
    }

    @Override
    public boolean func_94530_a(ItemStack stack, Slot slot) {
        return super.func_94530_a(stack, slot);
    }

    @Override
    public void func_75134_a(EntityPlayer playerIn) {
        // After the normal close handling, the player who closed the container is passed to the
        // builder's func_174886_c.
        super.func_75134_a(playerIn);
        this.builder.func_174886_c(playerIn);
    }
}
