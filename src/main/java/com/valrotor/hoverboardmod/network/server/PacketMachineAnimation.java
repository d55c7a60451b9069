package com.valrotor.hoverboardmod.network.server;

import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Sent by the builder and docker renderers once their lids have slid open, so the server keeps
 * the machine open and the animation is not replayed after a reload.
 */
public class PacketMachineAnimation extends AbstractMessage.AbstractServerMessage<PacketMachineAnimation> {
	private boolean done;
	/**
	 * Position sent as three ints and rebuilt into a BlockPos on the server.
	 */
	private int x;
	private int y;
	private int z;

	public PacketMachineAnimation() {
	}

	public PacketMachineAnimation(boolean done, int x, int y, int z) {
		this.done = done;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		done = buffer.readBoolean();
		x = buffer.readInt();
		y = buffer.readInt();
		z = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeBoolean(done);
		buffer.writeInt(x);
		buffer.writeInt(y);
		buffer.writeInt(z);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		BlockPos blockPos = new BlockPos(x, y, z);
		// Only a TileEntityMachine at that position is changed. Anything else is ignored.
		if (player.field_70170_p.func_175625_s(blockPos) instanceof TileEntityMachine) {
			TileEntityMachine machine = (TileEntityMachine) player.field_70170_p.func_175625_s(blockPos);
			// When done is false the flag is cleared, but the lid positions are left as they were.
			machine.animationDone = done;
			if (done) {
				// The limits the renderers snap the lids to.
				machine.topLeftPosition = -12.5F;
				machine.topRightPosition = 12.5F;
			}
			// Marked dirty so the open lids are saved with the machine.
			machine.func_70296_d();
		}
	}
}
