// Stand-in for Minecraft 1.12.2's net.minecraft.util.EnumParticleTypes: particle kinds (nothing is drawn).
package net.minecraft.util;

public enum EnumParticleTypes
{
    EXPLOSION_HUGE,
    FIREWORKS_SPARK,
    SMOKE_NORMAL,
    SMOKE_LARGE,
    SPELL_INSTANT,
    PORTAL,
    LAVA,
    SNOW_SHOVEL,
    HEART,
    CLOUD;

    /** getParticleID */
    public int func_179348_c()
    {
        // Not Minecraft's ids.
        return ordinal();
    }
}
