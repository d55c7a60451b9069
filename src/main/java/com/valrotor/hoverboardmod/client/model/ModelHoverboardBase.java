package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * The board's deck on a 128 by 64 texture. The board's other parts extend this model and draw only
 * their own pieces. The deck's top is at y 24, where the entity renderer puts the model's feet.
 */
public class ModelHoverboardBase extends ModelBase {

    public ModelRenderer deck;

    public ModelHoverboardBase() {
        this.field_78090_t = 128;
        this.field_78089_u = 64;

        this.deck = new ModelRenderer(this, 0, 0);
        this.deck.func_78793_a(0.0F, 24.0F, 0.0F);
        // The deck spans x -8 to 8, z -16 to 16 (two blocks long) and y 24 to 25. Its texture at
        // 0,0 takes 2 × (16 + 32) = 96 columns and 32 + 1 = 33 rows.
        this.deck.func_78790_a(-8.0F, 0.0F, -16.0F, 16, 1, 32, 0.0F);
    }

    /**
     * Entity and angle arguments are ignored; the deck does not move.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.deck.func_78785_a(scale);
    }
}
