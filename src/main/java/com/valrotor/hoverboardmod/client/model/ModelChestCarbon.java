/*
 * Builds a four-box model on a 64 by 64 texture whose side connector goes on the right or the left
 * depending on the constructor flag, and renderModel draws all four boxes on every call.
 */
package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

public class ModelChestCarbon extends ModelBase {

	public ModelRenderer top;
    public ModelRenderer bottom;
    public ModelRenderer connectorSide;
    public ModelRenderer connectorBack;
    
    public ModelChestCarbon(boolean right) {
        this.field_78090_t = 64;
        this.field_78089_u = 64;
        
        this.bottom = new ModelRenderer(this, 0, 20);
        this.bottom.func_78793_a(1.0F, 6.0F, 1.0F);
        this.bottom.func_78790_a(0.0F, 0.0F, 0.0F, 14, 10, 14, 0.0F);

        this.connectorSide = new ModelRenderer(this, 0, 45);
        // right puts the 1-wide plate at x 15 to 16, otherwise at 0 to 1, just outside the 1 to 15
        // span of the bottom box.
        this.connectorSide.func_78793_a(right ? 15.0F : 0.0F, 5.0F, 3.0F);
        this.connectorSide.func_78790_a(0.0F, 0.0F, 0.0F, 1, 8, 10, 0.0F);

        this.top = new ModelRenderer(this, 0, 0);
        // The rotation point sits on the back top edge (z 15, y 7) and the box extends 14 forward
        // and 5 up from it, so any rotation set on top turns it about that edge.
        this.top.func_78793_a(1.0F, 7.0F, 15.0F);
        this.top.func_78790_a(0.0F, -5.0F, -14.0F, 14, 5, 14, 0.0F);

        this.connectorBack = new ModelRenderer(this, 24, 45);
        this.connectorBack.func_78793_a(3.0F, 5.0F, 15.0F);
        this.connectorBack.func_78790_a(0.0F, 0.0F, 0.0F, 10, 8, 1, 0.0F);

    }
    
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderModel(scale);
    }
    
    public void renderModel(float scale) {
        bottom.func_78785_a(scale);
        connectorSide.func_78785_a(scale);
        top.func_78785_a(scale);
        connectorBack.func_78785_a(scale);
    }
}
