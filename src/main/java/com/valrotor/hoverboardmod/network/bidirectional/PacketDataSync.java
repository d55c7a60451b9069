package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.client.gui.inventory.GuiHoverboard;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Toggles HoverboardOptions bits on an EntityHoverboard. On the server the bits in options are set
 * when add is 1 and cleared otherwise, with private storage, pilot and dock changes limited to the
 * board's owner, and the packet then goes to every client. On a client it only updates the
 * checkbox state of an open GuiHoverboard; the entity's options are not touched there.
 */
public class PacketDataSync extends AbstractMessage<PacketDataSync> {
	// side: server - sent from client to server which player changed Hoverboard options
	//		 client - sent from server to client where other clients changed Hoverboard options
	private int playerId;
	private int entityId;
	private int options;
	/**
	 * 1 means set the bits; any other value clears them.
	 */
	private byte add;

	public PacketDataSync() {

	}

	public PacketDataSync(int playerId, int entityId, HoverboardOptions options, byte add) {
		this.playerId = playerId;
		this.entityId = entityId;
		this.options = options.value;
		this.add = add;
	}

	public PacketDataSync(int entityId, HoverboardOptions options, byte add) {
		playerId = -1;
		this.entityId = entityId;
		this.options = options.value;
		this.add = add;
	}
	/**
	 * Boolean form: true is encoded as add 1, false as 0.
	 */
	public PacketDataSync(int playerId, int entityID, HoverboardOptions options, boolean checked) {
		this.playerId = playerId;
		this.entityId = entityID;
		this.options = options.value;
		this.add = (byte) (checked ? 1 : 0);
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		playerId = buffer.readInt();
		entityId = buffer.readInt();
		options = buffer.readInt();
		add = buffer.readByte();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(playerId);
		buffer.writeInt(entityId);
		buffer.writeInt(options);
		buffer.writeByte(add);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		if (side.isClient()) {
			if (!(player.field_70170_p.func_73045_a(entityId) instanceof EntityHoverboard))
				return;
			if (Minecraft.func_71410_x().field_71462_r instanceof GuiHoverboard) {
				GuiHoverboard guiHoverboard = (GuiHoverboard) Minecraft.func_71410_x().field_71462_r;
				guiHoverboard.setChecked(options, add);
			}
		} else {
			if (!(player.field_70170_p.func_73045_a(entityId) instanceof EntityHoverboard)) {
				return;
			}
			EntityHoverboard hoverboard = (EntityHoverboard) player.field_70170_p.func_73045_a(entityId);
			// If options contains any private bit the whole change needs the owner, so a mask
			// mixing a private and a public bit is ignored for other players; a board with no
			// owner UUID refuses every private change.
			if ((options & (HoverboardOptions.privateStorage.value | HoverboardOptions.privatePilot.value | HoverboardOptions.privateDock.value)) != 0) {
				// private options may only be changed by the owner
				if (hoverboard.getOwnerUUID() != null && hoverboard.getOwnerUUID().equals(player.func_110124_au())) {
					// Example: options 0b0011 with incoming 0b0100 and add 1 gives 0b0111;
					// incoming 0b0001 with add 0 gives 0b0010.
					if (add == 1) {
						hoverboard.setOptions(hoverboard.getOptions() | options);
					} else {
						hoverboard.setOptions(hoverboard.getOptions() & ~options);
					}
				}
			} else {
				if (add == 1) {
					hoverboard.setOptions(hoverboard.getOptions() | options);
				} else {
					hoverboard.setOptions(hoverboard.getOptions() & ~options);
				}
			}
			PacketDispatcher.sendToAll(this);
		}
	}
}
