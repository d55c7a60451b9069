// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.ParticleFirework: firework particles (the spark).
package net.minecraft.client.particle;

import net.minecraft.world.World;

/**
 * Firework sparks; unlike Minecraft's, Spark sets no motion, size or lifetime and ignores trail
 * and twinkle.
 */
public class ParticleFirework
{
    public static class Spark extends Particle
    {
        public Spark(World worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed)
        {
            super(worldIn, x, y, z, xSpeed, ySpeed, zSpeed);
        }

        /** setTrail */
        public void func_92045_e(boolean trailIn)
        {
        }

        /** setTwinkle */
        public void func_92043_f(boolean twinkleIn)
        {
        }
    }

    public static class Factory implements IParticleFactory
    {
        @Override
        public Particle func_178902_a(int particleID, World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, int... p_178902_15_)
        {
            return new Spark(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
        }
    }
}
