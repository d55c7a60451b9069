// Stand-in for RedstoneFlux's cofh.redstoneflux.impl.ItemEnergyContainer: an item whose stacks hold RF energy in their int tag "Energy".
package cofh.redstoneflux.impl;

import cofh.redstoneflux.api.IEnergyContainerItem;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemEnergyContainer extends Item implements IEnergyContainerItem
{
    protected int capacity;
    protected int maxReceive;
    protected int maxExtract;

    public ItemEnergyContainer(int capacity, int maxReceive, int maxExtract)
    {
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
    }

    /** Puts in up to maxReceive, within this item's limit and the room below its capacity; a stack with no tag gets one. */
    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate)
    {
        if (!container.func_77942_o())
        {
            container.func_77982_d(new NBTTagCompound());
        }
        int energy = container.func_77978_p().func_74762_e("Energy");
        // Negative results are raised to 0 in this stub, unlike RedstoneFlux's
        // ItemEnergyContainer.
        int received = Math.max(0, Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive)));
        if (!simulate)
        {
            container.func_77978_p().func_74768_a("Energy", energy + received);
        }
        return received;
    }

    /** Takes out up to maxExtract, within this item's limit and what the stack holds. */
    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate)
    {
        int energy = getEnergyStored(container);
        int extracted = Math.max(0, Math.min(energy, Math.min(this.maxExtract, maxExtract)));
        if (!simulate && extracted > 0)
        {
            container.func_77978_p().func_74768_a("Energy", energy - extracted);
        }
        return extracted;
    }

    /** The stack's "Energy"; 0 for a stack with no tag. */
    @Override
    public int getEnergyStored(ItemStack container)
    {
        return container.func_77942_o() ? container.func_77978_p().func_74762_e("Energy") : 0;
    }

    @Override
    public int getMaxEnergyStored(ItemStack container)
    {
        return capacity;
    }
}
