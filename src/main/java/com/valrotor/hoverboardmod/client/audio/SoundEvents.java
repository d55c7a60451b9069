/*
 * Declares the mod's SoundEvent constants and registers them with Forge when the SoundEvent
 * registry event fires. Every ResourceLocation here is in the "hoverboardmod" namespace. Other
 * code plays these constants directly, as HoverboardAudio does with the engine, boost, speed and
 * overheat events. A new sound needs both a field here and a register call in registerSounds; a
 * field left out of that method is not registered by this class.
 */
package com.valrotor.hoverboardmod.client.audio;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * Through this annotation, Forge finds the class and subscribes its static handler methods for the
 * "hoverboardmod" mod, so registerSounds must stay static.
 */
@Mod.EventBusSubscriber(modid = "hoverboardmod")
public final class SoundEvents 
{
	//Hoverboard sounds
	public static SoundEvent HOVERBOARD_AUTOPILOT = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.autopilot")).setRegistryName("hoverboard.autopilot");
	/**
	 * The ResourceLocation passed to the constructor is the sound's own name, and the argument to
	 * setRegistryName is the key it is registered under in the SoundEvent registry.
	 */
	public static SoundEvent HOVERBOARD_BOOST     = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.boost")).setRegistryName("hoverboard.boost");
	public static SoundEvent HOVERBOARD_DEAD      = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.dead")).setRegistryName("hoverboard.dead");
	public static SoundEvent HOVERBOARD_ENGAGE    = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.engage")).setRegistryName("hoverboard.engage");
	public static SoundEvent HOVERBOARD_ENGINE_1  = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.engine1")).setRegistryName("hoverboard.engine1");
	public static SoundEvent HOVERBOARD_ENGINE_2  = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.engine2")).setRegistryName("hoverboard.engine2");
	public static SoundEvent HOVERBOARD_FUNCTIONAL= new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.functional")).setRegistryName("hoverboard.functional");
	public static SoundEvent HOVERBOARD_HURT      = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.hurt")).setRegistryName("hoverboard.hurt");
	public static SoundEvent HOVERBOARD_MISC      = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.misc")).setRegistryName("rocket.misc");
	public static SoundEvent HOVERBOARD_MOUNT     = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.mount")).setRegistryName("hoverboard.mount");
	public static SoundEvent HOVERBOARD_OVERHEAT  = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.overheat")).setRegistryName("hoverboard.overheat");
	public static SoundEvent HOVERBOARD_READY     = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.ready")).setRegistryName("hoverboard.ready");
	public static SoundEvent HOVERBOARD_REBOOT    = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.reboot")).setRegistryName("hoverboard.reboot");
	public static SoundEvent HOVERBOARD_SHIELDS   = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.shields")).setRegistryName("hoverboard.shields");
	public static SoundEvent HOVERBOARD_SPEED     = new SoundEvent(new ResourceLocation("hoverboardmod", "hoverboard.speed")).setRegistryName("hoverboard.speed");
	
	//Rocket sounds
	public static SoundEvent ROCKET_EXPLODE       = new SoundEvent(new ResourceLocation("hoverboardmod", "rocket.explode")).setRegistryName("rocket.explode");
	public static SoundEvent ROCKET_LAUNCH        = new SoundEvent(new ResourceLocation("hoverboardmod", "rocket.launch")).setRegistryName("rocket.launch");

    /**
     * Called by Forge when the SoundEvent registry opens, before any of these constants can be
     * played.
     */
    @SubscribeEvent
    public static void registerSounds(RegistryEvent.Register<SoundEvent> event) 
    {	
    	// Each field is registered one by one into the registry that the event supplies,
    	// hoverboard sounds first and rocket sounds last.
    	event.getRegistry().register(HOVERBOARD_AUTOPILOT);
    	event.getRegistry().register(HOVERBOARD_BOOST);
    	event.getRegistry().register(HOVERBOARD_DEAD);
    	event.getRegistry().register(HOVERBOARD_ENGAGE);
    	event.getRegistry().register(HOVERBOARD_ENGINE_1);
    	event.getRegistry().register(HOVERBOARD_ENGINE_2);
    	event.getRegistry().register(HOVERBOARD_FUNCTIONAL);
    	event.getRegistry().register(HOVERBOARD_HURT);
    	event.getRegistry().register(HOVERBOARD_MISC);
    	event.getRegistry().register(HOVERBOARD_MOUNT);
    	event.getRegistry().register(HOVERBOARD_OVERHEAT);
    	event.getRegistry().register(HOVERBOARD_READY);
    	event.getRegistry().register(HOVERBOARD_REBOOT);
    	event.getRegistry().register(HOVERBOARD_SHIELDS);
    	event.getRegistry().register(HOVERBOARD_SPEED);
    	event.getRegistry().register(ROCKET_EXPLODE);
    	event.getRegistry().register(ROCKET_LAUNCH);
    }
}
