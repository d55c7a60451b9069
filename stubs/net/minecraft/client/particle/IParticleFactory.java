// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.IParticleFactory: makes one kind of particle.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public interface IParticleFactory
{
    /** createParticle */
    Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... p_178902_15_);
}
