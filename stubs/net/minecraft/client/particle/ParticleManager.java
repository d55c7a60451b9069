// Stand-in for Minecraft 1.12.2's net.minecraft.client.particle.ParticleManager: takes particles (nothing is drawn).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** Added particles are only kept in the list, so a host or test can see them (and clear it). */
public class ParticleManager
{
    public final List<Particle> particles = new ArrayList<Particle>();

    /** addEffect */
    public void func_78873_a(Particle effect)
    {
        particles.add(effect);
    }
}
