// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PlayerList: the players on the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PlayerList
{
    private final List<EntityPlayerMP> playerEntityList = new ArrayList<>();

    public PlayerList(MinecraftServer server)
    {
    }

    /** getPlayers: the host adds joining players to this list */
    public List<EntityPlayerMP> func_181057_v()
    {
        return playerEntityList;
    }

    /** getPlayerByUsername, or null */
    public EntityPlayerMP func_152612_a(String username)
    {
        for (EntityPlayerMP player : playerEntityList)
        {
            if (player.func_70005_c_().equalsIgnoreCase(username))
            {
                return player;
            }
        }
        return null;
    }
}
