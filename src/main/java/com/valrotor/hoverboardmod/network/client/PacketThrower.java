/*
 * Client-bound message that records an entity ID on the board returned by the receiving player's
 * func_184187_bx. The ID is stored as the shooter when id is 0 and as the thrower when id is 1,
 * and any other id does nothing.
 */
package com.valrotor.hoverboardmod.network.client;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketThrower extends AbstractMessage.AbstractClientMessage<PacketThrower> {

    private int entityId;
    private int id;

    public PacketThrower() {
    }

    public PacketThrower(int entityID, int id) {
        this.entityId = entityID;
        this.id = id;
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException {
        entityId = buffer.readInt();
        id = buffer.readInt();
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException {
        buffer.writeInt(entityId);
        buffer.writeInt(id);
    }

    @Override
    protected void process(EntityPlayer player, Side side) {
        // Only the entity behind entityId is checked here, and it must be an EntityPlayer. The
        // cast below depends on func_184187_bx returning an EntityHoverboard.
        if (player.field_70170_p.func_73045_a(entityId) instanceof EntityPlayer) {
            EntityHoverboard hoverboard = (EntityHoverboard)player.func_184187_bx();
            // The same entityId is stored in both cases; id only chooses which setter receives it.
            switch(id) {
                case 0:
                    hoverboard.setShooter(entityId);
                    break;
                    case 1:
                    hoverboard.setThrower(entityId);
            }
        }
    }
}
