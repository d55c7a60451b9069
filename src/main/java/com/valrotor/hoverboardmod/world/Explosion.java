package com.valrotor.hoverboardmod.world;

import com.valrotor.hoverboardmod.client.audio.SoundEvents;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

/**
 * The rocket's explosion: a plain explosion that sounds like a rocket. EntityRocket runs it on
 * the server only, with damagesTerrain taken from Config.ROCKET_TERRAIN_DAMAGE.
 */
public class Explosion extends net.minecraft.world.Explosion {
	private final World world;
	private final double x;
	private final double y;
	private final double z;

	public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
		super(world, exploder, x, y, z, size, flaming, damagesTerrain);
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Second pass of the explosion. A null player sends the sound to every player in range,
	 * since this runs on the server.
	 */
	@Override
	public void func_77279_a(boolean spawnParticles) {
		// Played before the superclass's pass. Pitch is (1 + (r1 - r2) * 0.2) * 0.7 with r1 - r2
		// between -1 and 1, so it ranges from 0.56 to 0.84.
		world.func_184148_a(null, x, y, z, SoundEvents.ROCKET_EXPLODE, SoundCategory.NEUTRAL, 4.0F, (1.0F + (world.field_73012_v.nextFloat() - world.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		// The superclass then does the rest of the second pass, as for any explosion.
		super.func_77279_a(spawnParticles);
	}
}
