package com.valrotor.hoverboardmod.itemblocks;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.util.Util;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Item form of the builder, charger, melt spinner and solar panel. Like ItemBattery it keeps its
 * energy in the stack's "Energy" tag, so the energy BatteryRecipe and the builder recipes carry
 * onto it stays, shows in the tooltip and goes into the machine when placed (BlockBaseMachine).
 * It has to be an ItemBlock to place the block, so it cannot extend ItemEnergyContainer and does
 * the container's bookkeeping itself.
 */
public class ItemBlockMachine extends ItemBlock implements IEnergyContainerItem {

    private final int capacity;
    private final int maxReceive;
    private final int maxExtract;

    public ItemBlockMachine(Block block, int capacity, int maxReceive, int maxExtract) {
        super(block);
        this.capacity = capacity;
        this.maxReceive = maxReceive;
        this.maxExtract = maxExtract;
        // Stack size 1 keeps each machine's energy tag separate.
        this.func_77625_d(1);
    }

    @Override
    public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // Stacks without a tag show no energy line.
        if (stack.func_77942_o()) {
            tooltip.add(I18n.func_135052_a("info.hoverboardmod.energy", new Object[]{getEnergyStored(stack), capacity}));
        }
    }

    @Override
    public int receiveEnergy(ItemStack container, int maxReceive, boolean simulate) {
        int energy = getEnergyStored(container);
        // For example, capacity 50000, stored 49500, this.maxReceive 1000 and a request of 5000
        // give min(500, 1000) = 500 received.
        int received = Math.min(capacity - energy, Math.min(this.maxReceive, maxReceive));
        if (!simulate) {
            // A simulated call reports the amount but leaves the tag unchanged.
            Util.setDefaultEnergyTag(container, energy + received);
        }
        return received;
    }

    @Override
    public int extractEnergy(ItemStack container, int maxExtract, boolean simulate) {
        int energy = getEnergyStored(container);
        // For example, stored 300, this.maxExtract 1000 and a request of 500 give min(300, 500) =
        // 300 extracted.
        int extracted = Math.min(energy, Math.min(this.maxExtract, maxExtract));
        if (!simulate) {
            Util.setDefaultEnergyTag(container, energy - extracted);
        }
        return extracted;
    }

    @Override
    public int getEnergyStored(ItemStack container) {
        // No tag reads as 0. A tag without an "Energy" key also reads 0, since a missing int reads
        // as 0.
        return container.func_77942_o() ? container.func_77978_p().func_74762_e("Energy") : 0;
    }

    @Override
    public int getMaxEnergyStored(ItemStack container) {
        return capacity;
    }
}
