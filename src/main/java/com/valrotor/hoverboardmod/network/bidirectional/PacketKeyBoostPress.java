/*
 * Syncs boost state for an EntityHoverboard: whether the boost key can be pressed plus the
 * available and duration timers. Whichever side receives it writes all three values onto the board
 * found by hoverboardId; the server then relays the packet unchanged to every client, including
 * the one that sent it.
 */
package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketKeyBoostPress extends AbstractMessage<PacketKeyBoostPress> {
	private int hoverboardId;
	private boolean canPressBoostKey;
	private int boostAvailableTimer;
	private int boostDurationTimer;

	public PacketKeyBoostPress() { }

	public PacketKeyBoostPress(int hoverboardId, boolean canPressBoostKey, int boostAvailableTimer, int boostDurationTimer) {
		this.hoverboardId = hoverboardId;
		this.canPressBoostKey = canPressBoostKey;
		this.boostAvailableTimer = boostAvailableTimer;
		this.boostDurationTimer = boostDurationTimer;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		hoverboardId = buffer.readInt();
		canPressBoostKey = buffer.readBoolean();
		boostAvailableTimer = buffer.readInt();
		boostDurationTimer = buffer.readInt();
	}

	/**
	 * Wire order: int id, boolean, then the available and duration timers; read mirrors it.
	 */
	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(hoverboardId);
		buffer.writeBoolean(canPressBoostKey);
		buffer.writeInt(boostAvailableTimer);
		buffer.writeInt(boostDurationTimer);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		// Ids with no entity, or with an entity that is not an EntityHoverboard, are ignored
		// without relaying.
		if (player.field_70170_p.func_73045_a(hoverboardId) == null) {
			return;
		}
		if (player.field_70170_p.func_73045_a(hoverboardId) instanceof EntityHoverboard) {
			EntityHoverboard hoverboard = (EntityHoverboard) player.field_70170_p.func_73045_a(hoverboardId);
			hoverboard.setCanPressBoostKey(canPressBoostKey);
			hoverboard.setBoostAvailable(boostAvailableTimer);
			hoverboard.setBoostDuration(boostDurationTimer);
			// Clients only apply the values, so the relay happens once.
			if (side.isServer()) {
				PacketDispatcher.sendToAll(this);
			}
		}
	}
}
