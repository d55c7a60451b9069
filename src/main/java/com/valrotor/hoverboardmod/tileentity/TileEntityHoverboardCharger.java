/*
 * Charges, or in reverse mode drains, hoverboard entities within four blocks of the block. On the
 * server each tick, it splits getMaxExtract evenly among the boards found and moves energy between
 * its storage and each board. It skips boards privately docked by another owner. On the client it
 * only keeps each board's chargers list current, adding or removing a ChargerPos for this block
 * depending on whether a transfer is possible. Both sides then push stored energy out through the
 * bottom face and exchange energy with items in slot 0 (drained into storage) and slot 1 (charged
 * from storage).
 */
package com.valrotor.hoverboardmod.tileentity;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.inventory.ContainerCharger;
import com.valrotor.hoverboardmod.util.Util;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3i;

public class TileEntityHoverboardCharger extends TileEntityOwner implements ITickable {

    /**
     * Both slots are exposed to automation on every face except the top.
     */
    private static final int[] SLOTS = {0, 1};
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    /**
     * When true, energy flows from nearby hoverboards into this block; when false, from this block
     * into them. It is saved under "Reverse".
     */
    public boolean reverse;
    public IBlockState state;

    public TileEntityHoverboardCharger() {
        super("container.hoverboardCharger", 1024 * 1024, 2048, 2048);
        items = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    }

    @Override
    public int func_70297_j_() {
        return 1;
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int func_70302_i_() {
        return this.items.size();
    }

    /**
     * Returns true if the inventory is empty
     */
    public boolean func_191420_l() {
        for (ItemStack itemstack : this.items) {
            if (!itemstack.func_190926_b()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the stack in the given slot.
     */
    public ItemStack func_70301_a(int slot) {
        return slot >= this.func_70302_i_() ? ItemStack.field_190927_a : this.items.get(slot);
    }

    /**
     * Removes up to a specified number of items from an inventory slot and
     * returns them in a new stack.
     *
     * @param index Wanted Slot index
     * @param count Amount of items to remove
     *
     * @return Itemstack containing removed items
     */
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    /**
     * Removes a stack from the given slot and returns it.
     */
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    /**
     * Sets the given item stack to the specified slot in the inventory (can be
     * crafting or armor sections).
     */
    public void func_70299_a(int slot, ItemStack itemStack) {
        if (slot < this.func_70302_i_()) {
            ItemStack existingStack = items.get(slot);
            // sameItem is taken before the overwrite; only a change to a different item or tag
            // marks the tile dirty.
            boolean sameItem = !itemStack.func_190926_b() && itemStack.func_77969_a(existingStack) && ItemStack.func_77970_a(itemStack, existingStack);
            items.set(slot, itemStack);
            if (itemStack.func_190916_E() > this.func_70297_j_()) {
                itemStack.func_190920_e(this.func_70297_j_());
            }
            if (!sameItem) {
                func_70296_d();
            }
        }
    }

    public void func_174888_l() {
        this.items.clear();
    }

    @Override
    public void func_73660_a() {
        if (!field_145850_b.field_72995_K) {
            // The search volume is the block's own cube grown by 4 on every side, a 9x9x9 box
            // centred on the block.
            List<EntityHoverboard> entities = field_145850_b.func_72872_a(EntityHoverboard.class, new AxisAlignedBB((double) this.field_174879_c.func_177958_n(), (double) this.field_174879_c.func_177956_o(), (double) this.field_174879_c.func_177952_p(), (double) (this.field_174879_c.func_177958_n() + 1), (double) (this.field_174879_c.func_177956_o() + 1), (double) (this.field_174879_c.func_177952_p() + 1)).func_72314_b(4.0D, 4.0D, 4.0D));
            if (entities.size() > 0) {
                // Integer division splits the rate evenly: a limit of 2048 and 3 boards gives 682
                // each. Boards skipped below still count toward the divisor, so their share is not
                // handed to the others.
                int transfer = getMaxExtract() / entities.size();
                for (int i = 0; i < entities.size(); i++) {
                    EntityHoverboard hoverboard = entities.get(i);
                    // A board docked privately by an owner whose UUID differs from this block's
                    // owner is left alone; a board with no owner UUID is served.
                    if (hoverboard.getPrivateDock() && hoverboard.getOwnerUUID() != null && !hoverboard.getOwnerUUID().equals(this.getOwnerUUID())) {
                        continue;
                    }
                    if (!reverse) {
                        // The simulated extract is compared with the board's free space, and only
                        // the smaller amount is drawn and added. With 682 available and room for
                        // 100, exactly 100 moves.
                        int extract = storage.extractEnergy(transfer, true);
                        int receive = hoverboard.getSpaceForPower(transfer);
                        if (extract > receive) {
                            storage.extractEnergy(receive, false);
                            hoverboard.addPower(receive);
                        } else {
                            storage.extractEnergy(extract, false);
                            hoverboard.addPower(extract);
                        }
                        func_70296_d();
                    } else {
                        // In reverse, the board's extractable amount is compared with what storage
                        // would accept. The smaller amount is removed from the board through a
                        // negative addPower and stored. A null facing passes this class's
                        // receiveEnergy check, which refuses only UP and DOWN.
                        int extract = hoverboard.getExtractPower(transfer);
                        int receive = receiveEnergy(null, transfer, true);
                        if (extract > receive) {
                            hoverboard.addPower(-receive);
                            receiveEnergy(null, receive, false);
                        } else {
                            hoverboard.addPower(-extract);
                            receiveEnergy(null, extract, false);
                        }
                        func_70296_d();
                    }
                }
            }
        } else {
            // The client repeats the same search box but moves no energy.
            List<EntityHoverboard> entities = field_145850_b.func_72872_a(EntityHoverboard.class, new AxisAlignedBB((double) this.field_174879_c.func_177958_n(), (double) this.field_174879_c.func_177956_o(), (double) this.field_174879_c.func_177952_p(), (double) (this.field_174879_c.func_177958_n() + 1), (double) (this.field_174879_c.func_177956_o() + 1), (double) (this.field_174879_c.func_177952_p() + 1)).func_72314_b(4.0D, 4.0D, 4.0D));
            if (entities.size() > 0) {
                for (int i = 0; i < entities.size(); i++) {
                    EntityHoverboard hoverboard = entities.get(i);
                    // A transfer is possible in reverse when the board has power and storage is
                    // not full, and otherwise when the board is below its maximum and storage
                    // holds energy.
                    if ((reverse && hoverboard.hasPower() && getEnergyStored() < getMaxEnergyStored()) || (!reverse && hoverboard.getCurrentPower() < hoverboard.getMaxPower() && getEnergyStored() > 0)) {
                        if (hoverboard.getPrivateDock() && hoverboard.getOwnerUUID() != null && !hoverboard.getOwnerUUID().equals(this.getOwnerUUID())) {
                            // A board privately docked by another owner loses any entry for this
                            // position.
                            for (int j = 0; j < hoverboard.chargers.size(); j++) {
                                if (hoverboard.chargers.get(j).compareTo(field_174879_c)) {
                                    hoverboard.chargers.remove(j);
                                }
                            }
                        } else {
                            // The contains scan keeps this position from being listed twice; each
                            // new entry records the direction in use when it is added.
                            if (!hoverboard.chargers.isEmpty()) {
                                boolean contains = false;
                                for (int j = 0; j < hoverboard.chargers.size(); j++) {
                                    if (hoverboard.chargers.get(j).compareTo(field_174879_c)) {
                                        contains = true;
                                        break;
                                    }
                                }
                                if (!contains) {
                                    hoverboard.chargers.add(new ChargerPos(field_174879_c, reverse));
                                }
                            } else {
                                hoverboard.chargers.add(new ChargerPos(field_174879_c, reverse));
                            }
                        }
                    } else {
                        // Nothing to transfer, so drop this charger from the hoverboard's list
                        for (int j = 0; j < hoverboard.chargers.size(); j++) {
                            if (hoverboard.chargers.get(j).compareTo(field_174879_c)) {
                                hoverboard.chargers.remove(j);
                            }
                        }
                    }
                }
            }
        }

        // Stored energy is offered through the bottom face via Util.pushEnergy; receiveEnergy
        // refuses input on that face as well as the top.
        if (getEnergyStored() > 0) {
            Util.pushEnergy(field_145850_b, field_174879_c, EnumFacing.DOWN, storage);
        }

        // Slot 0 drains items into storage and slot 1 charges items from storage, on client and
        // server alike.
        this.receiveEnergyFromSlot(items, 0);
        this.extractEnergyToSlot(items, 1);
    }

    /**
     * A block position plus the transfer direction recorded when it was added to a hoverboard's
     * chargers list. As a non-static inner class, each instance also holds a reference to the
     * charger that created it.
     */
    public class ChargerPos {

        public int x, y, z;
        public boolean reverse;

        /**
         * This constructor and the BlockPos-only one leave reverse at false.
         */
        public ChargerPos(int x, int y, int z) {
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public ChargerPos(BlockPos pos) {
            this.x = pos.func_177958_n();
            this.y = pos.func_177956_o();
            this.z = pos.func_177952_p();
        }

        public ChargerPos(BlockPos pos, boolean reverse) {
            this(pos);
            this.reverse = reverse;
        }

        /**
         * Squared Euclidean distance, so no square root is taken: from (0,0,0) to (3,4,0) it gives
         * 9 + 16 = 25.
         */
        public double distanceSq(double toX, double toY, double toZ) {
            double dx = this.x - toX;
            double dy = this.y - toY;
            double dz = this.z - toZ;
            return dx * dx + dy * dy + dz * dz;
        }

        public double distanceSq(Vec3i to) {
            return distanceSq((double) to.func_177958_n(), (double) to.func_177956_o(), (double) to.func_177952_p());
        }

        public BlockPos toBlockPos() {
            return new BlockPos(x, y, z);
        }

        /**
         * Despite the name, this is an exact equality test on the three coordinates and gives no
         * ordering.
         */
        public boolean compareTo(int x, int y, int z) {
            return (this.x == x && this.y == y && this.z == z);
        }

        public boolean compareTo(BlockPos pos) {
            return compareTo(pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }

    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbtTagCompound) {
        super.func_145839_a(nbtTagCompound);
        // The list is rebuilt at the current slot count before loading, so slots missing from the
        // tag read as empty.
        items = NonNullList.func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbtTagCompound, items);

        this.reverse = nbtTagCompound.func_74767_n("Reverse");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound) {
        super.func_189515_b(nbtTagCompound);
        nbtTagCompound.func_74757_a("Reverse", this.reverse);
        ItemStackHelper.func_191282_a(nbtTagCompound, items);
        return nbtTagCompound;
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring
     * stack size) into the given slot. For guis use Slot.isItemValid
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // Any energy container item is valid in either slot; the charge level is checked later in
        // func_180462_a.
        return itemStack.func_77973_b() instanceof IEnergyContainerItem;
    }

    /**
     * Returns an array containing the indices of the slots that can be accessed
     * by automation on the given side of this block.
     */
    public int[] func_180463_a(EnumFacing side) {
        // A null side and the top both get an empty array; every other face reaches slots 0 and 1.
        if (side == null) {
            return new int[0];
        }
        return side != EnumFacing.UP ? SLOTS : new int[0];
    }

    /**
     * Returns true if automation can insert the given item in the given slot
     * from the given side. Args: slot, itemstack, side
     */
    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing direction) {
        // Unlike the builder, there is no direction check here, because func_180463_a already
        // hides both slots from the top. Slot 0 takes items holding energy to drain; slot 1 takes
        // items with none, to be charged.
        if (func_94041_b(slot, itemStack)) {
            IEnergyContainerItem containerItem = (IEnergyContainerItem) itemStack.func_77973_b();
            int energy = containerItem.getEnergyStored(itemStack);
            if (slot == 0 && energy > 0) {
                return true;
            } else if (slot == 1 && energy <= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true if automation can extract the given item in the given slot
     * from the given side. Args: slot, itemstack, side
     */
    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing direction) {
        // Slot 0 releases its item once it is empty or storage is full; slot 1 releases once the
        // item is full or storage is empty.
        if (func_94041_b(slot, itemStack)) {
            IEnergyContainerItem containerItem = (IEnergyContainerItem) itemStack.func_77973_b();
            int maxEnergy = containerItem.getMaxEnergyStored(itemStack);
            int energy = containerItem.getEnergyStored(itemStack);
            if (slot == 0 && (energy == 0 || getEnergyStored() == getMaxEnergyStored())) {
                return true;
            } else if (slot == 1 && (energy == maxEnergy || getEnergyStored() <= 0)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean canConnectEnergy(EnumFacing facing) {
        // Energy connections are offered on every face except the top; a null facing gets none.
        if (facing == null) {
            return false;
        }
        return facing != EnumFacing.UP;
    }

    @Override
    public int receiveEnergy(EnumFacing facing, int maxReceive, boolean simulate) {
        // Input is refused from the top and bottom. A null facing, as used by the reverse transfer
        // in the tick, reaches storage.
        if (facing == EnumFacing.UP || facing == EnumFacing.DOWN) {
            return 0;
        }
        return storage.receiveEnergy(maxReceive, simulate);
    }

    /**
     * Only field 0, the stored energy, is synced, matching the count of 1 from func_174890_g;
     * other ids read as 0.
     */
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return getEnergyStored();
            default:
                return 0;
        }
    }

    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                setEnergyStored(value);
                break;
        }
    }

    public int func_174890_g() {
        return 1;
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerCharger(playerInventory, this);
    }

    public String func_174875_k() {
        return "hoverboardmod:charger";
    }

}
