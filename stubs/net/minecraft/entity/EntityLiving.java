// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLiving: a mob, with sounds and spawn rules.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public EntityLiving(World world)
    {
        super(world);
    }

    /** processInitialInteract: hands the click to processInteract */
    @Override
    public boolean func_184230_a(EntityPlayer player, EnumHand hand)
    {
        return this.func_184645_a(player, hand);
    }

    /** processInteract */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        return false;
    }

    /** getCanSpawnHere */
    public boolean func_70601_bi()
    {
        return true;
    }

    /** getMaxSpawnedInChunk */
    public int func_70641_bl()
    {
        return 4;
    }

    /** canDespawn */
    protected boolean func_70692_ba()
    {
        return true;
    }

    /** getAmbientSound */
    protected SoundEvent func_184639_G()
    {
        return null;
    }

    /** getTalkInterval */
    public int func_70627_aG()
    {
        return 80;
    }

    /** playLivingSound */
    public void func_70642_aH()
    {
        SoundEvent sound = this.func_184639_G();
        if (sound != null)
        {
            // Pitch is fixed at 1.0 in this stub, unlike Minecraft, which passes the mob's own
            // randomized sound pitch.
            this.func_184185_a(sound, this.func_70599_aP(), 1.0F);
        }
    }

    /** getDropItem */
    protected Item func_146068_u()
    {
        return null;
    }

    /** getLeashed */
    public boolean func_110167_bD()
    {
        // Always false in this stub, unlike Minecraft, which reports a held leash, so
        // canBeLeashedTo here always allows leashing.
        return false;
    }

    /** updateLeashedState */
    protected void func_110159_bB()
    {
    }

    /** getLeashHolder */
    public Entity func_110166_bE()
    {
        return null;
    }

    /** canBeLeashedTo */
    public boolean func_184652_a(EntityPlayer player)
    {
        return !func_110167_bD();
    }
}
