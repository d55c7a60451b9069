// Stand-in for Forge 1.12.2's net.minecraftforge.registries.IForgeRegistryEntry: a registry entry's name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V>
{
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    /** The base of blocks, items, sounds and the other registered things: it keeps the name. */
    abstract class Impl<T extends IForgeRegistryEntry<T>> implements IForgeRegistryEntry<T>
    {
        private ResourceLocation registryName;

        @SuppressWarnings("unchecked")
        public final T setRegistryName(String name)
        {
            return setRegistryName(new ResourceLocation(name));
        }

        @SuppressWarnings("unchecked")
        public final T setRegistryName(ResourceLocation name)
        {
            this.registryName = name;
            return (T) this;
        }

        public final ResourceLocation getRegistryName()
        {
            return registryName;
        }
    }
}
