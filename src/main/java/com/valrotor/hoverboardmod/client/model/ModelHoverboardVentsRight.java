package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The vent flap on the deck's right edge, the mirror of ModelHoverboardVentsLeft: the board keeps
 * its right vent movement within 0..0.2 blocks, so it slides out along positive x.
 */
public class ModelHoverboardVentsRight extends ModelHoverboardBase {

    public ModelRenderer vent;

    public ModelHoverboardVentsRight() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.vent = new ModelRenderer(this, 0, 16);
        this.vent.func_78793_a(8.0F, 24.0F, 0.0F);
        // Box x 0 to 1 about pivot 8, the mirror of the left vent's -1 to 0 about -8.
        this.vent.func_78790_a(0.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The cast is unchecked: an entity that is not a board throws ClassCastException here.
        this.vent.field_82906_o = ((EntityHoverboard) entity).getRightVentMovement();
        this.vent.func_78785_a(scale);
    }
}
