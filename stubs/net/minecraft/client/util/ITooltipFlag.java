// Stand-in for Minecraft 1.12.2's net.minecraft.client.util.ITooltipFlag: whether tooltips show advanced detail.
package net.minecraft.client.util;

/**
 * Lacks Minecraft's isAdvanced method.
 */
public interface ITooltipFlag
{
}
