// Stand-in for Minecraft 1.12.2's net.minecraft.server.MinecraftServer: the running server's tick counter and players.
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;

/** Made with new MinecraftServer() (Minecraft's is abstract and built from files and a network). */
public class MinecraftServer
{
    private final PlayerList playerList = new PlayerList(this);
    private int tickCounter;

    /** getTickCounter */
    public int func_71259_af()
    {
        return tickCounter;
    }

    /** getPlayerList */
    public PlayerList func_184103_al()
    {
        return playerList;
    }

    /** One server tick (not a Minecraft method: the host counts ticks with it). */
    public void tick()
    {
        tickCounter++;
    }
}
