// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityFireball: a fireball (ghast and blaze shots).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityFireball extends Entity
{
    public EntityFireball(World world)
    {
        super(world);
        this.func_70105_a(1.0F, 1.0F);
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
