// Stand-in for Minecraft 1.12.2's net.minecraft.entity.effect.EntityLightningBolt: a lightning strike.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** Only its type is used here (the parameter of Entity.onStruckByLightning); nothing makes one. */
public abstract class EntityLightningBolt extends Entity
{
    public EntityLightningBolt(World world)
    {
        super(world);
    }
}
