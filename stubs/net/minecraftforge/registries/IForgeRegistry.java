// Stand-in for Forge 1.12.2's net.minecraftforge.registries.IForgeRegistry: named entries of one type, e.g. all blocks.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistry<V extends IForgeRegistryEntry<V>>
{
    /** The type of the entries, e.g. Block; RegistryEvent.Register reaches only listeners of this type. */
    Class<V> getRegistrySuperType();

    void register(V value);

    void registerAll(V... values);

    /** The entry under that name, or null when there is none. */
    V getValue(ResourceLocation key);

    Set<ResourceLocation> getKeys();

    Collection<V> getValues();
}
