package com.valrotor.hoverboardmod.proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Dedicated server proxy: the server has no renderers or key bindings, so the lifecycle hooks
 * have nothing to do.
 */
public class ServerProxy implements IProxy {
	/**
	 * Left empty because a dedicated server has no rendering or input to set up. The hooks exist
	 * only to satisfy IProxy.
	 */
	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		// A dedicated server only receives messages from clients, so the player is the sender.
		return ctx.getServerHandler().field_147369_b;
	}
}
