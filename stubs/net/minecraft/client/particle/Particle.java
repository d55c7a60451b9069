// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.Particle: a particle's position, motion and colour (never drawn).
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle
{
    protected World field_187122_b;
    /** posX, posY, posZ, motionX, motionY, motionZ */
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    /** particleRed, particleGreen, particleBlue, particleAlpha */
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    protected float field_82339_as = 1.0F;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
    {
        this.field_187122_b = worldIn;
        this.field_187126_f = posXIn;
        this.field_187127_g = posYIn;
        this.field_187128_h = posZIn;
        this.field_187129_i = xSpeedIn;
        this.field_187130_j = ySpeedIn;
        this.field_187131_k = zSpeedIn;
    }

    /** setRBGColorF */
    public void func_70538_b(float particleRedIn, float particleGreenIn, float particleBlueIn)
    {
        this.field_70552_h = particleRedIn;
        this.field_70553_i = particleGreenIn;
        this.field_70551_j = particleBlueIn;
    }

    /** setAlphaF */
    public void func_82338_g(float alpha)
    {
        this.field_82339_as = alpha;
    }
}
