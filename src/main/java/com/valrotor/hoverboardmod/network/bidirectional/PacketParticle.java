/*
 * Asks clients to spawn one of three particle effects on an EntityHoverboard. A client that
 * receives it plays the effect selected by id; the server spawns nothing and only relays the
 * packet to clients within 64 blocks of the sending player.
 */
package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketParticle extends AbstractMessage<PacketParticle> {
	private int entityId;
	private byte id;
	private boolean even;

	public PacketParticle() { }

	public PacketParticle(int entityID, byte id, boolean even) {
		this.entityId = entityID;
		this.id = id;
		this.even = even;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		entityId = buffer.readInt();
		id = buffer.readByte();
		even = buffer.readBoolean();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(entityId);
		buffer.writeByte(id);
		buffer.writeBoolean(even);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		if (side.isClient()) {
			if (!(player.field_70170_p.func_73045_a(entityId) instanceof EntityHoverboard))
				return;
			EntityHoverboard hoverboard = (EntityHoverboard) player.field_70170_p.func_73045_a(entityId);
			// id 0 spawns thruster particles, 1 a missile effect at a random nearby point, 2 a
			// particle ball; any other id does nothing.
			switch (id) {
				case 0:
					hoverboard.spawnThrusterParticles();
					break;
				case 1:
					float range = 10F;
					float rangeY = 5F;
					// Bounds are the board position ±10 horizontally and ±5 vertically, e.g. a
					// field_70165_t of 100 gives x bounds 90 and 110.
					double x = MathHelper.func_82716_a(hoverboard.func_70681_au(), hoverboard.field_70165_t - range, hoverboard.field_70165_t + range);
					double y = MathHelper.func_82716_a(hoverboard.func_70681_au(), hoverboard.field_70163_u - rangeY, hoverboard.field_70163_u + rangeY);
					double z = MathHelper.func_82716_a(hoverboard.func_70681_au(), hoverboard.field_70161_v - range, hoverboard.field_70161_v + range);
					hoverboard.spawnMissileParticles(even ? 2 : 1, x, y, z);
					break;
				case 2:
					hoverboard.createParticleBall(0.35F, 2, false, false, hoverboard);
					break;
			}
		} else {
			// The relay area is centred on the sending player, not on the board.
			PacketDispatcher.sendToAllAround(this, player, 64D);
		}
	}
}
