/*
 * Syncs rocket key state and the reload and shoot timers for an EntityHoverboard. Values are
 * applied only when the board has the HoverboardUpgrades.rocket upgrade; otherwise the packet is
 * dropped on either side. The server also plays HOVERBOARD_ENGAGE when the key is reported as not
 * pressable, then returns the packet only to the player riding the board rather than broadcasting
 * it.
 */
package com.valrotor.hoverboardmod.network.bidirectional;

import com.valrotor.hoverboardmod.client.audio.SoundEvents;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.network.PacketDispatcher;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class PacketKeyRocketPress extends AbstractMessage<PacketKeyRocketPress> {
	private int entityId;
	private int timerReload;
	private int timerShoot;
	private boolean canPressRocketKey;

	public PacketKeyRocketPress() { }

	/**
	 * Argument order puts the flag before the timers, matching the wire order in write.
	 */
	public PacketKeyRocketPress(int entityId, boolean canPressRocketKey, int timerReload, int timerShoot) {
		this.entityId = entityId;
		this.canPressRocketKey = canPressRocketKey;
		this.timerReload = timerReload;
		this.timerShoot = timerShoot;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		entityId = buffer.readInt();
		canPressRocketKey = buffer.readBoolean();
		timerReload = buffer.readInt();
		timerShoot = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(entityId);
		buffer.writeBoolean(canPressRocketKey);
		buffer.writeInt(timerReload);
		buffer.writeInt(timerShoot);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		if (player.field_70170_p.func_73045_a(entityId) == null) {
			return;
		}
		if (player.field_70170_p.func_73045_a(entityId) instanceof EntityHoverboard) {
			EntityHoverboard hoverboard = (EntityHoverboard) player.field_70170_p.func_73045_a(entityId);
			if(hoverboard.hasUpgrade(HoverboardUpgrades.rocket)) {
				hoverboard.setCanPressRocketKey(canPressRocketKey);
				hoverboard.setTimerReload(timerReload);
				hoverboard.setTimerShoot(timerShoot);
				if (side.isServer()) {
					// The sound plays at the board's block position in the neutral category with
					// volume 0.75 and pitch 1, triggered by canPressRocketKey being false.
					if (!canPressRocketKey) {
						hoverboard.field_70170_p.func_184133_a(null, new BlockPos(hoverboard.field_70165_t, hoverboard.field_70163_u, hoverboard.field_70161_v), SoundEvents.HOVERBOARD_ENGAGE, SoundCategory.NEUTRAL, 0.75f, 1F);
					}
					// Only the rider's client receives the echoed timers; other clients are not
					// informed.
					PacketDispatcher.sendTo(this, (EntityPlayerMP) hoverboard.getPlayerRiding());
				}
			}
		}
	}
}
