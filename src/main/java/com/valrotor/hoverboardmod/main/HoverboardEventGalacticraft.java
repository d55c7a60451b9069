/*
 * Cancels the pre-suffocation oxygen event when the entity is a hoverboard and leaves every other
 * entity's event untouched; the handler only runs once an instance is registered on the event bus.
 */
package com.valrotor.hoverboardmod.main;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class HoverboardEventGalacticraft {

	@SubscribeEvent
	public void onHoverboardSuffocate(GCCoreOxygenSuffocationEvent.Pre event)
	{
		if (event.getEntity() instanceof EntityHoverboard)
			event.setCanceled(true);
	}

}
