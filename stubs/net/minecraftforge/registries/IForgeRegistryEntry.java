// Stand-in for Forge 1.12.2's net.minecraftforge.registries.IForgeRegistryEntry: a registry entry's name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public interface IForgeRegistryEntry<V>
{
    ResourceLocation getRegistryName();

    /** The base of blocks, items, sounds and the other registered things: it keeps the name. */
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation registryName;

        /** A name without a domain gets the id of the mod being loaded, as in Forge. */
        public final T setRegistryName(String name)
        {
            return setRegistryName(name.indexOf(':') < 0 ? new ResourceLocation(Loader.activeModId(), name) : new ResourceLocation(name));
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name)
        {
            // A second call replaces the name here, while Forge throws IllegalStateException once
            // a name is set.
            this.registryName = name;
            return (T) this;
        }

        public final ResourceLocation getRegistryName()
        {
            return registryName;
        }
    }
}
