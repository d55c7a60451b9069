package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

/**
 * Melt spinner block model on a 64 by 64 texture: the body, and the spinner disc on its front,
 * drawn separately so the TESR can turn it about z by the machine's zRotation first.
 */
public class ModelMeltSpinner extends ModelBase {

    public ModelRenderer body;
    public ModelRenderer spinner;

    public ModelMeltSpinner() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        this.body = new ModelRenderer(this, 0, 0);
        this.body.func_78793_a(0.0F, 16.0F, 0.0F);
        // The body runs z -7 to 8; the disc fills the last front pixel, z -8 to -7, so together
        // they span 16.
        this.body.func_78790_a(-8.0F, -8.0F, -7.0F, 16, 16, 15, 0.0F);

        // Pivot at the centre of the front face, so a z rotation spins the disc in place.
        this.spinner = new ModelRenderer(this, 0, 32);
        this.spinner.func_78793_a(0.0F, 16.0F, -7.0F);
        this.spinner.func_78790_a(-5.0F, -5.0F, -1.0F, 10, 10, 1, 0.0F);
    }

    /**
     * Body only; the disc is drawn solely by renderSpinner.
     */
    public void renderModel(float scale) {
        body.func_78785_a(scale);
    }

    public void renderSpinner(float scale) {
        spinner.func_78785_a(scale);
    }
}
