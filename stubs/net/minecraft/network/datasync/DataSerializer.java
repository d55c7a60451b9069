// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializer: the kind of value a synced entity field holds.
package net.minecraft.network.datasync;

public interface DataSerializer<T>
{
    /** createKey */
    DataParameter<T> func_187161_a(int id);
}
