// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityFireball: a fireball (ghast and blaze shots).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Only its type is asked about here; nothing makes one. */
public abstract class EntityFireball extends Entity
{
    public EntityFireball(World world)
    {
        super(world);
    }
}
