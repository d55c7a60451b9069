/*
 * Owns the mod's single Forge channel, assigns each message a discriminator at registration and
 * wraps the channel's send methods. registerPackets must run on both client and server before
 * anything is sent, and in the same order on both, because each registerMessage call takes the
 * next value of the shared PACKET_ID counter. Messages are routed to the client, the server or
 * both sides depending on which AbstractMessage subtype they extend; the send helpers then only
 * forward to the channel.
 */
package com.valrotor.hoverboardmod.network;

import com.valrotor.hoverboardmod.network.bidirectional.PacketCharger;
import com.valrotor.hoverboardmod.network.bidirectional.PacketColor;
import com.valrotor.hoverboardmod.network.bidirectional.PacketDataSync;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyBoostPress;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyRocketPress;
import com.valrotor.hoverboardmod.network.bidirectional.PacketParticle;
import com.valrotor.hoverboardmod.network.bidirectional.PacketShieldBounce;
import com.valrotor.hoverboardmod.network.client.PacketEntityUpdate;
import com.valrotor.hoverboardmod.network.client.PacketShieldSync;
import com.valrotor.hoverboardmod.network.client.PacketThrower;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityGui;
import com.valrotor.hoverboardmod.network.client.PacketTileEntityUpdate;
import com.valrotor.hoverboardmod.network.server.PacketGuiRocket;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardControl;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardInventory;
import com.valrotor.hoverboardmod.network.server.PacketMachineAnimation;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketDispatcher {
	/**
	 * Shared discriminator counter, advanced by every registration; being a byte, it wraps past
	 * 127 to negative values.
	 */
	private static byte PACKET_ID = 0;
	private static final SimpleNetworkWrapper DISPATCHER = NetworkRegistry.INSTANCE.newSimpleChannel("hoverboardmod");

	/**
	 * Registers all of the mod's packets on the network channel.
	 */
	public static final void registerPackets() {
		// Order here fixes each packet's id, so adding or moving an entry shifts the id of every
		// packet after it.
		registerMessage(PacketHoverboardControl.class);
		registerMessage(PacketGuiRocket.class);
		registerMessage(PacketThrower.class);
		registerMessage(PacketDataSync.class);
		registerMessage(PacketParticle.class);
		registerMessage(PacketShieldBounce.class);
		registerMessage(PacketShieldSync.class);
		registerMessage(PacketKeyRocketPress.class);
		registerMessage(PacketHoverboardInventory.class);
		registerMessage(PacketKeyBoostPress.class);
		registerMessage(PacketCharger.class);
		registerMessage(PacketMachineAnimation.class);
		registerMessage(PacketTileEntityGui.class);
		registerMessage(PacketEntityUpdate.class);
		registerMessage(PacketTileEntityUpdate.class);
		registerMessage(PacketColor.class);
	}

	private static final <T extends AbstractMessage<T> & IMessageHandler<T, IMessage>> void registerMessage(Class<T> messageHandler) {
		// Client-only and server-only subtypes get one registration each, on their own side.
		if (AbstractMessage.AbstractClientMessage.class.isAssignableFrom(messageHandler)) {
			registerMessage(messageHandler, messageHandler, Side.CLIENT);
		} else if (AbstractMessage.AbstractServerMessage.class.isAssignableFrom(messageHandler)) {
			registerMessage(messageHandler, messageHandler, Side.SERVER);
		} else {
			// Bidirectional messages reuse one id on both sides: the first call reads PACKET_ID
			// and the post-increment in the second advances it, so with PACKET_ID at 3 both sides
			// register 3 and the counter ends at 4.
			DISPATCHER.registerMessage(messageHandler, messageHandler, PACKET_ID, Side.CLIENT);
			DISPATCHER.registerMessage(messageHandler, messageHandler, PACKET_ID++, Side.SERVER);
		}
	}

	/**
	 * Raw Class parameters let the generic overload pass its message class as both handler and
	 * message.
	 */
	private static final void registerMessage(Class handlerClass, Class messageClass, Side side) {
		DISPATCHER.registerMessage(handlerClass, messageClass, PACKET_ID++, side);
	}

	public static final void sendTo(IMessage message, EntityPlayerMP player) {
		DISPATCHER.sendTo(message, player);
	}

	public static final void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
		DISPATCHER.sendToAllAround(message, point);
	}

	public static final void sendToAllAround(IMessage message, int dimension, double x, double y, double z, double range) {
		sendToAllAround(message, new NetworkRegistry.TargetPoint(dimension, x, y, z, range));
	}

	/**
	 * Builds the target point from the player's current dimension and position, so every client
	 * within range of that player receives the message.
	 */
	public static final void sendToAllAround(IMessage message, EntityPlayer player, double range) {
		sendToAllAround(message, player.field_70170_p.field_73011_w.getDimension(), player.field_70165_t, player.field_70163_u, player.field_70161_v, range);
	}

	public static final void sendToDimension(IMessage message, int dimensionId) {
		DISPATCHER.sendToDimension(message, dimensionId);
	}

	public static final void sendToServer(IMessage message) {
		DISPATCHER.sendToServer(message);
	}

	/**
	 * Reaches every connected client regardless of dimension or distance; PacketCharger,
	 * PacketColor, PacketDataSync and PacketKeyBoostPress use it to rebroadcast server-side
	 * changes.
	 */
	public static void sendToAll(IMessage message) {
		DISPATCHER.sendToAll(message);
	}
}
