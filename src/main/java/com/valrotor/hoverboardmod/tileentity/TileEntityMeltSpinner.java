/*
 * Turns one input item at a time into its MeltSpinnerRecipes result, and each tick of progress
 * costs POWER_USAGE_TICK energy. Each tick, the branch taken when field_145850_b.field_72995_K is
 * false does the game logic. It checks canSpin, advances spinnerTime while enough energy is
 * stored, and calls spinItem once spinnerTime reaches TICKS_TO_SPIN. The other branch only turns
 * zRotation. Four slots share one list: slot 0 is input, slot 1 output, and slots 2 and 3 hold
 * energy items that receiveEnergyFromSlot and extractEnergyToSlot service on every tick.
 * spinnerTime is shared with the GUI through the numbered field accessors and with saves through
 * NBT, and the hopper methods decide for each face which slots can be filled or emptied.
 */
package com.valrotor.hoverboardmod.tileentity;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.crafting.MeltSpinnerRecipes;
import com.valrotor.hoverboardmod.inventory.ContainerMeltSpinner;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

/**
 * This TileEntity takes an item, holds it for ~10 seconds and outputs a melted item.
 */
public class TileEntityMeltSpinner extends TileEntityMachine implements ITickable
{
    //**--- Variables
    public static final int POWER_USAGE_TICK = 64;
    /**
     * At 64 energy per tick, one item costs 200 × 64 = 12,800 energy over 200 powered ticks.
     */
    public static final int TICKS_TO_SPIN = 200;
    // Animation
    public float zRotation;
    // Inventory
    public int spinnerTime;
    // Slots
    private NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    /**
     * Slot sets returned per face by func_180463_a: the top reaches the input and both energy
     * slots, the bottom reaches the output and both energy slots, and the sides reach all four.
     */
    private static final int[] SLOTS_TOP = new int[] { 0, 2, 3 };
    private static final int[] SLOTS_BOTTOM = new int[] { 1, 2, 3 };
    private static final int[] SLOTS_SIDE = new int[] { 0, 1, 2, 3 };
    // Game Logic
    private boolean synced;

    {
        // The four slots are 0 input, 1 output, and 2 and 3 for energy items. This size fixes
        // func_70302_i_, and func_145839_a rebuilds a list of the same size on load.
        items = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);
    }

    //**--- Constructor
    public TileEntityMeltSpinner()
    {
        super("container.meltSpinner");
    }

    //**--- Getters/Setters
    @Override
    public int func_70302_i_()
    {
        return this.items.size();
    }

    /**
     * True only when func_190926_b holds for every stack; the first stack where it does not
     * returns false.
     */
    public boolean func_191420_l()
    {
        for (ItemStack stack : items)
        {
            if (stack.func_190926_b() == false)
            {
                return false;
            }
        }
        return true;
    }

    public ItemStack func_70301_a(int slot)
    {
        return slot >= func_70302_i_() ? ItemStack.field_190927_a : items.get(slot);
    }

    //**--- Methods
    public ItemStack func_70298_a(int index, int count)
    {
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    public ItemStack func_70304_b(int index)
    {
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    public void func_70299_a(int slot, ItemStack itemStack)
    {
        if (slot >= func_70302_i_())
        {
            return;
        }
        ItemStack existingStack = this.items.get(slot);
        // sameItem compares against the old stack before it is replaced. It is false whenever the
        // new stack is func_190926_b, so clearing a slot counts as a change.
        boolean sameItem = !itemStack.func_190926_b() && itemStack.func_77969_a(existingStack) && ItemStack.func_77970_a(itemStack, existingStack);
        this.items.set(slot, itemStack);

        // The stored object itself is clamped to func_70297_j_, so the list holds the reduced
        // count too.
        if (itemStack.func_190916_E() > this.func_70297_j_())
        {
            itemStack.func_190920_e(this.func_70297_j_());
        }
        // Only slot 0 restarts progress. Swapping in a different input resets spinnerTime, while
        // adding more of the same item keeps the count reached, for example 150 of 200 ticks.
        if (slot < 1 && !sameItem)
        {
            this.spinnerTime = 0;
            this.func_70296_d();
        }
    }

    public void func_174888_l()
    {
        this.items.clear();
    }

    @Override
    public void func_73660_a()
    {
        // dirty gathers whether func_70296_d is needed, so that call happens at most once per
        // tick.
        boolean dirty = false;

        if (!this.field_145850_b.field_72995_K)
        {
            if (this.canSpin())
            {
                // Progress only moves on a tick with at least 64 stored. A tick short of energy
                // stalls spinnerTime without resetting it.
                if (getEnergyStored() >= POWER_USAGE_TICK)
                {
                    dirty = true;
                    this.spinnerTime++;
                    // Passing false performs the withdrawal instead of simulating it.
                    storage.extractEnergy(POWER_USAGE_TICK, false);

                    // The timer restarts before spinItem runs, so the next item starts from zero
                    // on the following tick.
                    if (this.spinnerTime >= TICKS_TO_SPIN)
                    {
                        this.spinnerTime = 0;
                        this.spinItem();
                        dirty = true;
                    }
                    // Clearing synced after a powered tick lets the next stalled or idle tick send
                    // one fresh block update.
                    synced = false;
                }
                else if(!synced) //Render out of energy
                {
                    // When stalled for energy, func_184138_a is called once with the unchanged
                    // block state; synced prevents a repeat on every later tick.
                    IBlockState bs = this.field_145850_b.func_180495_p(this.field_174879_c);
                    this.field_145850_b.func_184138_a(this.field_174879_c, bs, bs, 1);
                    synced = true;
                }
            }
            else
            {
                // Without a recipe result or room in the output, progress is dropped, so a removed
                // or blocked input loses its partial time.
                this.spinnerTime = 0;
                if(!synced) //Render not spinning
                {
                    IBlockState bs = this.field_145850_b.func_180495_p(this.field_174879_c);
                    this.field_145850_b.func_184138_a(this.field_174879_c, bs, bs, 1);
                    synced = true;
                }
            }
        }

        if (dirty)
        {
            this.func_70296_d();
        }

        // Cosmetic
        if (this.field_145850_b.field_72995_K)
        {
        	// The model spins only while spinnerTime is nonzero and stored energy covers one tick,
        	// as seen on this side; otherwise it snaps back to 0.
        	if(spinnerTime != 0 && this.getEnergyStored() >= POWER_USAGE_TICK)
        	{
            	// At 9 degrees per tick a full turn takes 40 ticks. Once it reaches 360, the next
            	// tick sets 0 instead of adding.
            	if (this.zRotation < 360F)
            	{
            		this.zRotation += 9F;
                }
            	else
            	{
            		zRotation = 0;
            	}
        	}
        	else
        	{
        		zRotation = 0;
        	}
        }
        
        // Both energy slots are serviced on every tick, after the spin logic and on either branch.
        receiveEnergyFromSlot(this.items, 2);
        extractEnergyToSlot(this.items, 3);
    }

    //**--- Game Logic
    private boolean canSpin()
    {
        // Decides whether slot 0 has a recipe result that fits into slot 1. Before the lookup, a
        // slot 1 stack whose item is Items.field_190931_a is replaced with
        // ItemStack.field_190927_a, so this check also writes to the inventory.
        if (this.items.get(0).func_190926_b())
        {
            return false;
        }
        if (this.items.get(1).func_77973_b() == Items.field_190931_a)
        {
            this.items.set(1, ItemStack.field_190927_a);
        }
        // spinItem repeats this lookup, so the fit tested here applies to what it later adds.
        ItemStack itemStack = MeltSpinnerRecipes.instance().getSmeltingResult(this.items.get(0));
        if (itemStack.func_190926_b())
        {
            return false;
        }
        if (this.items.get(1).func_190926_b())
        {
            return true;
        }
        // A different output item blocks spinning outright, so spinItem is never asked to merge
        // unlike items.
        if (!this.items.get(1).func_77969_a(itemStack))
        {
            return false;
        }
        // Both limits apply. For example, if both are 64, an output of 63 plus a result of 2 gives
        // 65 and spinning stops.
        int stackSize = this.items.get(1).func_190916_E() + itemStack.func_190916_E();
        return stackSize <= this.func_70297_j_() && stackSize <= this.items.get(1).func_77976_d();
    }

    public void spinItem()
    {
        // An empty output takes the func_77946_l of the result; otherwise the output grows by the
        // result's count.
        ItemStack itemStack = MeltSpinnerRecipes.instance().getSmeltingResult(this.items.get(0));
        if (this.items.get(1).func_190926_b())
        {
            this.items.set(1, itemStack.func_77946_l());
        }
        else if (this.items.get(1).func_77973_b() == itemStack.func_77973_b())
        {
            this.items.get(1).func_190917_f(itemStack.func_190916_E());
        }
        // One input item is used per call, and a count of zero or less leaves
        // ItemStack.field_190927_a in slot 0.
        this.items.get(0).func_190918_g(1);

        if (this.items.get(0).func_190916_E() <= 0)
        {
            this.items.set(0, ItemStack.field_190927_a);
        }
    }

    //**--- Updater
    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        // The list is rebuilt at the current size before loading, so slots missing from the tag
        // become ItemStack.field_190927_a instead of keeping older stacks.
        this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbtTagCompound, this.items);
        this.spinnerTime = nbtTagCompound.func_74765_d("SpinnerTime");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound)
    {
        super.func_189515_b(nbtTagCompound);
        // The tick loop leaves spinnerTime between 0 and 199 between ticks, which fits in the
        // short this is written as.
        nbtTagCompound.func_74777_a("SpinnerTime", (short) spinnerTime);
        ItemStackHelper.func_191282_a(nbtTagCompound, items);
        return nbtTagCompound;
    }

    //**--- Hopper
    public boolean func_94041_b(int slot, ItemStack itemStack)
    {
        // Slot 1 never accepts items, slot 0 takes anything, and slots 2 and 3 take only
        // IEnergyContainerItem items.
        if (slot == 1)
        {
            return false;
        }
        else if (slot != 2 && slot != 3)
        {
            return true;
        }
        return itemStack.func_77973_b() instanceof IEnergyContainerItem;
    }

    public int[] func_180463_a(EnumFacing direction)
    {
        return direction == EnumFacing.DOWN ? SLOTS_BOTTOM : (direction == EnumFacing.UP ? SLOTS_TOP : SLOTS_SIDE);
    }

    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing direction)
    {
        // Nothing is inserted from below. Slot 2 takes energy items that still hold energy, and
        // slot 3 takes ones holding none. The cast follows the instanceof test in func_94041_b.
        if (direction == EnumFacing.DOWN)
        {
            return false;
        }
        else if (slot == 2 || slot == 3)
        {
            if (this.func_94041_b(slot, itemStack))
            {
                IEnergyContainerItem container = (IEnergyContainerItem) itemStack.func_77973_b();
                int energyStored = container.getEnergyStored(itemStack);
                if (slot == 2 && energyStored > 0)
                {
                    return true;
                }
                else if (slot == 3 && energyStored <= 0)
                {
                    return true;
                }
            }
        }
        else return this.func_94041_b(slot, itemStack);
        return false;
    }

    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing direction)
    {
        // Output may leave from below or from any side, and input only from the top. Slot 2
        // releases an item once the item is drained or the machine is full; slot 3 releases once
        // the item is full or the machine is empty.
        if (direction == EnumFacing.DOWN && slot == 1)
        {
            return true;
        }
        else if (direction == EnumFacing.UP && slot == 0)
        {
            return true;
        }
        else if (direction != EnumFacing.DOWN && direction != EnumFacing.UP && slot == 1)
        {
            return true;
        }
        else if (slot == 2 || slot == 3)
        {
            if (this.func_94041_b(slot, itemStack))
            {
                IEnergyContainerItem container = (IEnergyContainerItem) itemStack.func_77973_b();
                int maxEnergyStored = container.getMaxEnergyStored(itemStack);
                int energyStored = container.getEnergyStored(itemStack);
                
                if (slot == 2 && (energyStored == 0 || this.getEnergyStored() == this.getMaxEnergyStored()))
                {
                    return true;
                }
                else if (slot == 3 && (energyStored == maxEnergyStored || this.getEnergyStored() <= 0))
                {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean canConnectEnergy(EnumFacing from)
    {
        // Energy connects from below and from one horizontal face picked by func_145832_p: 2 gives
        // SOUTH, 3 NORTH, 4 EAST and 5 WEST. Any other value leaves only DOWN.
        if (from == EnumFacing.DOWN)
        {
            return true;
        }
        if (this.func_145832_p() == 2 && from == EnumFacing.SOUTH) {
            return true;
        }
        else if (this.func_145832_p() == 3 && from == EnumFacing.NORTH) {
            return true;
        }
        else if (this.func_145832_p() == 4 && from == EnumFacing.EAST) {
            return true;
        }
        if (this.func_145832_p() == 5 && from == EnumFacing.WEST) {
            return true;
        }
        return false;
    }

    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
    {
        // Must accept the same faces as canConnectEnergy; any other face gets 0 and the storage is
        // untouched.
        if (from == EnumFacing.DOWN
                || (this.func_145832_p() == 2 && from == EnumFacing.SOUTH)
                || (this.func_145832_p() == 3 && from == EnumFacing.NORTH)
                || (this.func_145832_p() == 4 && from == EnumFacing.EAST)
                || (this.func_145832_p() == 5 && from == EnumFacing.WEST))
        {
            return storage.receiveEnergy(maxReceive, simulate);
        }
        return 0;
    }

    //**--- GUI
    public int func_174887_a_(int id)
    {
        // GUI field 0 is spinnerTime and field 1 is the stored energy; func_174885_b writes them
        // back with the same numbering.
        switch (id)
        {
            case 0:
                return this.spinnerTime;
            case 1:
                return this.getEnergyStored();
            default:
                return 0;
        }
    }

    public void func_174885_b(int id, int value)
    {
        switch (id)
        {
            case 0:
                this.spinnerTime = value;
                break;

            case 1:
                this.setEnergyStored(value);
                break;
        }
    }

    public int func_174890_g()
    {
        // Must equal the number of ids handled in func_174887_a_ and func_174885_b.
        return 2;
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerMeltSpinner(playerInventory, this);
    }

    @Override
    public String func_174875_k()
    {
        return "hoverboardmod:meltSpinner";
    }
}
