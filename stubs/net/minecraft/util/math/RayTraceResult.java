// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.RayTraceResult: what a trace hit.
package net.minecraft.util.math;

import net.minecraft.entity.Entity;

public class RayTraceResult
{
    public Type field_72313_a;
    public Entity field_72308_g;

    /** A block hit (the callers ask only what kind of hit it was). */
    public RayTraceResult()
    {
        this.field_72313_a = Type.BLOCK;
    }

    /** An entity hit. */
    public RayTraceResult(Entity entity)
    {
        this.field_72313_a = Type.ENTITY;
        this.field_72308_g = entity;
    }

    /**
     * Minecraft also has MISS.
     */
    public enum Type
    {
        BLOCK,
        ENTITY;
    }
}
