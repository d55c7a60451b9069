// Stand-in for Minecraft 1.12.2's net.minecraft.network.NetworkManager: a connection (named in tile-entity sync hooks only).
package net.minecraft.network;

public class NetworkManager
{
}
