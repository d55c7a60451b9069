/*
 * Declares the lifecycle hooks that a side-specific proxy implements, along with a lookup that
 * resolves the player behind a network message context.
 */
package com.valrotor.hoverboardmod.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface IProxy {
	void preInit(FMLPreInitializationEvent event);
	void init(FMLInitializationEvent event);
	void postInit(FMLPostInitializationEvent event);
	EntityPlayer getPlayerEntity(MessageContext ctx);
}
