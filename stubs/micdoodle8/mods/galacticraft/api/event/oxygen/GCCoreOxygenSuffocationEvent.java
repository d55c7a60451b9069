// Stand-in for Galacticraft's micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent: posted when an entity lacks oxygen.
package micdoodle8.mods.galacticraft.api.event.oxygen;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class GCCoreOxygenSuffocationEvent extends Event
{
    private final EntityLivingBase entity;

    public GCCoreOxygenSuffocationEvent(EntityLivingBase entity)
    {
        this.entity = entity;
    }

    public EntityLivingBase getEntity()
    {
        return entity;
    }

    /** Posted before the entity suffocates; cancelling spares it. */
    @Cancelable
    public static class Pre extends GCCoreOxygenSuffocationEvent
    {
        public Pre(EntityLivingBase entity)
        {
            super(entity);
        }
    }
}
