/*
 * Client-bound message that sets a tick-based value on a hoverboard on the client. id chooses what
 * the message carries, and only id 0 has a payload byte, which sets seenByClientTick relative to
 * the board's field_70173_aa.
 */
package com.valrotor.hoverboardmod.network.client;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketEntityUpdate extends AbstractMessage.AbstractClientMessage<PacketEntityUpdate> {

    private int entityId;
    private byte id;
    private byte value;

    public PacketEntityUpdate() {
    }

    public PacketEntityUpdate(int entityID, byte id, byte value) {
        this.entityId = entityID;
        this.id = id;
        this.value = value;
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException {
        entityId = buffer.readInt();
        id = buffer.readByte();
        // This switch must match the one in write. For id 0 one more byte follows, and for any
        // other id nothing follows, so value stays at its default.
        switch(id) {
            case 0:
                value = buffer.readByte();
                break;
        }
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException {
        buffer.writeInt(entityId);
        buffer.writeByte(id);
        switch(id) {
            case 0:
                buffer.writeByte(value);
                break;
        }
    }

    @Override
    protected void process(EntityPlayer player, Side side) {
        if (player.field_70170_p.func_73045_a(entityId) instanceof EntityHoverboard) {
            EntityHoverboard hoverboard = (EntityHoverboard)player.field_70170_p.func_73045_a(entityId);
            switch (id) {
                case 0:
                    // value is a signed byte, so the offset ranges from -128 to 127. For example,
                    // field_70173_aa 100 and value 20 give 120.
                    hoverboard.seenByClientTick = hoverboard.field_70173_aa + this.value;
                    break;
            }
        }
    }

}
