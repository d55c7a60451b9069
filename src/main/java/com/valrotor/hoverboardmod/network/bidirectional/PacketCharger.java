/*
 * Syncs a charger's reverse flag by block position in both directions. The server applies the flag
 * to the TileEntityHoverboardCharger there when func_70300_a(player) passes, then rebroadcasts the
 * same packet to all clients; each client applies it the same way and, when a GuiCharger is open,
 * refreshes its buttons.
 */
package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.client.gui.inventory.GuiCharger;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class PacketCharger extends AbstractMessage<PacketCharger> {
	private boolean reverse;
	private int x;
	private int y;
	private int z;

	public PacketCharger() {

	}

	public PacketCharger(boolean reverse, int x, int y, int z) {
		this.reverse = reverse;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public PacketCharger(boolean reverse, BlockPos blockPos) {
		this.reverse = reverse;
		x = blockPos.func_177958_n();
		y = blockPos.func_177956_o();
		z = blockPos.func_177952_p();
	}

	/**
	 * Field order must match write: the boolean, then x, y, z as ints.
	 */
	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		reverse = buffer.readBoolean();
		x = buffer.readInt();
		y = buffer.readInt();
		z = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeBoolean(reverse);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		BlockPos blockPos = new BlockPos(x, y, z);
		// Nothing happens, and nothing is relayed, unless a TileEntityHoverboardCharger sits at
		// the position in player.field_70170_p.
		if (player.field_70170_p.func_175625_s(blockPos) instanceof TileEntityHoverboardCharger) {
			TileEntityHoverboardCharger charger = (TileEntityHoverboardCharger) player.field_70170_p.func_175625_s(blockPos);
			if (charger.func_70300_a(player))
				charger.reverse = reverse;
			if (side.isClient()) {
				// Returns early when no screen or a different screen is open, so the buttons are
				// only touched on a live GuiCharger.
				if (Minecraft.func_71410_x().field_71462_r == null || !(Minecraft.func_71410_x().field_71462_r instanceof GuiCharger))
					return;

				final GuiCharger guiCharger = (GuiCharger) Minecraft.func_71410_x().field_71462_r;
				guiCharger.updateButtons(reverse);
			} else
				PacketDispatcher.sendToAll(this);
		}
	}
}
