/*
 * Client-bound message naming a hoverboard and a projectile, which makes the client push the
 * projectile's motion away from the board. Both IDs are resolved through func_73045_a. Nothing
 * happens unless the first resolves to an EntityHoverboard and the second to a non-null entity.
 */
package com.valrotor.hoverboardmod.network.client;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.Vec3i;
import net.minecraftforge.fml.relauncher.Side;

public class PacketShieldSync extends AbstractMessage.AbstractClientMessage<PacketShieldSync> {

	private int entityID;
	private int entityProjectileID;

	public PacketShieldSync(){}

	public PacketShieldSync(int entityID, int entityProjectileID){
		this.entityID = entityID;
		this.entityProjectileID = entityProjectileID;
	}

	@Override
	protected void read(PacketBuffer buffer) throws IOException {
		this.entityID = buffer.readInt();
		this.entityProjectileID = buffer.readInt();
	}

	@Override
	protected void write(PacketBuffer buffer) throws IOException {
		buffer.writeInt(this.entityID);
		buffer.writeInt(this.entityProjectileID);
	}

	@Override
	protected void process(EntityPlayer player, Side side) {
		if (player.func_130014_f_().func_73045_a(entityID) instanceof EntityHoverboard) {
			EntityHoverboard hoverboard = (EntityHoverboard)player.func_130014_f_().func_73045_a(entityID);
			if (player.field_70170_p.func_73045_a(entityProjectileID) != null) {
				Entity projectile = player.func_130014_f_().func_73045_a(entityProjectileID);
				// Vec3i holds whole-number components, so both positions are reduced to integers
				// before the delta and the distance are taken.
				Vec3i hoverboardPos = new Vec3i(hoverboard.field_70165_t, hoverboard.field_70163_u, hoverboard.field_70161_v);
				Vec3i projectilePos = new Vec3i(projectile.field_70165_t, projectile.field_70163_u, projectile.field_70161_v);
				// The added 0.1 keeps the divisor from being zero when func_185332_f returns zero,
				// for instance when both positions reduce to the same block.
				double distance = hoverboardPos.func_185332_f(projectilePos.func_177958_n(), projectilePos.func_177956_o(), projectilePos.func_177952_p()) + 0.1D;
				Vec3i delta = new Vec3i((projectilePos.func_177958_n() - hoverboardPos.func_177958_n()), (projectilePos.func_177956_o() - hoverboardPos.func_177956_o()), (projectilePos.func_177952_p() - hoverboardPos.func_177952_p()));
				// Each axis gains (delta / 0.5) / distance, which is twice the delta divided by
				// the distance. A delta of 3 with a distance of 5.1 adds about 1.18.
				projectile.field_70159_w += (delta.func_177958_n() / 0.5D) / distance;
				projectile.field_70181_x += (delta.func_177956_o() / 0.5D) / distance;
				projectile.field_70179_y += (delta.func_177952_p() / 0.5D) / distance;
			}
		}
	}
}
