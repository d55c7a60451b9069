package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The vent flap on the deck's left edge. It slides outward by the board's left vent movement,
 * which RenderHoverboard drives and the board keeps within -0.2..0 blocks.
 */
public class ModelHoverboardVentsLeft extends ModelHoverboardBase {

    public ModelRenderer vent;

    public ModelHoverboardVentsLeft() {
        this.field_78090_t = 64;
        this.field_78089_u = 32;

        this.vent = new ModelRenderer(this, 0, 0);
        this.vent.func_78793_a(-8.0F, 24.0F, 0.0F);
        // The box spans x -9 to -8 and z -6 to 6 on the board.
        this.vent.func_78790_a(-1.0F, 0.0F, -6.0F, 1, 1, 12, 0.0F);
    }

    /**
     * Only a board's own model list holds the vents, so the entity is always the board.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Set on every draw, so the flap follows the value of the board being drawn right now.
        this.vent.field_82906_o = ((EntityHoverboard) entity).getLeftVentMovement();
        this.vent.func_78785_a(scale);
    }
}
