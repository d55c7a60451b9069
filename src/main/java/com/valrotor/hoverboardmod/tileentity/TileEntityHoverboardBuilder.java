/*
 * Runs a powered 4x4 builder. On each server tick, the grid must match a BuilderRecipes recipe and
 * the output slot must have room for the result; when both hold, the builder spends
 * POWER_USAGE_TICK energy and advances buildTime. When buildTime reaches maxBuildTime, buildItem
 * puts the result in slot 16 and takes one item from every occupied grid slot. canBuild both
 * checks this and reloads maxBuildTime from the recipe, so it must run before the completion
 * comparison. Slots 17 and 18 move energy between held items and storage. A renderHoverboard flag,
 * broadcast to clients by packet, is set when a build fills the empty output slot and cleared once
 * that slot no longer holds an ItemHoverboard.
 */
package com.valrotor.hoverboardmod.tileentity;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.crafting.builder.BuilderRecipes;
import com.valrotor.hoverboardmod.inventory.ContainerBuilder;
import com.valrotor.hoverboardmod.items.ItemHoverboard;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityUpdate;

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

public class TileEntityHoverboardBuilder extends TileEntityMachine implements ITickable {

    /**
     * Energy drawn on each tick a build advances, so a build of maxBuildTime ticks costs that many
     * times this amount: a 100-tick build costs 4800.
     */
    public static final int POWER_USAGE_TICK = 48;
    /**
     * The top face exposes no slots. Bottom and sides expose the output slot 16 and the two energy
     * item slots 17 and 18.
     */
    private static final int[] SLOTS_TOP = {};
    private static final int[] SLOTS_BOTTOM = {16, 17, 18};
    private static final int[] SLOTS_SIDE = {16, 17, 18};
    /**
     * Nineteen slots: 0-15 are the grid, 16 is the output, 17 holds an item whose energy is drawn
     * into the machine, and 18 holds an item charged from the machine.
     */
    private NonNullList<ItemStack> items = NonNullList.func_191197_a(19, ItemStack.field_190927_a);
    /**
     * Side length of the square grid, used by getStackInRowAndColumn to turn coordinates into slot
     * indices.
     */
    private int inventoryWidthHeight;
    /**
     * Counts powered ticks toward the current result; it is compared with maxBuildTime, which is
     * parked at Integer.MAX_VALUE whenever no build is under way so the completion check cannot
     * fire.
     */
    public int buildTime;
    public int maxBuildTime;
    private boolean renderHoverboard;
    public IBlockState state;

    public TileEntityHoverboardBuilder() {
        super("container.hoverboardBuilder");
        items = NonNullList.func_191197_a(19, ItemStack.field_190927_a);
        inventoryWidthHeight = 4;
    }

    /**
     * Maps coordinates column-major: row 1, column 2 gives slot 1 + 2*4 = 9. Coordinates outside
     * 0..3 give the empty stack, so this never reaches slots 16-18.
     */
    public ItemStack getStackInRowAndColumn(int row, int column) {
        if (row >= 0 && row < inventoryWidthHeight && column < inventoryWidthHeight && column >= 0) {
            return this.func_70301_a(row + column * inventoryWidthHeight);
        } else {
            return ItemStack.field_190927_a;
        }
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

    public int getSizeCrafting() {
        return 16;
    }

    /**
     * Returns the stack in the given slot.
     */
    public ItemStack func_70301_a(int slot) {
        // Indices at or past the slot count yield the empty stack instead of throwing.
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
            // sameItem is computed before the slot is overwritten. It is true only when a
            // non-empty stack matches the old one by item and by tag, so topping up or shrinking a
            // matching grid stack keeps build progress.
            boolean sameItem = !itemStack.func_190926_b() && itemStack.func_77969_a(existingStack) && ItemStack.func_77970_a(itemStack, existingStack);
            items.set(slot, itemStack);
            // The stack just stored is the same object, so clamping it here also clamps what sits
            // in the slot.
            if (itemStack.func_190916_E() > this.func_70297_j_()) {
                itemStack.func_190920_e(this.func_70297_j_());
            }
            // A changed crafting grid restarts the build
            if (slot < 16 && !sameItem) {
                buildTime = 0;
                func_70296_d();
            }
        }
    }

    public void func_174888_l() {
        this.items.clear();
    }

    /**
     * All build work runs on the server only; the energy-slot transfers at the end run on both
     * sides.
     */
    public void func_73660_a() {
        boolean dirty = false;
        if (!field_145850_b.field_72995_K) {
            if (canBuild()) {
                // A tick with less than 48 stored energy neither advances nor resets progress, so
                // the build pauses until power returns.
                if (getEnergyStored() >= POWER_USAGE_TICK) {
                    dirty = true;
                    buildTime++;
                    storage.extractEnergy(POWER_USAGE_TICK, false);
                    if (buildTime >= maxBuildTime) {
                        buildTime = 0;
                        // After completion, maxBuildTime stays at Integer.MAX_VALUE until the next
                        // canBuild call reloads it from the recipe.
                        maxBuildTime = Integer.MAX_VALUE;
                        buildItem();
                        dirty = true;
                    }
                }
            } else {
                // Any tick without a matching recipe or room in the output discards progress.
                this.buildTime = 0;
                maxBuildTime = Integer.MAX_VALUE;
            }
            if (renderHoverboard) {
                // Once a player or automation removes the hoverboard from slot 16, the flag is
                // cleared and every client is told.
                if (!(func_70301_a(getSizeCrafting()).func_77973_b() instanceof ItemHoverboard)) {
                    renderHoverboard = false;
                    PacketDispatcher.sendToAll(new PacketTileEntityUpdate(field_174879_c, (byte) 0, (byte) 0));
                }
            }

        }
        if (dirty) {
            func_70296_d();
        }
        // Slot 17 (grid size + 1) feeds energy into storage and slot 18 (grid size + 2) takes
        // energy from it.
        this.receiveEnergyFromSlot(items, getSizeCrafting() + 1);
        this.extractEnergyToSlot(items, getSizeCrafting() + 2);
    }

    /**
     * Returns whether the matched result fits the output slot, and on success reloads maxBuildTime
     * for the result's item and metadata. An empty output always fits. Otherwise the item must
     * match, and the combined count must stay within both this inventory's stack limit and the
     * item's own maximum: 60 held plus 4 produced is 64 and passes with limits of 64, while 61
     * plus 4 fails.
     */
    private boolean canBuild() {
        ItemStack itemStack = BuilderRecipes.getInstance().findMatchingRecipe(this);
        if (itemStack.func_190926_b()) {
            return false;
        }
        if (func_70301_a(getSizeCrafting()).func_190926_b()) {
            maxBuildTime = BuilderRecipes.getInstance().getBuildTime(itemStack.func_77973_b(), itemStack.func_77952_i());
            return true;
        }
        if (!func_70301_a(getSizeCrafting()).func_77969_a(itemStack)) {
            return false;
        }
        int stackSize = func_70301_a(getSizeCrafting()).func_190916_E() + itemStack.func_190916_E();
        boolean result = stackSize <= func_70297_j_() && stackSize <= func_70301_a(getSizeCrafting()).func_77976_d();
        if (result) {
            maxBuildTime = BuilderRecipes.getInstance().getBuildTime(itemStack.func_77973_b(), itemStack.func_77952_i());
        }
        return result;
    }

    /**
     * Puts a copy of the matched result into slot 16, or grows the existing stack when it holds
     * the same item. It then takes one item from every non-empty grid slot, whatever the recipe's
     * layout, and empties any slot that reaches zero.
     */
    public void buildItem() {
        ItemStack itemStack = BuilderRecipes.getInstance().findMatchingRecipe(this);
        if (func_70301_a(getSizeCrafting()).func_190926_b()) {
            if (!field_145850_b.field_72995_K) {
                // Only a build into an empty output slot turns the render flag on and broadcasts
                // it; stacking onto existing output leaves the flag as it was.
                renderHoverboard = true;
                PacketDispatcher.sendToAll(new PacketTileEntityUpdate(field_174879_c, (byte) 0, (byte) 1));
            }
            // Storing a copy keeps later changes to the slot from reaching the stack returned by
            // the recipe lookup.
            items.set(getSizeCrafting(), itemStack.func_77946_l());
        } else if (func_70301_a(getSizeCrafting()).func_77973_b() == itemStack.func_77973_b()) {
            func_70301_a(getSizeCrafting()).func_190917_f(itemStack.func_190916_E());
        }
        for (int i = 0; i < getSizeCrafting(); i++) {
            if (!func_70301_a(i).func_190926_b()) {
                func_70301_a(i).func_190918_g(1);
                if (func_70301_a(i).func_190916_E() <= 0) {
                    items.set(i, ItemStack.field_190927_a);
                }
            }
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

        // Both progress counters are kept in NBT as 16-bit shorts.
        buildTime = nbtTagCompound.func_74765_d("BuildTime");
        maxBuildTime = nbtTagCompound.func_74765_d("MaxBuildTime");
        renderHoverboard = nbtTagCompound.func_74767_n("RenderHoverboard");
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound) {
        super.func_189515_b(nbtTagCompound);
        nbtTagCompound.func_74757_a("RenderHoverboard", renderHoverboard);
        nbtTagCompound.func_74777_a("MaxBuildTime", (short) maxBuildTime);
        nbtTagCompound.func_74777_a("BuildTime", (short) buildTime);
        ItemStackHelper.func_191282_a(nbtTagCompound, items);
        return nbtTagCompound;
    }

    @Override
    public AxisAlignedBB getRenderBoundingBox() {
        // Grows the render box by 2 blocks in every direction, so the block is still drawn when
        // only space within that margin is in view.
        return super.getRenderBoundingBox().func_186662_g(2.0);
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring
     * stack size) into the given slot. For guis use Slot.isItemValid
     */
    @Override
    public boolean func_94041_b(int slot, ItemStack itemStack) {
        // Automation may place only energy container items, and only in the slots after the
        // output. The grid and the output refuse automated insertion.
        if (slot == getSizeCrafting()) {
            return false;
        } else if (slot > getSizeCrafting()) {
            return itemStack.func_77973_b() instanceof IEnergyContainerItem;
        } else {
            return false;
        }
    }

    /**
     * Returns an array containing the indices of the slots that can be accessed
     * by automation on the given side of this block.
     */
    public int[] func_180463_a(EnumFacing side) {
        return side == EnumFacing.DOWN ? SLOTS_BOTTOM : (side == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDE);
    }

    /**
     * Returns true if automation can insert the given item in the given slot
     * from the given side. Args: slot, itemstack, side
     */
    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing direction) {
        // The top face never inserts. The cast below holds because func_94041_b has confirmed the
        // item is an IEnergyContainerItem. Slot 17 takes only items holding energy, to be drained;
        // slot 18 takes only items at or below zero, to be charged.
        if (direction == EnumFacing.UP) {
            return false;
        }
        if (func_94041_b(slot, itemStack)) {
            IEnergyContainerItem containerItem = (IEnergyContainerItem) itemStack.func_77973_b();
            int energy = containerItem.getEnergyStored(itemStack);
            if (slot == 17 && energy > 0) {
                return true;
            } else if (slot == 18 && energy <= 0) {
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
        // The output is always extractable from non-top faces. Slot 17 releases its item once it
        // is drained or the machine is full. Slot 18 releases once the item is full or the machine
        // has no energy.
        if (direction == EnumFacing.UP) {
            return false;
        }
        if (slot == 16) {
            return true;
        } else if (func_94041_b(slot, itemStack)) {
            IEnergyContainerItem containerItem = (IEnergyContainerItem) itemStack.func_77973_b();
            int maxEnergy = containerItem.getMaxEnergyStored(itemStack);
            int energy = containerItem.getEnergyStored(itemStack);
            if (slot == 17 && (energy == 0 || getEnergyStored() == getMaxEnergyStored())) {
                return true;
            } else if (slot == 18 && (energy == maxEnergy || getEnergyStored() <= 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Field ids 0-2 (buildTime, stored energy, maxBuildTime) match func_174885_b and the count of
     * 3 from func_174890_g; unknown ids read as 0.
     */
    public int func_174887_a_(int id) {
        switch (id) {
            case 0:
                return this.buildTime;
            case 1:
                return getEnergyStored();
            case 2:
                return this.maxBuildTime;
            default:
                return 0;
        }
    }

    public void func_174885_b(int id, int value) {
        switch (id) {
            case 0:
                this.buildTime = value;
                break;
            case 1:
                setEnergyStored(value);
                break;
            case 2:
                this.maxBuildTime = value;
                break;
        }
    }

    public int func_174890_g() {
        return 3;
    }

    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn) {
        return new ContainerBuilder(playerInventory, this);
    }

    public String func_174875_k() {
        return "hoverboardmod:builder";
    }

    public void setRender(boolean render) {
        renderHoverboard = render;
    }

    public boolean getRenderHoverboard() {
        return renderHoverboard;
    }
}
