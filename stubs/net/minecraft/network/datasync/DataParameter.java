// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataParameter: the key of a synced entity field.
package net.minecraft.network.datasync;

/** Nothing is sent over a network here, so a key needs no id: each key is simply itself. */
public class DataParameter<T>
{
}
