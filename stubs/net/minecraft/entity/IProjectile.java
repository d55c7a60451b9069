// Stand-in for Minecraft 1.12.2's net.minecraft.entity.IProjectile: something that can be shot.
package net.minecraft.entity;

public interface IProjectile
{
    /** shoot: sets the motion towards a direction at a speed */
    void func_70186_c(double x, double y, double z, float velocity, float inaccuracy);
}
