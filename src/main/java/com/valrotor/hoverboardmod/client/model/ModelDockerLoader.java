package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelRenderer;

/**
 * The loader attachment: a funnel on the docker's front, drawn with the loader texture over the
 * docker base, with a light strip the TESR tints with the docked board's colour.
 */
public class ModelDockerLoader extends ModelDocker {

    public ModelRenderer funnel;
    public ModelRenderer funnelLights;

    public ModelDockerLoader() {
        this.funnel = new ModelRenderer(this, 0, 48);
        // The funnel's box runs z -2 to 0 from a pivot on the block face at -8, so it stands 2
        // units out past the face.
        this.funnel.func_78793_a(0.0F, 16.0F, -8.0F);
        this.funnel.func_78790_a(-3.0F, -3.0F, -2.0F, 6, 6, 2, 0.0F);

        this.funnelLights = new ModelRenderer(this, 20, 48);
        this.funnelLights.func_78793_a(0.0F, 16.0F, -8.0F);
        // funnelLights spans y 11.5 to 12.5 and z -9.5 to -8.5. That is half a unit clear of the
        // funnel's face at y 13, within the funnel's depth.
        this.funnelLights.func_78790_a(-2.0F, -4.5F, -1.5F, 4, 1, 1, 0.0F);
    }

    @Override
    public void renderModel(float scale) {
        funnel.func_78785_a(scale);
    }

    @Override
    public void renderLights(float scale) {
        funnelLights.func_78785_a(scale);
    }

    @Override
    public void renderItemModel(float scale) {
        this.renderModel(scale);
        this.renderLights(scale);
    }
}
