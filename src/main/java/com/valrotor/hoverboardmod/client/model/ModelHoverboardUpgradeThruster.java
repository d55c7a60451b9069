/*
 * Builds two static models on matching pivots at x ±4, y 22, z 16: the housings for the main pass
 * and their nozzles, drawn apart. Neither reads the entity.
 */
package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The two thruster housings at the board's tail. Their nozzles are the nested
 * ModelHoverboardUpgradeThrusterCentre, kept apart so they can glow in the render pass.
 */
public class ModelHoverboardUpgradeThruster extends ModelHoverboardBase {

    public ModelRenderer thrusterLeft;
    public ModelRenderer thrusterRight;

    public ModelHoverboardUpgradeThruster() {
        // Set before the renderers are built, since each renderer takes the texture size when
        // constructed; it replaces the deck's 128 by 64.
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.thrusterLeft = new ModelRenderer(this, 0, 0);
        this.thrusterLeft.func_78793_a(-4.0F, 22.0F, 16.0F);
        // Spans z 12 to 18 and y 20 to 24, so the housing rests on the deck's top and juts 2
        // pixels past its tail at z 16.
        this.thrusterLeft.func_78790_a(-2.0F, -2.0F, -4.0F, 4, 4, 6, 0.0F);

        this.thrusterRight = new ModelRenderer(this, 0, 0);
        this.thrusterRight.func_78793_a(4.0F, 22.0F, 16.0F);
        this.thrusterRight.func_78790_a(-2.0F, -2.0F, -4.0F, 4, 4, 6, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the housings; the deck is not drawn here.
        this.thrusterLeft.func_78785_a(scale);
        this.thrusterRight.func_78785_a(scale);
    }

    /**
     * The nozzles, one just behind each housing's back face.
     */
    public static class ModelHoverboardUpgradeThrusterCentre extends ModelHoverboardBase {

        public ModelRenderer centreLeft;
        public ModelRenderer centreRight;

        public ModelHoverboardUpgradeThrusterCentre() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            this.centreLeft = new ModelRenderer(this, 0, 12);
            this.centreLeft.func_78793_a(-4.0F, 22.0F, 16.0F);
            // Starts at z 18.01, a hundredth behind the housing's back face at 18, so the two
            // passes do not z-fight; 3 by 3 on the housing's centre.
            this.centreLeft.func_78790_a(-1.5F, -1.5F, 2.01F, 3, 3, 1, 0.0F);

            this.centreRight = new ModelRenderer(this, 0, 12);
            this.centreRight.func_78793_a(4.0F, 22.0F, 16.0F);
            this.centreRight.func_78790_a(-1.5F, -1.5F, 2.01F, 3, 3, 1, 0.0F);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            this.centreLeft.func_78785_a(scale);
            this.centreRight.func_78785_a(scale);
        }
    }
}
