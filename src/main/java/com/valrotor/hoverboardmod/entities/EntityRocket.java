/*
 * A rocket projectile launched from the player's position raised by func_70047_e(). The launching
 * constructor aims and speeds it, stores the hoverboard and player entity ids, and plays
 * SoundEvents.ROCKET_LAUNCH; each tick while field_72995_K is set it leaves a smoke trail. On
 * impact it ignores entities with those two ids; for anything else onHit shows an explosion burst
 * when field_72995_K is set and otherwise runs a cancellable Explosion of radius explosionRadius,
 * ending with func_70106_y.
 */
package com.valrotor.hoverboardmod.entities;

import com.valrotor.hoverboardmod.client.audio.SoundEvents;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.world.Explosion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityRocket extends EntityThrowable
{
	private static final float Speed = 1.75F;
	private static final float explosionRadius = 4F;
	/**
	 * Entity ids the rocket skips on impact; the world-only constructor leaves both at 0, so then
	 * an entity whose func_145782_y() is 0 is skipped.
	 */
	private int hoverboardID;
	private int playerID;
    
    public EntityRocket(World world)
	{
		super(world);
	}
	
    public EntityRocket(World world, EntityPlayer player, int hoverboardID)
    {
        super(world, player);
        this.func_70012_b(player.field_70165_t, player.field_70163_u + (double)player.func_70047_e(), player.field_70161_v, player.field_70177_z, player.field_70125_A);
        // The start point is shifted 0.16 along a direction derived from the angle field_70177_z,
        // and 0.1 down.
        this.field_70165_t -= (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        this.field_70163_u -= 0.10000000149011612D;
        this.field_70161_v -= (double)(MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * 0.16F);
        this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        // The 0.4 scale is cancelled out, since setThrowableHeading normalizes the vector before
        // applying its own velocity.
        float speedFactor = 0.4F;
        this.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * speedFactor);
        this.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70125_A / 180.0F * (float)Math.PI) * speedFactor);
        this.field_70181_x = (double)(-MathHelper.func_76126_a((this.field_70125_A + 0.0F) / 180.0F * (float)Math.PI) * speedFactor);
        this.setThrowableHeading(this.field_70159_w, this.field_70181_x, this.field_70179_y, 1.5F, 1.0F);
        this.func_70105_a(0.5F, 0.5F);
		// Scaling after setThrowableHeading gives a motion vector of length about 1.5 * 1.75 =
		// 2.625, with slight random spread.
		this.field_70159_w *= Speed;
		this.field_70181_x *= Speed;
		this.field_70179_y *= Speed;
		this.hoverboardID = hoverboardID;
		this.playerID = player.func_145782_y();
		
        field_70170_p.func_184148_a(null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.ROCKET_LAUNCH, SoundCategory.NEUTRAL, 0.5F, field_70170_p.field_73012_v.nextFloat() * 0.1F + 0.9F);
    }

    /**
     * Normalizes the direction, adds Gaussian noise of standard deviation 0.0075 times inaccuracy
     * to each axis, scales by velocity, stores the motion and points the angles along it.
     */
    public void setThrowableHeading(double x, double y, double z, float velocity, float inaccuracy)
    {
        // A zero vector divides 0 by 0 and yields NaN components.
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)length;
        y = y / (double)length;
        z = z / (double)length;
        x = x + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        x = x * (double)velocity;
        y = y * (double)velocity;
        z = z * (double)velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float planarDistance = MathHelper.func_76133_a(x * x + z * z);
        // Angles are in degrees: motion (0, 0, 1) gives atan2(0, 1) = 0 for both; each pair of
        // fields gets the same value.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)planarDistance) * 180.0D / Math.PI);
    }
    
    protected float func_70185_h()
    {
    	float gravity = 0.01F;
        return gravity;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (field_70170_p.field_72995_K)
        {
        	for (int i = 0; i < 16; i++)
        	{
        		// Each of the 16 smoke particles moves at a tenth of the rocket's motion,
        		// reversed, so the trail drifts back along the path.
        		field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70159_w * -0.10000000149011612D, this.field_70181_x * -0.10000000149011612D, this.field_70179_y * -0.10000000149011612D);
        	}
        	
        }
    }
    
    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(RayTraceResult hitResult)
    {
        // While field_72995_K is set, hits during the first two values of field_70173_aa, 0 and 1,
        // are ignored.
        if (this.field_70170_p.field_72995_K && this.field_70173_aa < 2) return;
        
        if (hitResult.field_72313_a == RayTraceResult.Type.ENTITY)
        {
            // Matching either stored id is an empty statement, so nothing happens; any other
            // entity, and any non-entity result, calls onHit.
            if (hitResult.field_72308_g.func_145782_y() == getShooterIDHoverboard());
            else if (hitResult.field_72308_g.func_145782_y() == getShooterIDPlayer());
            else onHit();
        }
        else
        {
            onHit();
        }
    }

	private void onHit() 
	{
        if (field_70170_p.field_72995_K)
        {
        	// 32 rounds of three particles: large smoke and lava scattered with a standard
        	// deviation of 3 around the impact, plus a huge explosion at its centre.
        	for (int i = 0; i < 32; i++)
        	{
        		field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + field_70170_p.field_73012_v.nextGaussian() * 3, this.field_70163_u + field_70170_p.field_73012_v.nextGaussian() * 3, this.field_70161_v + field_70170_p.field_73012_v.nextGaussian() * 3, 0, 0.25, 0);
        		field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0);
        		field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + field_70170_p.field_73012_v.nextGaussian() * 3, this.field_70163_u + field_70170_p.field_73012_v.nextGaussian() * 3, this.field_70161_v + field_70170_p.field_73012_v.nextGaussian() * 3, 0, 0.25, 0);
        	}
        }
        
        if (!field_70170_p.field_72995_K)
        {
            // The false argument and Config.ROCKET_TERRAIN_DAMAGE are passed straight to
            // Explosion; the radius is the fixed explosionRadius of 4.
            Explosion explosion = new Explosion(this.field_70170_p, this, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionRadius, false, Config.ROCKET_TERRAIN_DAMAGE);
            // A cancelled explosion does no damage, but the rocket is still spent.
            if (ForgeEventFactory.onExplosionStart(this.field_70170_p, explosion)) {
                func_70106_y();
                return;
            }
            // Both explosion calls run only when the event was not cancelled, in this order.
            explosion.func_77278_a();
            explosion.func_77279_a(true);
            func_70106_y();
        }
	}
	
	public int getShooterIDHoverboard()
	{
		return this.hoverboardID;
	}
	
	public int getShooterIDPlayer()
	{
		return this.playerID;
	}
}
