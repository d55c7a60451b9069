package com.valrotor.hoverboardmod.client.model;

import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Two half-size carbon chests side by side on the back half of the deck.
 */
public class ModelHoverboardUpgradeStorage extends ModelHoverboardBase {

    public ModelChestCarbon chestLeft;
    public ModelChestCarbon chestRight;

    public ModelHoverboardUpgradeStorage() {
        // Each chest's side connector faces the other chest, so the left one takes it on its right
        // face.
        this.chestLeft = new ModelChestCarbon(true);
        this.chestRight = new ModelChestCarbon(false);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Push and pop keep the chest translate and scale from reaching whatever is drawn after
        // the storage.
        GL11.glPushMatrix();
        translateToChest();
        this.chestLeft.renderModel(scale);
        // One block in the halved space is the 8 pixels of one half-size chest.
        GL11.glTranslatef(1.0F, 0.0F, 0.0F);
        this.chestRight.renderModel(scale);
        GL11.glPopMatrix();
    }

    /**
     * The chest's pivots run from its corner (0..16 pixels). Halved, the left chest moves 8 pixels
     * left, 8 back and 16 down so its bottom (16, 8 once halved) rests on the deck's top at y 24.
     * ModelHoverboardUpgradeStorageLock uses the same placement so its locks sit on these chests.
     */
    static void translateToChest() {
        // The translate comes before the scale, so it is in full blocks: 0.5 is 8 pixels and 1.0
        // is 16.
        GL11.glTranslatef(-0.5F, 1.0F, 0.5F);
        GL11.glScalef(0.5F, 0.5F, 0.5F);
    }
}
