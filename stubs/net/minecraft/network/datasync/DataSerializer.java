// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializer: the kind of value a synced entity field holds.
package net.minecraft.network.datasync;

/** Nothing is written to a network here, so a kind only names the value type. */
public interface DataSerializer<T>
{
}
