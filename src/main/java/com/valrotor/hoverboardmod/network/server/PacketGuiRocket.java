/*
 * Server-bound message that steps a hoverboard's rockets-to-shoot count up or down by one,
 * wrapping between MIN_ROCKETS_TO_SHOOT and MAX_ROCKETS_TO_SHOOT so the setting cycles. The board
 * is looked up with func_73045_a on the sending player's field_70170_p using the sent entityID.
 * Any other entity type is ignored.
 */
package com.valrotor.hoverboardmod.network.server;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.AbstractMessage;

import java.io.IOException;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.relauncher.Side;

public class PacketGuiRocket extends AbstractMessage.AbstractServerMessage<PacketGuiRocket> {

    private boolean addRocket;
    private int entityID;

    public PacketGuiRocket(){}

    public PacketGuiRocket(boolean addRocket, int entityID){
        this.addRocket = addRocket;
        this.entityID = entityID;
    }

    @Override
    protected void read(PacketBuffer buffer) throws IOException {
        this.addRocket = buffer.readBoolean();
        this.entityID = buffer.readInt();
    }

    @Override
    protected void write(PacketBuffer buffer) throws IOException {
        buffer.writeBoolean(this.addRocket);
        buffer.writeInt(this.entityID);
    }

    @Override
    protected void process(EntityPlayer player, Side side) {
        if (player.field_70170_p.func_73045_a(entityID) instanceof EntityHoverboard) {
            EntityHoverboard hoverboard = (EntityHoverboard)player.field_70170_p.func_73045_a(entityID);
            if (this.addRocket){
                // Below MAX, adding raises the count by one. At MAX, or above it, adding wraps the
                // count to MIN.
                if (hoverboard.getCurrentRocketsToShoot() < EntityHoverboard.MAX_ROCKETS_TO_SHOOT){
                    hoverboard.setCurrentRocketsToShoot(hoverboard.getCurrentRocketsToShoot() + 1);
                } else {
                    hoverboard.setCurrentRocketsToShoot(EntityHoverboard.MIN_ROCKETS_TO_SHOOT);
                }
            } else {
                // Subtracting mirrors this: above MIN the count drops by one, while at MIN or
                // below it jumps to MAX. A value outside the range is therefore pulled back into
                // it on the next step.
                if (hoverboard.getCurrentRocketsToShoot() > EntityHoverboard.MIN_ROCKETS_TO_SHOOT){
                    hoverboard.setCurrentRocketsToShoot(hoverboard.getCurrentRocketsToShoot() -1 );
                } else {
                    hoverboard.setCurrentRocketsToShoot(EntityHoverboard.MAX_ROCKETS_TO_SHOOT);
                }
            }
        }
    }
}
