// Stand-in for Minecraft 1.12.2's net.minecraft.entity.IProjectile: something that can be shot.
package net.minecraft.entity;

/**
 * Minecraft's IProjectile declares a shoot method; this one declares none.
 */
public interface IProjectile
{
}
