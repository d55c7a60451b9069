// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketUpdateTileEntity: a tile entity's data for clients.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet<Object>
{
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int tileEntityType, NBTTagCompound compound)
    {
        // Position and type are dropped.
        this.nbt = compound;
    }

    /** getNbtCompound */
    public NBTTagCompound func_148857_g()
    {
        return nbt;
    }
}
