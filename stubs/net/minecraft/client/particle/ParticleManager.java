// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.ParticleManager: takes particles (nothing is drawn, so none is kept).
package net.minecraft.client.particle;

public class ParticleManager
{
    /** addEffect */
    public void func_78873_a(Particle effect)
    {
    }
}
