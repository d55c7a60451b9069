// Stand-in for RedstoneFlux's cofh.redstoneflux.api.IEnergyReceiver: a tile entity that takes RF energy in through its sides.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyReceiver extends IEnergyConnection
{
    /** Takes up to maxReceive in from that side and returns how much it took; simulate only asks. */
    int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate);

    int getEnergyStored(EnumFacing from);

    int getMaxEnergyStored(EnumFacing from);
}
