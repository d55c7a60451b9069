/*
 * Draws four mining sub-models on the hoverboard and swings them while the board is mining.
 * func_78088_a sets the field_78795_f of every sub-model part from hoverboard.pickaxeDegrees, then
 * places the four models with GL11 transforms. resetMiningAngles zeroes those angles.
 */
package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

public class ModelHoverboardUpgradeMining extends ModelHoverboardBase {
    public ModelMining LeftFront;
    public ModelMining leftBack;
    public ModelMining rightFront;
    public ModelMining rightBack;
    /**
     * The array order sets the swing direction: even indices (LeftFront, rightFront) get the
     * negative angle and odd ones the positive.
     */
    private ModelMining[] miningModels = new ModelMining[4];

    public ModelHoverboardUpgradeMining() {
        LeftFront = new ModelMining(false);
        leftBack = new ModelMining(true);
        rightFront = new ModelMining(true);
        rightBack = new ModelMining(false);

        miningModels[0] = LeftFront;
        miningModels[1] = leftBack;
        miningModels[2] = rightFront;
        miningModels[3] = rightBack;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityHoverboard) {
            EntityHoverboard hoverboard = (EntityHoverboard) entity;

            // Swing the pickaxes in opposite directions on alternating models
            if (!Minecraft.func_71410_x().func_147113_T() && hoverboard.getMiningMode() && hoverboard.hasPower() && !hoverboard.getOverheated()) {
                // For example, pickaxeDegrees of 30 gives -0.524 and +0.524 radians; when the
                // condition fails, the angles stay as last set.
                for (int i = 0; i < miningModels.length; i++)
                    for (int j = 0; j < miningModels[i].modelRenderers.length; j++)
                        miningModels[i].modelRenderers[j].field_78795_f = (float) Math.toRadians(i % 2 == 0 ? -hoverboard.pickaxeDegrees : hoverboard.pickaxeDegrees);
            }

            // The push/pop pair keeps the 0.1875 scale and the translations from carrying into
            // later drawing. The second 180° turn cancels the first, so the front pair is drawn in
            // the board's own orientation.
            GL11.glPushMatrix();
            GL11.glScalef(0.1875F, 0.1875F, 0.1875F);
            GL11.glTranslatef(2.525F, 6.75F, 7.25F);

            GL11.glRotatef(180F, 0F, 1F, 0F);
            leftBack.render(0.0625F);
            GL11.glTranslatef(4.025F, 0F, 0F);
            rightBack.render(0.0625F);

            GL11.glRotatef(180F, 0F, 1F, 0F);
            GL11.glTranslatef(-1F, 0F, -14.5F);
            rightFront.render(0.0625F);
            GL11.glTranslatef(4.025F, 0F, 0F);
            LeftFront.render(0.0625F);

            GL11.glPopMatrix();
        }
    }

    /**
     * Acts only when Minecraft.func_71410_x().func_147113_T() is false, the same test that gates
     * the swing above.
     */
    public void resetMiningAngles(EntityHoverboard hoverboard) {
        if (!Minecraft.func_71410_x().func_147113_T()) {
            for (int i = 0; i < miningModels.length; i++)
                for (int j = 0; j < miningModels[i].modelRenderers.length; j++)
                    miningModels[i].modelRenderers[j].field_78795_f = 0F;
        }
    }
}
