/*
 * Server-bound message asking to open one page of a hoverboard's interface for the sending player.
 * Page 1 opens through openGUI on the board. Pages 2 to 9 open through FMLNetworkHandler.openGui
 * with the page number as the GUI ID, and they need the storage upgrade. When getPrivateStorage is
 * true, either path runs only for a player whose func_110124_au equals the board's non-null owner
 * UUID.
 */
package com.valrotor.hoverboardmod.network.server;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHoverboardInventory extends AbstractMessage.AbstractServerMessage<PacketHoverboardInventory>
{
	private byte pageNo;
	private int entityID;

	public PacketHoverboardInventory() {
	}

	public PacketHoverboardInventory(byte pageNo, int entityID) {
		this.pageNo = pageNo;
		this.entityID = entityID;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.pageNo = buffer.readByte();
		this.entityID = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeByte(this.pageNo);
		buffer.writeInt(this.entityID);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		if (player.field_70170_p.func_73045_a(entityID) instanceof EntityHoverboard)
		{
			EntityHoverboard entityHoverboard = (EntityHoverboard)player.field_70170_p.func_73045_a(entityID);
			// pageNo 0, 10 and above, negative values, and pages 2 to 9 on a board without the
			// storage upgrade open nothing, since they also fail the pageNo == 1 branch.
			if (entityHoverboard.hasUpgrade(HoverboardUpgrades.storage) && pageNo < 10 && pageNo > 1){
				if (entityHoverboard.getPrivateStorage()) {
					if (entityHoverboard.getOwnerUUID() != null && entityHoverboard.getOwnerUUID().equals(player.func_110124_au())) {
						// entityID fills all three coordinate arguments, so the GUI handler
						// receives the board's ID in place of a position.
						FMLNetworkHandler.openGui(player, Main.INSTANCE, pageNo, player.field_70170_p, entityID, entityID, entityID);
					}
				} else {
					FMLNetworkHandler.openGui(player, Main.INSTANCE, pageNo, player.field_70170_p, entityID, entityID, entityID);
				}
			} else if (pageNo == 1){
				if (entityHoverboard.getPrivateStorage()) {
					if (entityHoverboard.getOwnerUUID() != null && entityHoverboard.getOwnerUUID().equals(player.func_110124_au())) {
						entityHoverboard.openGUI(player);
					}
				} else {
					entityHoverboard.openGUI(player);
				}
			}
		}
	}
}
