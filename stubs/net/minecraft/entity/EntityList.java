// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityList: entity kinds by name (Forge's entity registry holds the mod's).
package net.minecraft.entity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class EntityList
{
    /** getKey: the registered name of the entity's class, or null */
    public static ResourceLocation func_191301_a(Entity entity)
    {
        return func_191306_a(entity.getClass());
    }

    /** getKey of a class */
    public static ResourceLocation func_191306_a(Class<? extends Entity> clazz)
    {
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues())
        {
            if (entry.getEntityClass() == clazz)
            {
                return entry.getRegistryName();
            }
        }
        return null;
    }

    /** createEntityFromNBT: a new entity of the kind named by "id", loaded from the tag; null when unknown */
    public static Entity func_75615_a(NBTTagCompound compound, World world)
    {
        EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(compound.func_74779_i("id")));
        if (entry == null)
        {
            return null;
        }
        try
        {
            Entity entity = entry.getEntityClass().getConstructor(World.class).newInstance(world);
            entity.func_70020_e(compound);
            return entity;
        }
        catch (ReflectiveOperationException e)
        {
            // Throws here, where Minecraft logs the failure and returns null.
            throw new IllegalStateException("Cannot create entity " + entry.getRegistryName(), e);
        }
    }
}
