package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * The unloader attachment: a chute out of the docker's front, drawn with the unloader texture over
 * the docker base, with a light strip the TESR tints with the docked board's colour.
 */
public class ModelDockerUnloader extends ModelDocker {

    public ModelRenderer chute;
    public ModelRenderer chuteLights;

    public ModelDockerUnloader() {
        this.chute = new ModelRenderer(this, 0, 48);
        this.chute.func_78793_a(0.0F, 19.0F, -8.0F);
        // The chute spans y 17 to 21 and z -11 to -8, standing 3 units out from the block face at
        // -8.
        this.chute.func_78790_a(-3.0F, -2.0F, -3.0F, 6, 4, 3, 0.0F);

        this.chuteLights = new ModelRenderer(this, 20, 48);
        this.chuteLights.func_78793_a(0.0F, 19.0F, -8.0F);
        // chuteLights spans y 15.5 to 16.5 and z -10.5 to -9.5. That is half a unit clear of the
        // chute's face at y 17, over the chute's depth.
        this.chuteLights.func_78790_a(-2.0F, -3.5F, -2.5F, 4, 1, 1, 0.0F);
    }

    @Override
    public void renderModel(float scale) {
        chute.func_78785_a(scale);
    }

    @Override
    public void renderLights(float scale) {
        chuteLights.func_78785_a(scale);
    }

    @Override
    public void renderItemModel(float scale) {
        this.renderModel(scale);
        this.renderLights(scale);
    }
}
