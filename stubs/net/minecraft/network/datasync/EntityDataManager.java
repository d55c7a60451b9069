// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.EntityDataManager: an entity's synced fields by key.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
    private final Entity entity;
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity)
    {
        this.entity = entity;
    }

    /** createKey: a new key (keys are told apart by identity) */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
    {
        // The class is ignored here, while Minecraft numbers keys per entity class and refuses ids
        // above 254.
        return new DataParameter<T>();
    }

    /** register: a key can be registered once */
    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        if (entries.containsKey(key))
        {
            throw new IllegalArgumentException("A data parameter registered twice in " + entity.getClass());
        }
        entries.put(key, value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        if (!entries.containsKey(key))
        {
            throw new IllegalArgumentException("An unregistered data parameter in " + entity.getClass());
        }
        return (T) entries.get(key);
    }

    /**
     * Host side (not a Minecraft method): takes every value of the other manager, the server's entity's
     * when this one is its client's copy, as the server's data updates would bring them.
     */
    public void copyFrom(EntityDataManager other)
    {
        entries.putAll(other.entries);
    }

    /** set */
    public <T> void func_187227_b(DataParameter<T> key, T value)
    {
        func_187225_a(key);
        entries.put(key, value);
    }
}
