package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The rocket launcher pods either side of the board's nose. With lights set it is instead the
 * pods' glowing muzzles, drawn in the render pass with the animated "rockets" texture; they stand a
 * hundredth in front of the pods so the two passes do not z-fight. The fired rocket is drawn by
 * RenderRocket through renderRocket.
 */
public class ModelHoverboardUpgradeRockets extends ModelHoverboardBase {

    public ModelRenderer launcherLeft;
    public ModelRenderer launcherRight;
    public ModelRenderer rocket;

    public ModelHoverboardUpgradeRockets(boolean lights) {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        // Lit parts use texture rows from 12, past the pod box's 8 + 3 = 11 rows.
        this.launcherLeft = new ModelRenderer(this, 0, lights ? 12 : 0);
        this.launcherLeft.func_78793_a(-7.0F, 22.0F, -10.0F);
        // Unlit, the pod is 8 deep, z -4 to 4 about its pivot; lit, it is a 1 deep plate over its
        // front face.
        this.launcherLeft.func_78790_a(-1.5F, -1.5F, lights ? -4.01F : -4.0F, 3, 3, lights ? 1 : 8, 0.0F);

        this.launcherRight = new ModelRenderer(this, 0, lights ? 12 : 0);
        this.launcherRight.func_78793_a(7.0F, 22.0F, -10.0F);
        this.launcherRight.func_78790_a(-1.5F, -1.5F, lights ? -4.01F : -4.0F, 3, 3, lights ? 1 : 8, 0.0F);

        // Centred on its pivot, so the rocket's renderer can turn it about its own middle.
        this.rocket = new ModelRenderer(this, 0, 20);
        this.rocket.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rocket.func_78790_a(-1.0F, -1.0F, -4.0F, 2, 2, 8, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Only the pods are drawn here; the rocket box is drawn solely through renderRocket.
        this.launcherLeft.func_78785_a(scale);
        this.launcherRight.func_78785_a(scale);
    }

    /**
     * Draws just the rocket, at whatever transform the caller has set.
     */
    public void renderRocket(float scale) {
        this.rocket.func_78785_a(scale);
    }
}
