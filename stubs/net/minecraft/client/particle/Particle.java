// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.Particle: a particle (never drawn, so it keeps nothing).
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle
{
    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
    {
    }

    /** setRBGColorF */
    public void func_70538_b(float particleRedIn, float particleGreenIn, float particleBlueIn)
    {
    }

    /** setAlphaF */
    public void func_82338_g(float alpha)
    {
    }
}
