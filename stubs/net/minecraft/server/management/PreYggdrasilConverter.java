// Stand-in for Minecraft 1.12.2's net.minecraft.server.management.PreYggdrasilConverter: turns old owner names into UUIDs.
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public class PreYggdrasilConverter
{
    /**
     * convertMobOwnerIfNeeded: "" stays ""; a player the server knows by that name gives that
     * player's UUID; any other name gives its offline UUID.
     */
    public static String func_187473_a(MinecraftServer server, String username)
    {
        if (username == null || username.isEmpty())
        {
            // Null gives "" here; Minecraft returns null.
            return "";
        }
        EntityPlayerMP player = server == null ? null : server.func_184103_al().func_152612_a(username);
        if (player != null)
        {
            return player.func_110124_au().toString();
        }
        return EntityPlayer.func_175147_b(username).toString();
    }
}
