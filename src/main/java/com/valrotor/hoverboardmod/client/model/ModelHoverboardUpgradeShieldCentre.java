package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.proxy.ClientProxy;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * The shield bubble: ClientProxy's two sphere display lists, drawn only while the board's shield is
 * on. The outside list is seen by onlookers and the inside one by the rider.
 */
public class ModelHoverboardUpgradeShieldCentre extends ModelHoverboardBase {

    /**
     * The bubble is translucent: its alpha is the board's colour intensity, 0.25 at rest and 0.5
     * just after something bounced off it, so a bounce shows as a flash that fades back.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Anything but a board with its shield on draws nothing; the type test also guards the
        // cast below.
        if (entity instanceof EntityHoverboard && ((EntityHoverboard) entity).getShield()) {
            EntityHoverboard hoverboard = (EntityHoverboard) entity;

            // Remember whether blending was already on so it can be restored
            boolean blend = GlStateManager.func_187397_v(GL11.GL_BLEND) == 1;
            GL11.glEnable(GL11.GL_BLEND);
            // Source alpha and one minus source alpha, the standard translucency blend.
            GL11.glBlendFunc(770, 771);
            GL11.glColor4f(hoverboard.getRed(), hoverboard.getGreen(), hoverboard.getBlue(), hoverboard.getColourIntensity());
            // The tint and alpha set above apply to both lists.
            GlStateManager.func_179148_o(ClientProxy.RENDER_ID_SPHERE_OUTSIDE);
            GlStateManager.func_179148_o(ClientProxy.RENDER_ID_SPHERE_INSIDE);
            // Back to opaque white, so models drawn after this one are not tinted or left
            // translucent.
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            if (!blend) {
                GL11.glDisable(GL11.GL_BLEND);
            }
        }
    }
}
