// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.DataSerializers: the value kinds the mod's synced fields use.
package net.minecraft.network.datasync;

import java.util.UUID;

import com.google.common.base.Optional;

public class DataSerializers
{
    /** VARINT */
    public static final DataSerializer<Integer> field_187192_b = create();
    public static final DataSerializer<Float> field_187193_c = create();
    public static final DataSerializer<String> field_187194_d = create();
    public static final DataSerializer<Optional<UUID>> field_187203_m = create();

    private static <T> DataSerializer<T> create()
    {
        return new DataSerializer<T>()
        {
        };
    }
}
