package com.valrotor.hoverboardmod.network;

import com.valrotor.hoverboardmod.main.Main;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Base of every packet. A packet is its own handler, so PacketDispatcher registers the packet
 * class twice: as the message and as the handler.
 */
public abstract class AbstractMessage<T extends AbstractMessage<T>> implements IMessage, IMessageHandler<T, IMessage> {
	/**
	 * read must consume the same fields, types and order that write produces, or every later field
	 * is misread.
	 */
	protected abstract void read(PacketBuffer buffer) throws IOException;

	protected abstract void write(PacketBuffer buffer) throws IOException;

	/**
	 * Runs on the receiving side, with the player the proxy resolves for that side.
	 */
	protected abstract void process(EntityPlayer player, Side side);

	@Override
	public void fromBytes(ByteBuf buffer) {
		// The packets read through PacketBuffer, which wraps the raw netty buffer.
		try {
			read(new PacketBuffer(buffer));
		} catch (IOException e) {
			// Wrapped unchecked because IMessage methods cannot throw IOException.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void toBytes(ByteBuf buffer) {
		try {
			write(new PacketBuffer(buffer));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public IMessage onMessage(T message, MessageContext ctx) {
		// The registered handler is a fresh instance; the data lives on the received message.
		message.process(Main.PROXY.getPlayerEntity(ctx), ctx.side);
		// Returning null means no reply packet is sent.
		return null;
	}

	/**
	 * Sent from the server to the client only; PacketDispatcher registers it for Side.CLIENT.
	 */
	public static abstract class AbstractClientMessage<T extends AbstractMessage<T>> extends AbstractMessage<T> {
	}

	/**
	 * Sent from the client to the server only; PacketDispatcher registers it for Side.SERVER.
	 */
	public static abstract class AbstractServerMessage<T extends AbstractMessage<T>> extends AbstractMessage<T> {
	}
}
