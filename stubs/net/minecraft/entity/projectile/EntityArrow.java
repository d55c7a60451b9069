// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityArrow: a shot arrow (who shot it, whether it is stuck).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.IProjectile;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity implements IProjectile
{
    /** inGround */
    public boolean field_70254_i;
    /** shootingEntity */
    public Entity field_70250_c;

    public EntityArrow(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    @Override
    protected void func_70088_a()
    {
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        // Unlike Minecraft, which also saves damage and pickup, only inGround is written.
        compound.func_74757_a("inGround", field_70254_i);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.field_70254_i = compound.func_74767_n("inGround");
    }
}
