// Stand-in for Minecraft 1.12.2's net.minecraft.network.datasync.EntityDataManager: an entity's synced fields by key.
package net.minecraft.network.datasync;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class EntityDataManager
{
    /** The next key id of each entity class: after the highest id of the class and its superclasses. */
    private static final Map<Class<? extends Entity>, Integer> NEXT_ID = new HashMap<>();

    private final Entity entity;
    private final Map<DataParameter<?>, Object> entries = new HashMap<>();

    public EntityDataManager(Entity entity)
    {
        this.entity = entity;
    }

    /** createKey */
    public static <T> DataParameter<T> func_187226_a(Class<? extends Entity> clazz, DataSerializer<T> serializer)
    {
        int id = 0;
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
        {
            Integer next = NEXT_ID.get(c);
            if (next != null)
            {
                id = Math.max(id, next);
                break;
            }
        }
        NEXT_ID.put(clazz, id + 1);
        return serializer.func_187161_a(id);
    }

    /** register: a key can be registered once */
    public <T> void func_187214_a(DataParameter<T> key, T value)
    {
        if (entries.containsKey(key))
        {
            throw new IllegalArgumentException("Duplicate id value for " + key.func_187155_a() + " in " + entity.getClass());
        }
        entries.put(key, value);
    }

    /** get */
    @SuppressWarnings("unchecked")
    public <T> T func_187225_a(DataParameter<T> key)
    {
        if (!entries.containsKey(key))
        {
            throw new IllegalArgumentException("Unregistered data parameter " + key.func_187155_a() + " in " + entity.getClass());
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
