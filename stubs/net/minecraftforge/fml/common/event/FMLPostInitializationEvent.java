// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.event.FMLPostInitializationEvent: the last lifecycle step.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent
{
}
