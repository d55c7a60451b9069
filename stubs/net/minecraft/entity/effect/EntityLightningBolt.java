// Stand-in for Minecraft 1.12.2's net.minecraft.entity.effect.EntityLightningBolt: a lightning strike.
package net.minecraft.entity.effect;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/** The effect-only flag (a strike that sets no fire) is not kept: nothing burns here. */
public class EntityLightningBolt extends Entity
{
    public EntityLightningBolt(World world, double x, double y, double z, boolean effectOnly)
    {
        super(world);
        this.func_70012_b(x, y, z, 0.0F, 0.0F);
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
    }
}
