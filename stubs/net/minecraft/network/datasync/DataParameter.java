// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataParameter: the key of a synced entity field.
package net.minecraft.network.datasync;

public class DataParameter<T>
{
    private final int id;
    private final DataSerializer<T> serializer;

    public DataParameter(int id, DataSerializer<T> serializer)
    {
        this.id = id;
        this.serializer = serializer;
    }

    /** getId */
    public int func_187155_a()
    {
        return id;
    }

    /** getSerializer */
    public DataSerializer<T> func_187156_b()
    {
        return serializer;
    }
}
