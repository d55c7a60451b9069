/*
 * Builds and animates the underside thruster geometry of the hoverboard: two matching sets of
 * eleven parts, one centred at z = -11 and one at z = 11. Each set has three stacked centre rings,
 * two side bars, two middle bars and four corner cubes. The constructor fixes each part's texture
 * offset and geometry once. func_78088_a first adjusts the six centre rings' field_82908_p and
 * field_78796_g from the entity's state, then draws all 22 parts. Those ring values stay on the
 * ModelRenderer objects between calls, so the decay branch works from whatever pose the last
 * ridden or hovering frame left.
 */
package com.valrotor.hoverboardmod.client.model;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.MathHelper;

/**
 * The animated state lives in this instance's ModelRenderer fields, so every entity drawn through
 * the same instance shares one ring pose.
 */
public class ModelHoverboardBottomThrusters extends ModelHoverboardBase {
    /**
     * Front set: the centre parts sit at z = -11, the middle bars at z = -15 and -7, and the
     * corner cubes at z = -14.5 and -7.5; the left parts take positive x and the right parts
     * negative x.
     */
    public ModelRenderer frontThrusterCentreLarge;
    public ModelRenderer frontThrusterCentreMedium;
    public ModelRenderer frontThrusterCentreSmall;
    public ModelRenderer frontThrusterLeft;
    public ModelRenderer frontThrusterRight;
    public ModelRenderer frontThrusterFrontMiddle;
    public ModelRenderer frontThrusterFrontLeft;
    public ModelRenderer frontThrusterFrontRight;
    public ModelRenderer frontThrusterBackMiddle;
    public ModelRenderer frontThrusterBackLeft;
    public ModelRenderer frontThrusterBackRight;
    /**
     * Back set: the same shapes with z negated around z = 11, and texture offsets shifted 36 along
     * u from the front ones, e.g. (0, 0) becomes (36, 0) and (12, 9) becomes (48, 9).
     */
    public ModelRenderer backThrusterCentreLarge;
    public ModelRenderer backThrusterCentreMedium;
    public ModelRenderer backThrusterCentreSmall;
    public ModelRenderer backThrusterLeft;
    public ModelRenderer backThrusterRight;
    public ModelRenderer backThrusterFrontMiddle;
    public ModelRenderer backThrusterFrontLeft;
    public ModelRenderer backThrusterFrontRight;
    public ModelRenderer backThrusterBackMiddle;
    public ModelRenderer backThrusterBackLeft;
    public ModelRenderer backThrusterBackRight;

    public ModelHoverboardBottomThrusters() {
        field_78090_t = 64;
        field_78089_u = 32;

        // The three rings share the first call's (0, 26, -11) and differ in the second call's 6, 4
        // and 2, with the matching halves -3, -2 and -1 as offsets so each box is centred on the
        // same point; only func_78088_a later lifts and turns them.
        frontThrusterCentreLarge = new ModelRenderer(this, 0, 0);
        frontThrusterCentreLarge.func_78793_a(0F, 26F, -11F);
        frontThrusterCentreLarge.func_78790_a(-3F, -0.5F, -3F, 6, 1, 6, 0F);
        frontThrusterCentreMedium = new ModelRenderer(this, 0, 8);
        frontThrusterCentreMedium.func_78793_a(0F, 26F, -11F);
        frontThrusterCentreMedium.func_78790_a(-2F, -0.5F, -2F, 4, 1, 4, 0F);
        frontThrusterCentreSmall = new ModelRenderer(this, 0, 14);
        frontThrusterCentreSmall.func_78793_a(0F, 26F, -11F);
        frontThrusterCentreSmall.func_78790_a(-1F, -0.5F, -1F, 2, 1, 2, 0F);
        // The side bars sit 4 either side of the ring centre, so at 2 wide they span x = 3 to 5
        // and meet the large ring's edge at x = ±3.
        frontThrusterLeft = new ModelRenderer(this, 12, 9);
        frontThrusterLeft.func_78793_a(4F, 26F, -11F);
        frontThrusterLeft.func_78790_a(-1F, -0.5F, -3F, 2, 1, 6, 0F);
        frontThrusterRight = new ModelRenderer(this, 12, 25);
        frontThrusterRight.func_78793_a(-4F, 26F, -11F);
        frontThrusterRight.func_78790_a(-1F, -0.5F, -3F, 2, 1, 6, 0F);
        // The middle bars sit 4 ahead of and behind the ring centre; their 2-deep span at z = -16
        // to -14 ends where the large ring's z = -14 edge begins.
        frontThrusterFrontMiddle = new ModelRenderer(this, 0, 18);
        frontThrusterFrontMiddle.func_78793_a(0F, 26F, -15F);
        frontThrusterFrontMiddle.func_78790_a(-3F, -0.5F, -1F, 6, 1, 2, 0F);
        // The 1-unit cubes at (±3.5, -14.5) and (±3.5, -7.5) fill the corners where the side bars
        // and middle bars meet.
        frontThrusterFrontLeft = new ModelRenderer(this, 0, 26);
        frontThrusterFrontLeft.func_78793_a(3.5F, 26F, -14.5F);
        frontThrusterFrontLeft.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        frontThrusterFrontRight = new ModelRenderer(this, 6, 26);
        frontThrusterFrontRight.func_78793_a(-3.5F, 26F, -14.5F);
        frontThrusterFrontRight.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        frontThrusterBackMiddle = new ModelRenderer(this, 0, 22);
        frontThrusterBackMiddle.func_78793_a(0F, 26F, -7F);
        frontThrusterBackMiddle.func_78790_a(-3F, -0.5F, -1F, 6, 1, 2, 0F);
        frontThrusterBackLeft = new ModelRenderer(this, 0, 30);
        frontThrusterBackLeft.func_78793_a(3.5F, 26F, -7.5F);
        frontThrusterBackLeft.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        frontThrusterBackRight = new ModelRenderer(this, 6, 30);
        frontThrusterBackRight.func_78793_a(-3.5F, 26F, -7.5F);
        frontThrusterBackRight.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        backThrusterCentreLarge = new ModelRenderer(this, 36, 0);
        backThrusterCentreLarge.func_78793_a(0F, 26F, 11F);
        backThrusterCentreLarge.func_78790_a(-3F, -0.5F, -3F, 6, 1, 6, 0F);
        backThrusterCentreMedium = new ModelRenderer(this, 36, 8);
        backThrusterCentreMedium.func_78793_a(0F, 26F, 11F);
        backThrusterCentreMedium.func_78790_a(-2F, -0.5F, -2F, 4, 1, 4, 0F);
        backThrusterCentreSmall = new ModelRenderer(this, 36, 14);
        backThrusterCentreSmall.func_78793_a(0F, 26F, 11F);
        backThrusterCentreSmall.func_78790_a(-1F, -0.5F, -1F, 2, 1, 2, 0F);
        backThrusterLeft = new ModelRenderer(this, 48, 9);
        backThrusterLeft.func_78793_a(4F, 26F, 11F);
        backThrusterLeft.func_78790_a(-1F, -0.5F, -3F, 2, 1, 6, 0F);
        backThrusterRight = new ModelRenderer(this, 48, 25);
        backThrusterRight.func_78793_a(-4F, 26F, 11F);
        backThrusterRight.func_78790_a(-1F, -0.5F, -3F, 2, 1, 6, 0F);
        backThrusterFrontMiddle = new ModelRenderer(this, 36, 18);
        backThrusterFrontMiddle.func_78793_a(0F, 26F, 7F);
        backThrusterFrontMiddle.func_78790_a(-3F, -0.5F, -1F, 6, 1, 2, 0F);
        backThrusterFrontLeft = new ModelRenderer(this, 36, 26);
        // The back set's corners mirror the front set's: z = 7.5 and 14.5 for -7.5 and -14.5.
        backThrusterFrontLeft.func_78793_a(3.5F, 26F, 7.5F);
        backThrusterFrontLeft.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        backThrusterFrontRight = new ModelRenderer(this, 42, 26);
        backThrusterFrontRight.func_78793_a(-3.5F, 26F, 7.5F);
        backThrusterFrontRight.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        backThrusterBackMiddle = new ModelRenderer(this, 36, 22);
        backThrusterBackMiddle.func_78793_a(0F, 26F, 15F);
        backThrusterBackMiddle.func_78790_a(-3F, -0.5F, -1F, 6, 1, 2, 0F);
        backThrusterBackRight = new ModelRenderer(this, 42, 30);
        backThrusterBackRight.func_78793_a(-3.5F, 26F, 14.5F);
        backThrusterBackRight.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        backThrusterBackLeft = new ModelRenderer(this, 36, 30);
        backThrusterBackLeft.func_78793_a(3.5F, 26F, 14.5F);
        backThrusterBackLeft.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
    }

    /**
     * The two if-blocks only write the six rings' field_82908_p and field_78796_g, and the render
     * calls at the end read them, so these writes must stay ahead of the draws to show in the same
     * frame. A null or non-EntityHoverboard entity skips both blocks and is drawn in whatever pose
     * the rings were last left.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Not ridden: let the centre rings sink back and stop spinning, scaled by the current frame rate
        if (entity != null && entity instanceof EntityHoverboard && !entity.func_184207_aI()) {
            // Each ring drops by a fixed step divided by Minecraft.field_71470_ab until it passes
            // zero. It is then clamped to 0 and its field_78796_g is zeroed too, so a ring that
            // has landed stops turning at once. The steps 0.025, 0.05 and 0.075 share the 1:2:3
            // ratio of the ridden base heights 0.1, 0.2 and 0.3, so each ring needs about 4 times
            // the divisor in frames. With a divisor of 60, 0.1 / (0.025 / 60) gives roughly 240
            // frames for each ring.
            if (frontThrusterCentreLarge.field_82908_p != 0F) {
                frontThrusterCentreLarge.field_82908_p = frontThrusterCentreLarge.field_82908_p - 0.025F / Minecraft.field_71470_ab;
                if (frontThrusterCentreLarge.field_82908_p < 0F) {
                    frontThrusterCentreLarge.field_82908_p = 0F;
                    frontThrusterCentreLarge.field_78796_g = 0F;
                }
            }
            // The medium ring's step is twice the large ring's, matching its base height of 0.2.
            if (frontThrusterCentreMedium.field_82908_p != 0F) {
                frontThrusterCentreMedium.field_82908_p = frontThrusterCentreMedium.field_82908_p - 0.05F / Minecraft.field_71470_ab;
                if (frontThrusterCentreMedium.field_82908_p < 0F) {
                    frontThrusterCentreMedium.field_82908_p = 0F;
                    frontThrusterCentreMedium.field_78796_g = 0F;
                }
            }
            // The small ring's step is three times the large ring's, matching its base height of
            // 0.3.
            if (frontThrusterCentreSmall.field_82908_p != 0F) {
                frontThrusterCentreSmall.field_82908_p = frontThrusterCentreSmall.field_82908_p - 0.075F / Minecraft.field_71470_ab;
                if (frontThrusterCentreSmall.field_82908_p < 0F) {
                    frontThrusterCentreSmall.field_82908_p = 0F;
                    frontThrusterCentreSmall.field_78796_g = 0F;
                }
            }
            // The back rings use the same steps as their front counterparts, so both sets land
            // together.
            if (backThrusterCentreLarge.field_82908_p != 0F) {
                backThrusterCentreLarge.field_82908_p = backThrusterCentreLarge.field_82908_p - 0.025F / Minecraft.field_71470_ab;
                if (backThrusterCentreLarge.field_82908_p < 0F) {
                    backThrusterCentreLarge.field_82908_p = 0F;
                    backThrusterCentreLarge.field_78796_g = 0F;
                }
            }
            if (backThrusterCentreMedium.field_82908_p != 0F) {
                backThrusterCentreMedium.field_82908_p = backThrusterCentreMedium.field_82908_p - 0.05F / Minecraft.field_71470_ab;
                if (backThrusterCentreMedium.field_82908_p < 0F) {
                    backThrusterCentreMedium.field_82908_p = 0F;
                    backThrusterCentreMedium.field_78796_g = 0F;
                }
            }
            if (backThrusterCentreSmall.field_82908_p != 0F) {
                backThrusterCentreSmall.field_82908_p = backThrusterCentreSmall.field_82908_p - 0.075F / Minecraft.field_71470_ab;
                if (backThrusterCentreSmall.field_82908_p < 0F) {
                    backThrusterCentreSmall.field_82908_p = 0F;
                    backThrusterCentreSmall.field_78796_g = 0F;
                }
            }
            // Spin decay runs after the height blocks, so a ring clamped above is already at
            // rotation 0 and is skipped by the != 0 guard. A value inside (-0.1, 0.1) snaps to
            // exactly 0, which makes both sign tests false. Otherwise the value moves toward zero
            // by 5, 10 or 20 divided by Minecraft.field_71470_ab; for example, the large ring at
            // 25 with a divisor of 60 loses about 0.083 per frame. The second sign test sees the
            // value left by the first.
            if (frontThrusterCentreLarge.field_78796_g != 0F) {
                if (frontThrusterCentreLarge.field_78796_g < 0.1F && frontThrusterCentreLarge.field_78796_g > -0.1F)
                    frontThrusterCentreLarge.field_78796_g = 0F;

                if (frontThrusterCentreLarge.field_78796_g > 0F)
                    frontThrusterCentreLarge.field_78796_g = frontThrusterCentreLarge.field_78796_g - 5F / Minecraft.field_71470_ab;
                if (frontThrusterCentreLarge.field_78796_g < 0F)
                    frontThrusterCentreLarge.field_78796_g = frontThrusterCentreLarge.field_78796_g + 5F / Minecraft.field_71470_ab;
            }
            // The medium ring uses a step of 10, twice the large ring's.
            if (frontThrusterCentreMedium.field_78796_g != 0F) {
                if (frontThrusterCentreMedium.field_78796_g < 0.1F && frontThrusterCentreMedium.field_78796_g > -0.1F)
                    frontThrusterCentreMedium.field_78796_g = 0F;

                if (frontThrusterCentreMedium.field_78796_g > 0F)
                    frontThrusterCentreMedium.field_78796_g = frontThrusterCentreMedium.field_78796_g - 10F / Minecraft.field_71470_ab;
                if (frontThrusterCentreMedium.field_78796_g < 0F)
                    frontThrusterCentreMedium.field_78796_g = frontThrusterCentreMedium.field_78796_g + 10F / Minecraft.field_71470_ab;
            }
            // The small ring uses a step of 20, the largest of the three.
            if (frontThrusterCentreSmall.field_78796_g != 0F) {
                if (frontThrusterCentreSmall.field_78796_g < 0.1F && frontThrusterCentreSmall.field_78796_g > -0.1F)
                    frontThrusterCentreSmall.field_78796_g = 0F;

                if (frontThrusterCentreSmall.field_78796_g > 0F)
                    frontThrusterCentreSmall.field_78796_g = frontThrusterCentreSmall.field_78796_g - 20F / Minecraft.field_71470_ab;
                if (frontThrusterCentreSmall.field_78796_g < 0F)
                    frontThrusterCentreSmall.field_78796_g = frontThrusterCentreSmall.field_78796_g + 20F / Minecraft.field_71470_ab;
            }
            // The back rings repeat the front spin steps of 5, 10 and 20.
            if (backThrusterCentreLarge.field_78796_g != 0F) {
                if (backThrusterCentreLarge.field_78796_g < 0.1F && backThrusterCentreLarge.field_78796_g > -0.1F)
                    backThrusterCentreLarge.field_78796_g = 0F;

                if (backThrusterCentreLarge.field_78796_g > 0F)
                    backThrusterCentreLarge.field_78796_g = backThrusterCentreLarge.field_78796_g - 5F / Minecraft.field_71470_ab;
                if (backThrusterCentreLarge.field_78796_g < 0F)
                    backThrusterCentreLarge.field_78796_g = backThrusterCentreLarge.field_78796_g + 5F / Minecraft.field_71470_ab;
            }
            if (backThrusterCentreMedium.field_78796_g != 0F) {
                if (backThrusterCentreMedium.field_78796_g < 0.1F && backThrusterCentreMedium.field_78796_g > -0.1F)
                    backThrusterCentreMedium.field_78796_g = 0F;

                if (backThrusterCentreMedium.field_78796_g > 0F)
                    backThrusterCentreMedium.field_78796_g = backThrusterCentreMedium.field_78796_g - 10F / Minecraft.field_71470_ab;
                if (backThrusterCentreMedium.field_78796_g < 0F)
                    backThrusterCentreMedium.field_78796_g = backThrusterCentreMedium.field_78796_g + 10F / Minecraft.field_71470_ab;
            }
            if (backThrusterCentreSmall.field_78796_g != 0F) {
                if (backThrusterCentreSmall.field_78796_g < 0.1F && backThrusterCentreSmall.field_78796_g > -0.1F)
                    backThrusterCentreSmall.field_78796_g = 0F;

                if (backThrusterCentreSmall.field_78796_g > 0F)
                    backThrusterCentreSmall.field_78796_g = backThrusterCentreSmall.field_78796_g - 20F / Minecraft.field_71470_ab;
                if (backThrusterCentreSmall.field_78796_g < 0F)
                    backThrusterCentreSmall.field_78796_g = backThrusterCentreSmall.field_78796_g + 20F / Minecraft.field_71470_ab;
            }
        }
        // Ridden or hovering: bob and spin the centre rings
        if (entity != null && entity instanceof EntityHoverboard && (entity.func_184207_aI() || ((EntityHoverboard) entity).getHoverMode())) {
            // This block also runs when the board is not ridden but hover mode is on, after the
            // decay block above, so its absolute assignments overwrite that frame's decay and the
            // rings keep animating. Heights are 0.1, 0.2 and 0.3 plus 0.025 times a term in
            // entity.field_70173_aa × 0.1. The medium ring uses func_76126_a where the other two
            // share func_76134_b, so the large and small rings move together while the medium ring
            // follows its own term.
            frontThrusterCentreLarge.field_82908_p = 0.1F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.025F;
            frontThrusterCentreMedium.field_82908_p = 0.2F + MathHelper.func_76126_a(entity.field_70173_aa * 0.1F) * 0.025F;
            frontThrusterCentreSmall.field_82908_p = 0.3F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.025F;
            // Rotations are recomputed from entity.field_70173_aa each frame rather than
            // accumulated. Each ring has its own tick multiplier (0.01, 0.001π, 0.0001) and scale
            // (25, 500, 10000), plus constant offsets of 0, 33 and 66 that keep the rings' values
            // apart.
            frontThrusterCentreLarge.field_78796_g = MathHelper.func_76134_b(entity.field_70173_aa * 0.01F) * 25F;
            frontThrusterCentreMedium.field_78796_g = MathHelper.func_76134_b(entity.field_70173_aa * 0.001F * (float) Math.PI) * 500F + 33F;
            frontThrusterCentreSmall.field_78796_g = MathHelper.func_76134_b(entity.field_70173_aa * 0.0001F) * 10000F + 66F;
            // The back rings get the identical formulas from the same tick count, so both sets
            // always show the same pose.
            backThrusterCentreLarge.field_82908_p = 0.1F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.025F;
            backThrusterCentreMedium.field_82908_p = 0.2F + MathHelper.func_76126_a(entity.field_70173_aa * 0.1F) * 0.025F;
            backThrusterCentreSmall.field_82908_p = 0.3F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.025F;
            backThrusterCentreLarge.field_78796_g = MathHelper.func_76134_b(entity.field_70173_aa * 0.01F) * 25F;
            backThrusterCentreMedium.field_78796_g = MathHelper.func_76134_b(entity.field_70173_aa * 0.001F * (float) Math.PI) * 500F + 33F;
            backThrusterCentreSmall.field_78796_g = MathHelper.func_76134_b(entity.field_70173_aa * 0.0001F) * 10000F + 66F;
        }

        // Draws each of the 22 parts once with the caller's scale, including the bars and cubes
        // that nothing in this class moves after the constructor.
        frontThrusterBackRight.func_78785_a(scale);
        frontThrusterBackMiddle.func_78785_a(scale);
        frontThrusterFrontRight.func_78785_a(scale);
        frontThrusterRight.func_78785_a(scale);
        frontThrusterFrontLeft.func_78785_a(scale);
        frontThrusterCentreMedium.func_78785_a(scale);
        frontThrusterBackLeft.func_78785_a(scale);
        frontThrusterLeft.func_78785_a(scale);
        frontThrusterFrontMiddle.func_78785_a(scale);
        frontThrusterCentreSmall.func_78785_a(scale);
        frontThrusterCentreLarge.func_78785_a(scale);
        backThrusterBackRight.func_78785_a(scale);
        backThrusterBackMiddle.func_78785_a(scale);
        backThrusterFrontRight.func_78785_a(scale);
        backThrusterRight.func_78785_a(scale);
        backThrusterFrontLeft.func_78785_a(scale);
        backThrusterCentreMedium.func_78785_a(scale);
        backThrusterBackLeft.func_78785_a(scale);
        backThrusterLeft.func_78785_a(scale);
        backThrusterFrontMiddle.func_78785_a(scale);
        backThrusterCentreSmall.func_78785_a(scale);
        backThrusterCentreLarge.func_78785_a(scale);
    }
}
