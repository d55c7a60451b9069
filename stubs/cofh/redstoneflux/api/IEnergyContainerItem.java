// Stand-in for RedstoneFlux's cofh.redstoneflux.api.IEnergyContainerItem: an item that holds RF energy in its stacks.
package cofh.redstoneflux.api;

import net.minecraft.item.ItemStack;

public interface IEnergyContainerItem
{
    /** Puts up to maxReceive into the stack and returns how much went in; simulate only asks. */
    int receiveEnergy(ItemStack container, int maxReceive, boolean simulate);

    /** Takes up to maxExtract out of the stack and returns how much came out; simulate only asks. */
    int extractEnergy(ItemStack container, int maxExtract, boolean simulate);

    int getEnergyStored(ItemStack container);

    int getMaxEnergyStored(ItemStack container);
}
