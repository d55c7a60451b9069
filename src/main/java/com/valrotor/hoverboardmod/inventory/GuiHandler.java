/*
 * Maps GUI ids to what opens for them: the server side builds a container and the client side
 * builds the matching screen, using the same id and type tests. The x argument serves both as an
 * entity id, looked up first, and as the block x for the tile entity lookup, so one call shape
 * covers both entity and block GUIs. Ids 2–9 are hoverboard storage pages, 0 is the builder, 1 the
 * hoverboard, 10 the docker, 11 the melt spinner, 12 the solar panel and 13 the charger. An
 * unknown id or a mismatched object type yields null.
 */
package com.valrotor.hoverboardmod.inventory;

import com.valrotor.hoverboardmod.client.gui.inventory.GuiBuilder;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiCharger;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiDocker;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiHoverboard;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiHoverboardStorage;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiMeltSpinner;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiSolarPanel;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        // Both lookups run for every id. Each case below uses only the one its id calls for and
        // checks that object's type before casting.
        Entity entity = world.func_73045_a(x);
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (entity != null || tileEntity != null) {
            // Storage pages are tested before the switch, and the id is passed on as the page
            // number. For example, id 9 uses hoverboard slots 27 + 7 × 45 = 342 through 386.
            if (ID >= 2 && ID <= 9 && entity instanceof EntityHoverboard) {
                return new ContainerHoverboardStorage(player.field_71071_by, (EntityHoverboard) entity, (byte) ID);
            }
            // Ids that match no case, and cases whose object has the wrong type, break out to the
            // null return.
            switch (ID) {
                case 0:
                    if (tileEntity instanceof TileEntityHoverboardBuilder) {
                        return new ContainerBuilder(player.field_71071_by, (TileEntityHoverboardBuilder) tileEntity);
                    }
                    break;
                case 1:
                    if (entity instanceof EntityHoverboard) {
                        return new ContainerHoverboard(player.field_71071_by, (EntityHoverboard) entity);
                    }
                    break;
                case 10:
                    if (tileEntity instanceof TileEntityHoverboardDocker) {
                        return new ContainerDocker(player.field_71071_by, (TileEntityHoverboardDocker) tileEntity);
                    }
                    break;
                case 11:
                    if (tileEntity instanceof TileEntityMeltSpinner) {
                        return new ContainerMeltSpinner(player.field_71071_by, (TileEntityMeltSpinner) tileEntity);
                    }
                    break;
                case 12:
                    if (tileEntity instanceof TileEntitySolarPanel) {
                        return new ContainerSolarPanel(player.field_71071_by, (TileEntitySolarPanel) tileEntity);
                    }
                    break;
                case 13:
                    if (tileEntity instanceof TileEntityHoverboardCharger) {
                        return new ContainerCharger(player.field_71071_by, (TileEntityHoverboardCharger) tileEntity);
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached when neither lookup found anything, or when the id and object type do not match.
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        Entity entity = world.func_73045_a(x);
        TileEntity tileEntity = world.func_175625_s(new BlockPos(x, y, z));
        if (entity != null || tileEntity != null) {
            // Uses the same tests as the server side, so each container is paired with its screen.
            if (ID >= 2 && ID <= 9 && entity instanceof EntityHoverboard) {
                return new GuiHoverboardStorage(player.field_71071_by, (EntityHoverboard) entity, (byte) ID);
            }
            switch (ID) {
                case 0:
                    if (tileEntity instanceof TileEntityHoverboardBuilder) {
                        return new GuiBuilder(player.field_71071_by, (TileEntityHoverboardBuilder) tileEntity);
                    }
                    break;
                case 1:
                    if (entity instanceof EntityHoverboard) {
                        // Only the hoverboard screen also receives the world.
                        return new GuiHoverboard(player.field_71071_by, (EntityHoverboard) entity, world);
                    }
                    break;
                case 10:
                    if (tileEntity instanceof TileEntityHoverboardDocker) {
                        return new GuiDocker(player.field_71071_by, (TileEntityHoverboardDocker) tileEntity);
                    }
                    break;
                case 11:
                    if (tileEntity instanceof TileEntityMeltSpinner) {
                        return new GuiMeltSpinner(player.field_71071_by, (TileEntityMeltSpinner) tileEntity);
                    }
                    break;
                case 12:
                    if (tileEntity instanceof TileEntitySolarPanel) {
                        return new GuiSolarPanel(player.field_71071_by, (TileEntitySolarPanel) tileEntity);
                    }
                    break;
                case 13:
                    if (tileEntity instanceof TileEntityHoverboardCharger) {
                        return new GuiCharger(player.field_71071_by, (TileEntityHoverboardCharger) tileEntity);
                    }
                    break;
                default:
                    break;
            }
        }
        // Without a screen the client opens nothing for this request.
        return null;
    }
}
