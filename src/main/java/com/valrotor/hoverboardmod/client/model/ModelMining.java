package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * One pickaxe of the mining upgrade. Its parts share a pivot at the top of the handle, so setting
 * the same x angle on every entry of modelRenderers (as ModelHoverboardUpgradeMining does) swings
 * the whole tool.
 */
public class ModelMining extends ModelBase {

    public ModelRenderer[] modelRenderers;

    /**
     * back points the head backward instead of forward, so the pickaxes that swing the other way
     * still strike with the head leading.
     */
    public ModelMining(boolean back) {
        this.field_78090_t = 32;
        this.field_78089_u = 32;

        ModelRenderer handle = new ModelRenderer(this, 0, 0);
        handle.func_78793_a(0.0F, 0.0F, 0.0F);
        handle.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 8, 1, 0.0F);

        // Column 4 is just past the handle box's 2 × (1 + 1) = 4 texture columns.
        ModelRenderer head = new ModelRenderer(this, 4, 0);
        head.func_78793_a(0.0F, 0.0F, 0.0F);
        // The head sits on the handle's last pixel, y 7 to 8, and is 5 long: forward it runs z -4
        // to 1, back z -1 to 4.
        head.func_78790_a(-0.5F, 7.0F, back ? -1.0F : -4.0F, 1, 1, 5, 0.0F);

        this.modelRenderers = new ModelRenderer[] { handle, head };
    }

    public void render(float scale) {
        for (ModelRenderer modelRenderer : this.modelRenderers) {
            modelRenderer.func_78785_a(scale);
        }
    }
}
