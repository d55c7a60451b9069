/*
 * Client-side container screen for a docker block entity. The constructor wraps a ContainerDocker
 * for the slots and sets the panel size. The background pass draws the docker texture at that
 * size. The foreground pass writes the docker's name, the inventory label, the docker owner and
 * one status line. The status key is chosen from whether a hoverboard is docked and whether the
 * docker is unloading, and then gets a suffix picked from the pixel width of the hoverboard
 * owner's name.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.inventory.ContainerDocker;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiDocker extends GuiContainer {

    /**
     * The ResourceLocation containing the dockers GUI texture.
     */
    private static final ResourceLocation TEXTURE_DOCKER = new ResourceLocation("hoverboardmod", "textures/gui/docker.png");

    /**
     * The docker that the player is interacting with.
     */
    private TileEntityHoverboardDocker docker;

    /**
     * Constructor for GuiDocker.
     */
    public GuiDocker(InventoryPlayer invPlayer, TileEntityHoverboardDocker docker) {
        super(new ContainerDocker(invPlayer, docker));
        this.docker = docker;
        // Panel width and height. The background pass draws the texture at exactly this size, and
        // the inventory label's y position is derived from the height.
        field_146999_f = 176;
        field_147000_g = 190;
    }

    @Override
    public void func_73863_a(final int x, final int y, final float partialTicks) {
        func_146276_q_();
        super.func_73863_a(x, y, partialTicks);
        func_191948_b(x, y);
    }

    @Override
    protected void func_146979_b(final int x, final int y) {
        field_146289_q.func_78276_b(I18n.func_135052_a(docker.func_70005_c_(), new Object[]{}), 8, 6, 4210752);
        // With the height at 190, subtracting 94 puts the player inventory label at y 96.
        field_146289_q.func_78276_b(I18n.func_135052_a("container.inventory", new Object[]{}), 8, field_147000_g - 94, 4210752);

        String unknown = I18n.func_135052_a("container.owner.unknown", new Object[]{});
        // The owner line falls back to the translated unknown-owner text when the docker has no
        // owner entity.
        field_146289_q.func_78276_b(I18n.func_135052_a("container.hoverboardDocker.owner", new Object[]{docker.getOwnerEntity() != null ? (docker.getOwnerEntity() != null ? docker.getOwnerEntity().func_70005_c_() : unknown) : unknown}), 10, 18, 6579300);

        // With no docked hoverboard, the key is the "none" status and ownerName stays null, so no
        // suffix is added and null is passed as the format argument.
        String status = docker.entityHoverboard == null ? "container.hoverboardDocker.status.none" : (docker.unload ? "container.hoverboardDocker.status.unloading" : "container.hoverboardDocker.status.loading");
        String ownerName = docker.entityHoverboard == null ? null :(docker.entityHoverboard.getOwnerEntity() != null ? docker.entityHoverboard.getOwnerEntity().func_70005_c_() : I18n.func_135052_a("container.owner.unknown", new Object[]{}));
        if (ownerName != null) {
            // Width limits in pixels are 9 lower while unloading. For example, an owner name 40
            // pixels wide gets ".medium" while unloading (not under 36, but under 84) and ".long"
            // while loading (under 45).
            int shortName = docker.unload ? 36 : 45;
            int mediumName = docker.unload ? 84 : 93;
            if (field_146289_q.func_78256_a(ownerName) < shortName) {
                status += ".long";
            } else if (field_146289_q.func_78256_a(ownerName) < mediumName) {
                status += ".medium";
            } else {
                status += ".short";
            }
        }
        field_146289_q.func_78276_b(I18n.func_135052_a(status, new Object[]{ownerName}), 10, 28, 6579300);
    }

    @Override
    protected void func_146976_a(final float partialTicks, final int x, final int y) {
        // Resets the draw color to opaque white so the panel texture is not tinted by earlier
        // color state.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_DOCKER);
        func_73729_b(field_147003_i, field_147009_r, 0, 0, this.field_146999_f, field_147000_g);
    }

    /**
     * Method used to get the GUI texture.
     *
     * @return the GUI texture ResourceLocation.
     */
    public static ResourceLocation getTexture() {
        return TEXTURE_DOCKER;
    }
}
