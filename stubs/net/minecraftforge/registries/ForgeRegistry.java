// Stand-in for Forge 1.12.2's net.minecraftforge.registries.ForgeRegistry: the registry, keeping entries by name in the order they came.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Unlike Forge's registry, this stub gives entries no numeric ids.
 */
public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V>
{
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<ResourceLocation, V>();

    public ForgeRegistry(Class<V> type)
    {
        this.type = type;
    }

    @Override
    public Class<V> getRegistrySuperType()
    {
        return type;
    }

    /** The entry must carry its registry name, and a name can be taken once only. */
    @Override
    public void register(V value)
    {
        ResourceLocation name = value.getRegistryName();
        // A missing name throws IllegalArgumentException here, where Forge's null check throws
        // NullPointerException.
        if (name == null)
        {
            throw new IllegalArgumentException("Cannot register " + value + " without a registry name");
        }
        if (entries.containsKey(name))
        {
            throw new IllegalArgumentException("The name " + name + " has been registered twice, for " + entries.get(name) + " and " + value);
        }
        entries.put(name, value);
    }

    @Override
    public void registerAll(V... values)
    {
        for (V value : values)
        {
            register(value);
        }
    }

    @Override
    public V getValue(ResourceLocation key)
    {
        return entries.get(key);
    }

    @Override
    public Set<ResourceLocation> getKeys()
    {
        return new LinkedHashSet<ResourceLocation>(entries.keySet());
    }

    @Override
    public Collection<V> getValues()
    {
        return new ArrayList<V>(entries.values());
    }
}
