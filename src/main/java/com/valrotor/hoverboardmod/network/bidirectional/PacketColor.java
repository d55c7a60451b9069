/*
 * Carries one colour slider change for an EntityHoverboard in both directions. The server applies
 * it to the board found by entityId and rebroadcasts to all clients; each client applies the same
 * value, marks the board's client colour as not synced, and moves the matching slider if a
 * GuiHoverboard is open.
 */
package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.client.gui.inventory.ButtonData;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiHoverboard;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketColor extends AbstractMessage<PacketColor> {
	private int playerId;
	private int entityId;
	private int sliderId;
	private float value;

	public PacketColor() {

	}

	public PacketColor(int playerId, int entityId, int sliderId, float value) {
		this.playerId = playerId;
		this.entityId = entityId;
		this.sliderId = sliderId;
		this.value = value;
	}

	/**
	 * Form without a player id; -1 is still written so the four-field wire layout stays fixed.
	 */
	public PacketColor(int entityId, int sliderId, float value) {
		playerId = -1;
		this.entityId = entityId;
		this.sliderId = sliderId;
		this.value = value;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		playerId = buffer.readInt();
		entityId = buffer.readInt();
		sliderId = buffer.readInt();
		value = buffer.readFloat();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(playerId);
		buffer.writeInt(entityId);
		buffer.writeInt(sliderId);
		buffer.writeFloat(value);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		// An id that resolves to no entity or to a non-hoverboard drops the packet on either side.
		if (!(player.field_70170_p.func_73045_a(entityId) instanceof EntityHoverboard)) {
			return;
		}
		EntityHoverboard hoverboard = (EntityHoverboard) player.field_70170_p.func_73045_a(entityId);
		// sliderId is matched against the three ButtonData colour values; an unmatched id sets
		// nothing, but the client still clears the synced flag and the server still rebroadcasts.
		if(sliderId == ButtonData.COLOR_HUE.value) {
			hoverboard.setColorHue(value);
		} else if (sliderId == ButtonData.COLOR_BRIGHTNESS.value) {
			hoverboard.setColorBrightness(value);
		} else if (sliderId == ButtonData.COLOR_SATURATION.value) {
			hoverboard.setColorSaturation(value);
		}
		if (side.isClient()) {
			hoverboard.setClientColorSynced(false);
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiHoverboard) {
				GuiHoverboard guiHoverboard = (GuiHoverboard) Minecraft.func_71410_x().field_71462_r;
				guiHoverboard.setSliderValue(sliderId, value);
			}
		} else {
			PacketDispatcher.sendToAll(this);
		}
	}
}
