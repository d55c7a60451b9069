// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: a player's server-side connection (there is no network, so packets sent on it go nowhere).
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
    public EntityPlayerMP field_147369_b;

    public NetHandlerPlayServer(EntityPlayerMP player)
    {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** sendPacket: there is no real connection, so the packet goes nowhere */
    public void func_147359_a(Packet<?> packet)
    {
    }
}
