package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The shield emitters at the deck's nose and tail. The board draws them twice: tinted in the main
 * pass and again, with the animated "shield" texture, in the render pass.
 */
public class ModelHoverboardUpgradeShield extends ModelHoverboardBase {

    public ModelRenderer emitterFront;
    public ModelRenderer emitterBack;

    public ModelHoverboardUpgradeShield() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.emitterFront = new ModelRenderer(this, 0, 0);
        // Same texture origin and box as the back emitter; only the pivot's z differs, -14 here
        // and 14 there, so the pair mirrors across the board's centre.
        this.emitterFront.func_78793_a(0.0F, 24.0F, -14.0F);
        this.emitterFront.func_78790_a(-2.0F, -2.0F, -1.0F, 4, 2, 2, 0.0F);

        this.emitterBack = new ModelRenderer(this, 0, 0);
        this.emitterBack.func_78793_a(0.0F, 24.0F, 14.0F);
        this.emitterBack.func_78790_a(-2.0F, -2.0F, -1.0F, 4, 2, 2, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.emitterFront.func_78785_a(scale);
        this.emitterBack.func_78785_a(scale);
    }
}
