/*
 * Client-bound message that sets one numbered value on the receiving client's open container. It
 * applies only when that container's field_75152_c equals windowId, so a message for a window that
 * has since changed is dropped.
 */
package com.valrotor.hoverboardmod.network.client;

import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketTileEntityGui extends AbstractMessage.AbstractClientMessage<PacketTileEntityGui> {

    private int windowId;
    private int valueId;
    private int value;

    public PacketTileEntityGui() {
    }

    public PacketTileEntityGui(int windowId, int valueId, int value) {
        this.windowId = windowId;
        this.valueId = valueId;
        this.value = value;
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException {
        // Both IDs travel as shorts while value travels as a full int, so windowId and valueId
        // must fit in -32768 to 32767 to arrive unchanged.
        this.windowId = buffer.readShort();
        this.valueId = buffer.readShort();
        this.value = buffer.readInt();
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException {
        buffer.writeShort(this.windowId);
        buffer.writeShort(this.valueId);
        buffer.writeInt(this.value);
    }

    @Override
    protected void process(EntityPlayer player, Side side) {
        EntityPlayerSP entityPlayerSP = (EntityPlayerSP)player;
        if (entityPlayerSP.field_71070_bA != null && entityPlayerSP.field_71070_bA.field_75152_c == this.windowId) {
            entityPlayerSP.field_71070_bA.func_75137_b(this.valueId, this.value);
        }
    }

}
