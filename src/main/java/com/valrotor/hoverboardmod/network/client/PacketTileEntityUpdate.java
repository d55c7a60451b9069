/*
 * Client-bound message that addresses a tile entity by block coordinates and applies a keyed
 * update to it. The only key handled is 0, which turns rendering of a TileEntityHoverboardBuilder
 * on or off. The position is split into three ints for sending and rebuilt as a BlockPos on
 * receipt.
 */
package com.valrotor.hoverboardmod.network.client;

import com.valrotor.hoverboardmod.network.AbstractMessage;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class PacketTileEntityUpdate extends AbstractMessage.AbstractClientMessage<PacketTileEntityUpdate> {

    private int x;
    private int y;
    private int z;
    private byte id;
    private byte value;

    public PacketTileEntityUpdate() {
    }

    public PacketTileEntityUpdate(BlockPos pos, byte id, byte value) {
        this.x = pos.func_177958_n();
        this.y = pos.func_177956_o();
        this.z = pos.func_177952_p();
        this.id = id;
        this.value = value;
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException {
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        id = buffer.readByte();
        // As in write, only id 0 is followed by a value byte. Other ids end the message after the
        // id, which leaves value at zero.
        switch(id) {
            case 0:
                value = buffer.readByte();
                break;
        }
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException {
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeByte(id);
        switch(id) {
            case 0:
                buffer.writeByte(value);
                break;
        }
    }

    @Override
    protected void process(EntityPlayer player, Side side) {
        // Nothing happens unless func_175625_s returns a TileEntityMachine at that position.
        // Machine types other than TileEntityHoverboardBuilder are skipped inside case 0.
        if (player.field_70170_p.func_175625_s(new BlockPos(x, y, z)) instanceof TileEntityMachine) {
            TileEntityMachine machine = (TileEntityMachine)player.field_70170_p.func_175625_s(new BlockPos(x, y, z));
            switch (id) {
                case 0:
                    // A value of 1 enables rendering; 0 or any other byte disables it.
                    if (machine instanceof TileEntityHoverboardBuilder) {
                        ((TileEntityHoverboardBuilder) machine).setRender(value == 1);
                    }
                    break;
            }
        }
    }

}
