// Stand-in for Minecraft 1.12.2's net.minecraft.network.Packet: a packet sent over a connection (the stand-in packets only carry their data).
package net.minecraft.network;

public interface Packet<T>
{
}
