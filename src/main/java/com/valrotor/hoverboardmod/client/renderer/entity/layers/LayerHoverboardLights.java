/*
 * Draws the hoverboard's light parts as an extra layer at full brightness, tinted with the board's
 * colour. It returns at once when the entity's func_82150_aj check is true. Otherwise it forces
 * the lightmap to full brightness and tilts the model when a player rides a board that can move
 * and is not overheated. It then draws each model render pass with its own texture, undoes the
 * tilt, resets the colour and restores the entity's own lightmap.
 */
package com.valrotor.hoverboardmod.client.renderer.entity.layers;

import com.valrotor.hoverboardmod.client.renderer.entity.RenderHoverboard;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class LayerHoverboardLights implements LayerRenderer<EntityHoverboard> {
    private final RenderHoverboard renderHoverboard;

    public LayerHoverboardLights(RenderHoverboard renderHoverboard) {
        this.renderHoverboard = renderHoverboard;
    }

    @Override
    public void func_177141_a(EntityHoverboard hoverboard, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (hoverboard.func_82150_aj()) {
            return;
        }

        // full-bright lightmap coordinates so the lights glow
        int fullBright = 61680;
        // The packed value splits into low and high 16-bit halves: 61680 % 65536 gives 61680 and
        // 61680 / 65536 gives 0.
        int fullBrightX = fullBright % 65536;
        int fullBrightY = fullBright / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, fullBrightX, fullBrightY);
        Minecraft.func_71410_x().field_71460_t.func_191514_d(true);

        GL11.glColor3f(hoverboard.getRed(), hoverboard.getGreen(), hoverboard.getBlue());

        // Same condition as the undo below, read from the same entity within one call, so the two
        // sets of rotations pair up and later layers get the matrix unchanged.
        if (hoverboard.isBeingRiddenByPlayer() && hoverboard.getCanMove() && !hoverboard.getOverheated()) {
            GL11.glRotatef(hoverboard.getLongitudinalRotationDegrees(), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(hoverboard.getSidewaysRotationDegrees(), 0.0F, 0.0F, 1.0F);
        }

        for (int i = 0; i < hoverboard.getModelsRenderPass().size(); i++) {
            // Parts before the first colour-cycling part keep the tint set above; any part after
            // one is drawn white because of the reset below.
            if (hoverboard.getModelsRenderPass().get(i).shouldColourCycle()) {
                GL11.glColor3f(hoverboard.getRed(), hoverboard.getGreen(), hoverboard.getBlue());
            }

            renderHoverboard.func_110776_a(hoverboard.getModelsRenderPass().get(i).getTexture());
            hoverboard.getModelsRenderPass().get(i).getModel().func_78088_a(hoverboard, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            if (hoverboard.getModelsRenderPass().get(i).shouldColourCycle()) {
                GL11.glColor3f(1, 1, 1);
            }
        }

        if (hoverboard.isBeingRiddenByPlayer() && hoverboard.getCanMove() && !hoverboard.getOverheated()) {
            // The rotations are undone in reverse order, sideways first, because the last rotation
            // applied must be removed first to get back the original matrix.
            GL11.glRotatef(-hoverboard.getSidewaysRotationDegrees(), 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(-hoverboard.getLongitudinalRotationDegrees(), 1.0F, 0.0F, 0.0F);
        }

        GL11.glColor3f(1, 1, 1);
        Minecraft.func_71410_x().field_71460_t.func_191514_d(false);
        // Restores the entity's own brightness with the same split, e.g. 15728880 gives X 240 and
        // Y 240.
        int brightness = hoverboard.func_70070_b();
        int lightmapX = brightness % 65536;
        int lightmapY = brightness / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightmapX, lightmapY);
        renderHoverboard.setLightmap(hoverboard);
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
