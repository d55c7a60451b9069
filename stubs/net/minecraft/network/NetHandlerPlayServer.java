// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetHandlerPlayServer: a player's server-side connection; sent packets are kept in order.
package net.minecraft.network;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer
{
    public EntityPlayerMP field_147369_b;
    /** Every packet sent to the player, oldest first (not a Minecraft field: there is no real connection). */
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public NetHandlerPlayServer(EntityPlayerMP player)
    {
        this.field_147369_b = player;
        player.field_71135_a = this;
    }

    /** sendPacket */
    public void func_147359_a(Packet<?> packet)
    {
        sentPackets.add(packet);
    }
}
