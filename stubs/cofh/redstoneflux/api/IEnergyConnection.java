// Stand-in for RedstoneFlux's cofh.redstoneflux.api.IEnergyConnection: a tile entity RF cables may connect to.
package cofh.redstoneflux.api;

import net.minecraft.util.EnumFacing;

public interface IEnergyConnection
{
    /** Whether cables may connect on that side. */
    boolean canConnectEnergy(EnumFacing from);
}
