/*
 * Server-bound message carrying one direction flag. The server finds the board the sender is on
 * through func_184187_bx and sets its vertical field_70181_x. Nothing changes while the board is
 * overheated or getCanMove is false. The thruster upgrade raises the speed from 0.35 to 0.5 in
 * either direction.
 */
package com.valrotor.hoverboardmod.network.server;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHoverboardControl extends AbstractMessage.AbstractServerMessage<PacketHoverboardControl>
{
	private boolean moveUp;

	public PacketHoverboardControl() {
	}

	public PacketHoverboardControl(boolean moveUp) {
		this.moveUp = moveUp;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.moveUp = buffer.readBoolean();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeBoolean(this.moveUp);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		if (player.func_184187_bx() instanceof EntityHoverboard)
		{
			EntityHoverboard hoverboard = (EntityHoverboard)player.func_184187_bx();
			if (!hoverboard.getOverheated() && hoverboard.getCanMove()){
				if (moveUp){
					// Rising also needs power, a field_70163_u below the value func_72800_K
					// returns, and a block above whose material func_76220_a reports false.
					// Descending checks none of these.
					if (hoverboard.hasPower() && hoverboard.field_70163_u < hoverboard.field_70170_p.func_72800_K()){
						// The checked block sits 2.2 above the board in mining mode and 2.5 above
						// otherwise. At field_70163_u 64.7, the default checks the block at y
						// floor(67.2) = 67.
						float yOffset = hoverboard.getMiningMode() ? 2.2F : 2.5F;
						IBlockState blockState = hoverboard.field_70170_p.func_180495_p(new BlockPos(MathHelper.func_76128_c(hoverboard.field_70165_t), MathHelper.func_76128_c(hoverboard.field_70163_u +  yOffset), MathHelper.func_76128_c(hoverboard.field_70161_v)));
						if (!blockState.func_185904_a().func_76220_a()){
							if (hoverboard.hasUpgrade(HoverboardUpgrades.thruster)){
								hoverboard.field_70181_x = 0.5D;
							} else {
								hoverboard.field_70181_x = 0.35F;
							}
						}
					}
				} else {
					if (hoverboard.hasUpgrade(HoverboardUpgrades.thruster)){
						hoverboard.field_70181_x = -0.5D;
					} else {
						hoverboard.field_70181_x = -0.35F;
					}
				}
			}
		}
	}
}
