/*
 * Base for Forge message handlers that splits onMessage by network side, passing the player
 * obtained from Main.PROXY.getPlayerEntity(ctx) to a client or server hook.
 */
package com.valrotor.hoverboardmod.network;

import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public abstract class AbstractMessageHandler<T extends IMessage> implements IMessageHandler<T, IMessage> {
	/**
	 * Client-only; onMessage calls it solely when ctx.side is client, so dedicated servers never
	 * reach the stripped method.
	 */
	@SideOnly(Side.CLIENT)
	public abstract IMessage handleClientMessage(EntityPlayer player, T message, MessageContext ctx);

	public abstract IMessage handleServerMessage(EntityPlayer player, T message, MessageContext ctx);

	@Override
	public IMessage onMessage(T message, MessageContext ctx) {
		// The returned IMessage becomes the reply; null sends none.
		if (ctx.side.isClient())
			return handleClientMessage(Main.PROXY.getPlayerEntity(ctx), message, ctx);
		return handleServerMessage(Main.PROXY.getPlayerEntity(ctx), message, ctx);
	}
}
