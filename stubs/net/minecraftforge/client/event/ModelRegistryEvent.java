// Stand-in for Forge 1.12.2's net.minecraftforge.client.event.ModelRegistryEvent: posted when item and block models are to be named.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event
{
}
