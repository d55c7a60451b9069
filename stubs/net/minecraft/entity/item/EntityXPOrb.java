// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityXPOrb: an experience orb.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityXPOrb extends Entity
{
    /** xpValue */
    public int field_70530_e;

    public EntityXPOrb(World world)
    {
        super(world);
        this.func_70105_a(0.5F, 0.5F);
    }

    public EntityXPOrb(World world, double x, double y, double z, int expValue)
    {
        this(world);
        this.func_70107_b(x, y, z);
        this.field_70530_e = expValue;
    }

    @Override
    protected void func_70088_a()
    {
    }

    /** getXPSplit: how much of the amount one orb carries (here all of it: orb sizes only matter to how they look) */
    public static int func_70527_a(int expValue)
    {
        return expValue;
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("Value", (short) field_70530_e);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.field_70530_e = compound.func_74765_d("Value");
    }
}
