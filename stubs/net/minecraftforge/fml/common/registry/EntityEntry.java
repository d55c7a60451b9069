// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.registry.EntityEntry: a registered kind of entity.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Keeps only the class; Forge's constructor also takes a name.
 */
public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry>
{
    private final Class<? extends Entity> entityClass;

    public EntityEntry(Class<? extends Entity> entityClass)
    {
        this.entityClass = entityClass;
    }

    public Class<? extends Entity> getEntityClass()
    {
        return entityClass;
    }
}
