// Stand-in for RedstoneFlux's cofh.redstoneflux.impl.EnergyStorage: an amount of RF energy with a capacity and per-call limits.
package cofh.redstoneflux.impl;

import net.minecraft.nbt.NBTTagCompound;

public class EnergyStorage
{
    protected int energy;
    protected int capacity;
    protected int maxReceive;
    protected int maxExtract;

    public EnergyStorage(int capacity, int maxReceive, int maxExtract)
    {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    /** Takes in up to maxReceive, within this storage's own limit and free room; simulate changes nothing. */
    public int receiveEnergy(int maxReceive, boolean simulate)
    {
        // Negative results are raised to 0 in this stub, whereas RedstoneFlux's EnergyStorage
        // returns them as they are.
        int received = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
        if (!simulate)
        {
            energy += received;
        }
        return received;
    }

    /** Gives out up to maxExtract, within this storage's own limit and what it holds; simulate changes nothing. */
    public int extractEnergy(int maxExtract, boolean simulate)
    {
        int extracted = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
        if (!simulate)
        {
            energy -= extracted;
        }
        return extracted;
    }

    public int getEnergyStored()
    {
        return energy;
    }

    public int getMaxEnergyStored()
    {
        return capacity;
    }

    /** Sets the amount, kept within 0 and the capacity. */
    public void setEnergyStored(int energy)
    {
        this.energy = Math.max(0, Math.min(capacity, energy));
    }

    public int getMaxReceive()
    {
        return maxReceive;
    }

    public int getMaxExtract()
    {
        return maxExtract;
    }

    /** Reads the amount from "Energy", kept within the capacity. */
    public EnergyStorage readFromNBT(NBTTagCompound nbt)
    {
        setEnergyStored(nbt.func_74762_e("Energy"));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt)
    {
        nbt.func_74768_a("Energy", energy);
        return nbt;
    }
}
