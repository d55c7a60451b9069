/*
 * Generates energy by day and tilts a panel model with the time of day. Each tick it reduces world
 * time to a position within a 24000-tick day. When func_191066_m on field_73011_w is true, it
 * raises the panel toward ROTATION_X_MAX at night or sets xRotation from the time by day, then
 * derives both hydraulic offsets from xRotation. Daytime ticks where func_175710_j holds at the
 * block add 16 energy. They add a bonus on top when func_72896_J and func_72911_I are both false,
 * and the bonus grows as the panel levels out. Stored energy is then pushed downward with
 * Util.pushEnergy and into the item in the single slot, while outside receiveEnergy is refused.
 */
package com.valrotor.hoverboardmod.tileentity;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.inventory.ContainerSolarPanel;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;

/**
 * This TileEntity generates energy while it can see the sky, tilts its panel with the time of day
 * and pushes its energy downwards or into an item in its slot.
 */
public class TileEntitySolarPanel extends TileEntityMachine implements ITickable
{
    //**--- Variables
    public static final float ROTATION_X_MIN = -15F;
    public static final float ROTATION_X_MAX = 15F;
    /**
     * The hydraulic offsets stay between -0.125 and 0. The clamped night position sets the front
     * to 0 and the back to -0.125.
     */
    public static final float HYDRAULIC_OFFSET_MIN = -0.125F;
    public static final float HYDRAULIC_OFFSET_MAX = 0F;
    
    //Animation
    public float xRotation = 0F;
    public float hydraulicOffsetFront = 0F;
    public float hydraulicOffsetBack = 0F;
    /**
     * Base energy for each qualifying day tick; the bonus, remapped onto 0 to 32, is added on top.
     */
    private static final int CONTINUOUS_GENERATION = 16;
    private static final int ADDITIONAL_GENERATION_MIN = 0;
    private static final int ADDITIONAL_GENERATION_MAX = 32;
    // Slots
    private NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(1, ItemStack.field_190927_a);
    private static final int[] SLOTS_BOTTOM = new int[] { 0 };

    //**--- Constructor
    public TileEntitySolarPanel()
    {
        super("container.solarPanel");
    }

    //**--- Getters/Setters
    @Override
    public int func_70297_j_()
    {
        // A slot limit of 1 means func_70299_a trims any inserted stack to a single item.
        return 1;
    }

    @Override
    public int func_70302_i_()
    {
        return this.items.size();
    }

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
        boolean sameItem = !itemStack.func_190926_b() && itemStack.func_77969_a(existingStack) && ItemStack.func_77970_a(itemStack, existingStack);
        this.items.set(slot, itemStack);

        if (itemStack.func_190916_E() > this.func_70297_j_())
        {
            itemStack.func_190920_e(this.func_70297_j_());
        }
        // Any change to the slot, including clearing it, marks the tile dirty; setting an equal
        // stack again does not.
        if (!sameItem)
        {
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
    	// The day position is world time minus whole 24000-tick days; for example, 30000 gives
    	// 6000.
    	long time = (this.field_145850_b.func_72820_D() - ((this.field_145850_b.func_72820_D() / 24000L) * 24000L));
    	
        if (this.field_145850_b.field_73011_w.func_191066_m())
        {
        	// Night - Move panel up
        	if(time <= 23459L && time >= 12542L)
        	{
            	// At night xRotation climbs by 0.05 per tick, so going from -15 to 15 takes 600
            	// ticks. Once it reaches the maximum it is clamped there.
            	if (this.xRotation < ROTATION_X_MAX)
            	{
            		this.xRotation += 0.05F;
            		
            		// For a positive tilt, the front offset comes from remapping over 0 to 15 and
            		// the back is HYDRAULIC_OFFSET_MIN minus it, so the two always sum to -0.125.
            		// Negative tilts mirror this with the roles swapped. An xRotation of exactly 0
            		// leaves both offsets as they were.
            		if(xRotation > 0)
            		{
            			this.hydraulicOffsetFront = Util.remap(0F, ROTATION_X_MAX, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
            			this.hydraulicOffsetBack = HYDRAULIC_OFFSET_MIN - Util.remap(0F, ROTATION_X_MAX, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
            		}
            		else if(xRotation < 0)
            		{
            			this.hydraulicOffsetBack = Util.remap(0F, ROTATION_X_MIN, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
            			this.hydraulicOffsetFront = HYDRAULIC_OFFSET_MIN - Util.remap(0F, ROTATION_X_MIN, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
            		}
            	}
            	else
            	{
            		this.xRotation = ROTATION_X_MAX;
            		this.hydraulicOffsetFront = HYDRAULIC_OFFSET_MAX;
            		this.hydraulicOffsetBack = HYDRAULIC_OFFSET_MIN;
            	}
        	}
        	else
        	{
            	// Move panel down
            	if(time > 23459L)
            	{
            		// These two ranges cover every day position outside the night window, so
            		// xRotation is always reassigned before the flip.
            		this.xRotation = Util.remap(23460F, 36540F, ROTATION_X_MIN, ROTATION_X_MAX, time);
            	}
            	else if(time < 12542L)
            	{
            		this.xRotation = Util.remap(0F, 12541F, -13.7637615F, ROTATION_X_MAX, time);
            	}
        		// Flip
        		this.xRotation = this.xRotation * -1F;
        		
        		// At exactly 0 both offsets go to HYDRAULIC_OFFSET_MAX; otherwise the pairing
        		// matches the night branch.
        		if(xRotation > 0)
        		{
        			this.hydraulicOffsetFront = Util.remap(0F, ROTATION_X_MAX, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
        			this.hydraulicOffsetBack = HYDRAULIC_OFFSET_MIN - Util.remap(0F, ROTATION_X_MAX, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
        		}
        		else if(xRotation < 0)
        		{
        			this.hydraulicOffsetBack = Util.remap(0F, ROTATION_X_MIN, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
        			this.hydraulicOffsetFront = HYDRAULIC_OFFSET_MIN - Util.remap(0F, ROTATION_X_MIN, HYDRAULIC_OFFSET_MIN, HYDRAULIC_OFFSET_MAX, this.xRotation);
        		}
        		else
        		{
        			this.hydraulicOffsetFront = HYDRAULIC_OFFSET_MAX;
            		this.hydraulicOffsetBack = HYDRAULIC_OFFSET_MAX;
        		}
        		// Generation happens only in this daytime branch, and only while func_175710_j
        		// holds at the block's position.
        		if(this.field_145850_b.func_175710_j(this.field_174879_c))
        		{
        	        int energyGenerated = CONTINUOUS_GENERATION;
        	        
        	        if(this.field_145850_b.func_72896_J() == false && this.field_145850_b.func_72911_I() == false)
        	        {
        		        // ROTATION_X_MAX - |xRotation| runs from 0 at full tilt to 15 when level,
        		        // so the bonus is largest when flat. The += narrows the float result to
        		        // int.
        		        energyGenerated += Util.remap(0F, ROTATION_X_MAX, ADDITIONAL_GENERATION_MIN, ADDITIONAL_GENERATION_MAX, ROTATION_X_MAX - Math.abs(xRotation));
        	        }
        	        
	        		// Passing false commits the amount; the storage's own limits decide how much
	        		// is kept.
	        		this.storage.receiveEnergy(energyGenerated, false);
	        		this.func_70296_d();
        		}
        	}
        }
        
        // The push runs on every tick with stored energy, whatever the day and func_191066_m
        // checks decided.
        if (this.getEnergyStored() > 0)
        {
	        Util.pushEnergy(this.field_145850_b, this.field_174879_c, EnumFacing.DOWN, this.storage);
            this.func_70296_d();
        }
        // The slot is charged after the push, so it receives what is left.
        extractEnergyToSlot(this.items, 0);
    }

    //**--- Updater
    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbtTagCompound, this.items);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound)
    {
        super.func_189515_b(nbtTagCompound);
        ItemStackHelper.func_191282_a(nbtTagCompound, items);
        return nbtTagCompound;
    }

    //**--- Hopper
    public boolean func_94041_b(int slot, ItemStack itemStack)
    {
        // Any slot index passes here; the slot number is checked in the insert and extract tests.
        return itemStack.func_77973_b() instanceof IEnergyContainerItem;
    }

    public int[] func_180463_a(EnumFacing side)
    {
        // Only the bottom face exposes the slot; every other face gets an empty array and so sees
        // no slots.
        return side == EnumFacing.DOWN ? SLOTS_BOTTOM : new int[0];
    }

    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing direction)
    {
        // Accepts only energy items that are not yet full.
        if (this.func_94041_b(slot, itemStack))
        {
            IEnergyContainerItem container = (IEnergyContainerItem) itemStack.func_77973_b();
            int capacity = container.getMaxEnergyStored(itemStack);
            int energy = container.getEnergyStored(itemStack);
            if (slot == 0 && energy < capacity)
            {
                return true;
            }
        }
        return false;
    }

    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing direction)
    {
        // Releases an item once it is full, so charged items can be swapped out from below.
        if (this.func_94041_b(slot, itemStack))
        {
            IEnergyContainerItem container = (IEnergyContainerItem) itemStack.func_77973_b();
            int capacity = container.getMaxEnergyStored(itemStack);
            int energy = container.getEnergyStored(itemStack);
            if (slot == 0 && energy >= capacity)
            {
                return true;
            }
        }
        return false;
    }

    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
    {
        // Refuses all outside energy; the panel's energy comes only from generation in
        // func_73660_a.
        return 0;
    }

    //**--- GUI
    public int func_174887_a_(int id)
    {
        // GUI field 0 is the stored energy, matching the count of 1 returned by func_174890_g.
        switch (id)
        {
            case 0:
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
                this.setEnergyStored(value);
                break;
        }
    }

    public int func_174890_g()
    {
        return 1;
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerSolarPanel(playerInventory, this);
    }

    @Override
    public String func_174875_k()
    {
        return "hoverboardmod:solarPanel";
    }
}
