// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.registry.EntityRegistry: registers a mod's entities.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public class EntityRegistry
{
    /**
     * The entity goes into ForgeRegistries.ENTITIES under registryName, where it can be listed and looked
     * up; the id and the tracking figures only matter to a real network, so they are not kept.
     */
    public static void registerModEntity(ResourceLocation registryName, Class<? extends Entity> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates)
    {
        EntityEntry entry = new EntityEntry(entityClass);
        entry.setRegistryName(registryName);
        ForgeRegistries.ENTITIES.register(entry);
    }
}
