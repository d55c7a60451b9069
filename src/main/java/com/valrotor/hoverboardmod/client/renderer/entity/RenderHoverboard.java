package com.valrotor.hoverboardmod.client.renderer.entity;

import com.valrotor.hoverboardmod.client.model.ModelHoverboardBase;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeMining;
import com.valrotor.hoverboardmod.client.model.TexturedModel;
import com.valrotor.hoverboardmod.client.renderer.entity.layers.LayerHoverboardLights;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for the hoverboard. The main pass draws the board's models, each with its
 * own texture; LayerHoverboardLights draws the render-pass models full-bright. Each frame it also
 * brings the board's tilt, vents and pickaxes to what its movement implies, and the board's model
 * lists to what its upgrades are.
 */
@SideOnly(Side.CLIENT)
public class RenderHoverboard extends RenderLivingBase<EntityHoverboard> {

    /**
     * Degrees the board tilts per second, and blocks the vents slide per second; both are divided
     * by the frame rate so the motion takes the same time at any frame rate.
     */
    private static final float TILT_SPEED = 30.0F;
    private static final float VENT_SPEED = 0.4F;

    public RenderHoverboard(RenderManager renderManager) {
        // The base model is the main model; 0.75 is the shadow size.
        super(renderManager, new ModelHoverboardBase(), 0.75F);
        // Layers draw after the main pass, so the lights go over the board's models.
        this.func_177094_a(new LayerHoverboardLights(this));
    }

    @Override
    public void func_76986_a(EntityHoverboard hoverboard, double x, double y, double z, float entityYaw, float partialTicks) {
        // Runs before the pickaxe reset below, so mining models added this frame are also put at
        // rest.
        updateUpgradeModels(hoverboard);

        // Nothing moves while the game is paused.
        if (!Minecraft.func_71410_x().func_147113_T()) {
            updateMovement(hoverboard);
        }

        // The pickaxes swing only while the board mines; otherwise they are put back at rest.
        if (!(hoverboard.getMiningMode() && hoverboard.hasPower() && !hoverboard.getOverheated())) {
            for (TexturedModel texturedModel : hoverboard.getModels()) {
                if (texturedModel.getModel() instanceof ModelHoverboardUpgradeMining) {
                    ((ModelHoverboardUpgradeMining) texturedModel.getModel()).resetMiningAngles(hoverboard);
                }
            }
        }

        // Draws the main pass and then the layers, using the models and angles brought up to date
        // above.
        super.func_76986_a(hoverboard, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Draws the main-pass models. The tilt is pushed and popped here, so the lights layer, which
     * applies the same tilt under the same condition, starts from the untilted matrix.
     */
    @Override
    protected void func_77036_a(EntityHoverboard hoverboard, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Returning before the push keeps push and pop balanced.
        if (hoverboard.func_82150_aj()) {
            return;
        }

        GlStateManager.func_179094_E();

        // This test leaves out hasPower, so an unpowered board still draws its current tilt, which
        // updateMovement eases back to level.
        if (hoverboard.isBeingRiddenByPlayer() && hoverboard.getCanMove() && !hoverboard.getOverheated()) {
            GL11.glRotatef(hoverboard.getLongitudinalRotationDegrees(), 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(hoverboard.getSidewaysRotationDegrees(), 0.0F, 0.0F, 1.0F);
        }

        for (TexturedModel texturedModel : hoverboard.getModels()) {
            this.func_110776_a(texturedModel.getTexture());

            if (texturedModel.shouldColourCycle()) {
                GL11.glColor3f(hoverboard.getRed(), hoverboard.getGreen(), hoverboard.getBlue());
            }

            texturedModel.getModel().func_78088_a(hoverboard, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

            // Back to white so the next model is drawn untinted.
            if (texturedModel.shouldColourCycle()) {
                GL11.glColor3f(1.0F, 1.0F, 1.0F);
            }
        }

        GlStateManager.func_179121_F();
    }

    @Override
    protected ResourceLocation func_110775_a(EntityHoverboard hoverboard) {
        return TexturedModel.TEXTURE_HOVERBOARD_BASE;
    }

    /**
     * Puts the board's own packed brightness into the lightmap, so what is drawn after the
     * full-bright lights layer is lit as the board is.
     */
    public void setLightmap(EntityHoverboard hoverboard) {
        int brightness = hoverboard.func_70070_b();
        // Packed as x + y * 65536. For example, 15728880 gives x 240 and y 240.
        int lightmapX = brightness % 65536;
        int lightmapY = brightness / 65536;
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lightmapX, lightmapY);
    }

    /**
     * Upgrade models are only added when an upgrade item is used, so a board loaded from a save or
     * placed from an item would show none. Each upgrade's models are added through addModel while
     * the board has the upgrade and are missing, and taken out when it no longer has it.
     */
    private void updateUpgradeModels(EntityHoverboard hoverboard) {
        for (HoverboardUpgrades upgrade : HoverboardUpgrades.values()) {
            TexturedModel[] upgradeModels = upgrade.getModelTextures();

            // Upgrades without models are skipped. The first model then stands for the whole set.
            if (upgradeModels == null || upgradeModels.length == 0) {
                continue;
            }

            // Only the first model is checked, so a set that is only partly present is judged by
            // that model alone.
            boolean shown = hoverboard.getModels().contains(upgradeModels[0]) || hoverboard.getModelsRenderPass().contains(upgradeModels[0]);

            if (hoverboard.hasUpgrade(upgrade) && !shown) {
                upgrade.addModel(hoverboard);
            } else if (!hoverboard.hasUpgrade(upgrade) && shown) {
                List<TexturedModel> list = Arrays.asList(upgradeModels);
                // Removed from both lists, since a model may sit in either pass.
                hoverboard.getModels().removeAll(list);
                hoverboard.getModelsRenderPass().removeAll(list);
            }
        }
    }

    /**
     * Eases the tilt and the vents toward what the rider's input implies: the nose dips going
     * forward and lifts going backward, the board leans into a strafe, and a vent opens on the side
     * the board pushes away from (both going forward). A board that is not being flown settles
     * level with its vents shut.
     */
    private void updateMovement(EntityHoverboard hoverboard) {
        boolean flying = hoverboard.isBeingRiddenByPlayer() && hoverboard.getCanMove() && hoverboard.hasPower() && !hoverboard.getOverheated();

        float longitudinal = 0.0F;
        float sideways = 0.0F;
        float rightVent = 0.0F;
        float leftVent = 0.0F;

        // The targets are the limits the board's setters clamp to.
        if (flying) {
            // Forward wins over backward, and left over right, when both are held.
            longitudinal = hoverboard.isMovingForward ? 10.0F : hoverboard.isMovingBackward ? -5.0F : 0.0F;
            sideways = hoverboard.isMovingLeft ? -5.0F : hoverboard.isMovingRight ? 5.0F : 0.0F;
            rightVent = hoverboard.isMovingForward || hoverboard.isMovingLeft ? 0.2F : 0.0F;
            // The left vent's target is negative, so it slides the opposite way to the right one.
            leftVent = hoverboard.isMovingForward || hoverboard.isMovingRight ? -0.2F : 0.0F;
        }

        // At 60 fps the tilt moves 0.5 degrees a frame and the vents about 0.0067 blocks. A count
        // of 0 gives an infinite step, which approach turns into an instant snap.
        float tiltStep = TILT_SPEED / Minecraft.field_71470_ab;
        float ventStep = VENT_SPEED / Minecraft.field_71470_ab;

        hoverboard.setLongitudinalRotationDegrees(approach(hoverboard.getLongitudinalRotationDegrees(), longitudinal, tiltStep));
        hoverboard.setSidewaysRotationDegrees(approach(hoverboard.getSidewaysRotationDegrees(), sideways, tiltStep));
        hoverboard.setRightVentMovement(approach(hoverboard.getRightVentMovement(), rightVent, ventStep));
        hoverboard.setLeftVentMovement(approach(hoverboard.getLeftVentMovement(), leftVent, ventStep));
    }

    /**
     * Moves value toward target by at most step and never past it, so a low frame rate (a large
     * step) lands exactly on the target.
     */
    private static float approach(float value, float target, float step) {
        // When value equals target, this returns target.
        return value < target ? Math.min(value + step, target) : Math.max(value - step, target);
    }
}
