package com.valrotor.hoverboardmod.client.model;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * The glowing lock on the front of each storage chest, on a spare corner of the 64 by 64 chest
 * texture. It is drawn in the render pass, placed as ModelHoverboardUpgradeStorage places the
 * chests.
 */
public class ModelHoverboardUpgradeStorageLock extends ModelHoverboardBase {

    public ModelRenderer lock;

    public ModelHoverboardUpgradeStorageLock() {
        this.field_78090_t = 64;
        this.field_78089_u = 64;

        // The chest's front face is at z 1, so the lock stands just proud of it.
        this.lock = new ModelRenderer(this, 56, 0);
        this.lock.func_78793_a(8.0F, 8.0F, 1.0F);
        // Two pixels wide, centred on x 8, the middle of the chest's 16 pixel width.
        this.lock.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 3, 1, 0.0F);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        GL11.glPushMatrix();
        ModelHoverboardUpgradeStorage.translateToChest();
        this.lock.func_78785_a(scale);
        // One halved block over, as the storage model steps to the right chest, so the same lock
        // box lands on both chests.
        GL11.glTranslatef(1.0F, 0.0F, 0.0F);
        this.lock.func_78785_a(scale);
        GL11.glPopMatrix();
    }
}
