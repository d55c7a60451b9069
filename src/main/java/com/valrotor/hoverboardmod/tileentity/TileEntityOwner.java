/*
 * Keeps an owner as a UUID string that can be set once and is saved and loaded under the "Owner"
 * NBT key. getOwnerUUID parses the string directly. getOwnerEntity parses it and looks the UUID up
 * through field_145850_b.func_152378_a, returning null when the string is missing or malformed.
 */
package com.valrotor.hoverboardmod.tileentity;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public abstract class TileEntityOwner extends TileEntityMachine
{
    //**--- Variables
    //Owner
    protected String owner;

    //**--- Constructors
    public TileEntityOwner()
    {
        super();
    }

    public TileEntityOwner(String unlocalizedName)
    {
        super(unlocalizedName);
    }

    public TileEntityOwner(String unlocalizedName, int capacity, int maxReceive, int maxExtract)
    {
        super(unlocalizedName, capacity, maxReceive, maxExtract);
    }

    //**--- Methods
    //Owner
    public void setOwner(String uuidString)
    {
        // The first non-null value wins and later calls change nothing; a null argument leaves the
        // owner still unset.
        if (this.owner == null)
        {
            this.owner = uuidString;
        }
    }

    public UUID getOwnerUUID()
    {
        // UUID.fromString throws IllegalArgumentException for a malformed string here; only
        // getOwnerEntity catches it.
        return this.owner == null ? null : UUID.fromString(this.owner);
    }

    //**--- Getters/Setters
    public EntityLivingBase getOwnerEntity()
    {
        if (this.owner == null)
        {
            return null;
        }
        try
        {
            UUID uuid = UUID.fromString(this.owner);
            return uuid == null ? null : this.field_145850_b.func_152378_a(uuid);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    //**--- Updater
    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);

        // A tag without Owner keeps the current value, which is null on a fresh instance.
        if (nbtTagCompound.func_74764_b("Owner"))
        {
            this.owner = nbtTagCompound.func_74779_i("Owner");
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound)
    {
        super.func_189515_b(nbtTagCompound);

        if (this.owner != null)
        {
            nbtTagCompound.func_74778_a("Owner", this.owner);
        }
        return nbtTagCompound;
    }
}
