package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Solar panel block model on a 64 by 64 texture: a base, the panel that tilts about x on a centre
 * pivot, and the two hydraulic rams under its front and back edges that the TESR shifts by the
 * machine's hydraulic offsets.
 */
public class ModelSolarPanel extends ModelBase {

    public ModelRenderer base;
    public ModelRenderer panel;
    public ModelRenderer hydraulicFront;
    public ModelRenderer hydraulicBack;

    public ModelSolarPanel() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.base = new ModelRenderer(this, 0, 20);
        this.base.func_78793_a(0.0F, 22.0F, 0.0F);
        // The base is the block's bottom two pixels, y 22 to 24.
        this.base.func_78790_a(-8.0F, 0.0F, -8.0F, 16, 2, 16, 0.0F);

        this.panel = new ModelRenderer(this, 0, 0);
        this.panel.func_78793_a(0.0F, 13.0F, 0.0F);
        // The box spans y 12 to 13 above its pivot, so the panel tilts about the centre of its own
        // underside.
        this.panel.func_78790_a(-8.0F, -1.0F, -8.0F, 16, 1, 16, 0.0F);

        this.hydraulicFront = new ModelRenderer(this, 0, 40);
        this.hydraulicFront.func_78793_a(0.0F, 17.0F, -6.0F);
        // The rams span y 13 to 22, from the panel's underside to the base's top, at z ±6 inside
        // the panel's ±8 edges.
        this.hydraulicFront.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 9, 2, 0.0F);

        this.hydraulicBack = new ModelRenderer(this, 0, 40);
        this.hydraulicBack.func_78793_a(0.0F, 17.0F, 6.0F);
        this.hydraulicBack.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 9, 2, 0.0F);
    }

    public void renderModel(float scale) {
        base.func_78785_a(scale);
        panel.func_78785_a(scale);
        hydraulicFront.func_78785_a(scale);
        hydraulicBack.func_78785_a(scale);
    }
}
