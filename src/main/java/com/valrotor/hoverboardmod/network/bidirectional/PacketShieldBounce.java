/*
 * Carries a hoverboard's entity ID and a shield-bounce flag in both directions. On the server the
 * message goes straight back out through PacketDispatcher.sendToAllAround. On the client it sets
 * the flag on the matching EntityHoverboard. read and write keep the same field order, an int then
 * a boolean.
 */
package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketShieldBounce extends AbstractMessage<PacketShieldBounce> {

	private int entityID;
	private boolean shieldBounce;

	public PacketShieldBounce(){}

	public PacketShieldBounce(int entityID, boolean bounce){
		this.entityID = entityID;
		this.shieldBounce = bounce;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.entityID = buffer.readInt();
		this.shieldBounce = buffer.readBoolean();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(this.entityID);
		buffer.writeBoolean(this.shieldBounce);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		// The client side only applies the flag. The server changes no state itself and passes the
		// unchanged message on with the sending player and 64D.
		if (side.isClient()) {
			if (player.func_130014_f_().func_73045_a(entityID) instanceof EntityHoverboard) {
				EntityHoverboard hoverboard = (EntityHoverboard) player.func_130014_f_().func_73045_a(entityID);
				hoverboard.setShieldBounce(shieldBounce);
			}
		} else {
			PacketDispatcher.sendToAllAround(this, player, 64D);
		}
	}
}
