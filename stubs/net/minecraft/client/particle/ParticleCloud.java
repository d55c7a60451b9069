// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.ParticleCloud: a cloud puff.
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * A cloud puff whose constructor, unlike Minecraft's, sets no colour, size or lifetime.
 */
public class ParticleCloud extends Particle
{
    protected ParticleCloud(World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
    {
        super(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... p_178902_15_)
        {
            return new ParticleCloud(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        }
    }
}
