// Stand-in for Minecraft 1.12.2's net.minecraft.client.entity.EntityPlayerSP: the local player.
package net.minecraft.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.world.World;

/** Made by the host and put into Minecraft's player field (field_71439_g). */
public class EntityPlayerSP extends AbstractClientPlayer
{
    public EntityPlayerSP(World worldIn, GameProfile playerProfile)
    {
        super(worldIn, playerProfile);
    }
}
