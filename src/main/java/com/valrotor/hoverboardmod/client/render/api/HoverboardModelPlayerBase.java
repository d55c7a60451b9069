/*
 * Puts the player model, and its armour model when present, into a fixed stance while the entity
 * rides an EntityHoverboard, then restores the parts after it dismounts. On the first call that
 * sees a model, it snapshots seven parts into a static array shared by every instance. Each later
 * call does one of two things: it overwrites the parts with constants plus small tick-driven terms
 * and sets reset flags, or, if those flags are set, it copies the snapshot back and clears them.
 * The superclass hook always runs last, after the parts have been adjusted.
 */
package com.valrotor.hoverboardmod.client.render.api;

import api.player.model.ModelPlayerAPI;
import api.player.model.ModelPlayerBase;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.MathHelper;

public class HoverboardModelPlayerBase extends ModelPlayerBase {

	/**
	 * Per instance: set while riding, cleared once the snapshot is copied back into modelPlayer,
	 * so the restore happens once per dismount rather than every frame.
	 */
	private boolean reset;
	/**
	 * Same role for modelPlayerArmor; set only when that model existed during a riding frame.
	 */
	private boolean resetArmour;
	/**
	 * Snapshot of the nine copied fields for seven parts; static, so the first instance that runs
	 * fills it for all instances, and it stays null until a call sees a non-null modelPlayer.
	 */
	private static ModelRenderer[] modelRenderers;

	public HoverboardModelPlayerBase(ModelPlayerAPI modelPlayerAPI) {
		super(modelPlayerAPI);
	}

	@Override
	public void afterSetRotationAngles(float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale,
			Entity entity) {

		// The snapshot takes whatever the parts hold when this hook is first reached, before this
		// same call's overrides below.
		if (modelRenderers == null && modelPlayer != null) {
			modelRenderers = new ModelRenderer[7];
			for (int i = 0; i < modelRenderers.length; i++) {
				// Each holder gets a fresh ModelBiped as owner and only stores copied fields;
				// nothing here renders them.
				modelRenderers[i] = new ModelRenderer(new ModelBiped());
			}

			copyModelDestinationAndOffset(modelPlayer.field_178722_k, modelRenderers[0]);// left leg
			copyModelDestinationAndOffset(modelPlayer.field_178721_j, modelRenderers[1]);// right leg
			copyModelDestinationAndOffset(modelPlayer.field_78115_e, modelRenderers[2]);// body
			copyModelDestinationAndOffset(modelPlayer.field_178729_w, modelRenderers[3]);// cape
			copyModelDestinationAndOffset(modelPlayer.field_178724_i, modelRenderers[4]);// left arm
			copyModelDestinationAndOffset(modelPlayer.field_178723_h, modelRenderers[5]);// right arm
			copyModelDestinationAndOffset(modelPlayer.field_78116_c, modelRenderers[6]);// head

			// The snapshot's arm entries get field_78797_d forced to 2F, so a restore always
			// writes 2F to both arms, whatever they held when captured.
			modelRenderers[4].field_78797_d = 2F;
			modelRenderers[5].field_78797_d = 2F;
		}

		// The ridden entity must be an EntityHoverboard and the entity an EntityPlayer; every
		// other case falls to the restore branch.
		if (entity.func_184187_bx() != null && entity.func_184187_bx() instanceof EntityHoverboard && entity instanceof EntityPlayer) {
			// Set before the modelPlayer null check, so it can be true even when no part changed;
			// the restore branch checks modelPlayer again.
			this.reset = true;

			if (modelPlayer != null) {
				modelPlayer.field_178722_k.field_78795_f = -1F;
				modelPlayer.field_178722_k.field_78796_g = 1.2F;
				modelPlayer.field_178722_k.field_78808_h = -0.8F;
				modelPlayer.field_178722_k.field_82906_o = 0.12F;
				modelPlayer.field_178722_k.field_82908_p = -0.075F;
				modelPlayer.field_178722_k.field_82907_q = 0F;
				modelPlayer.field_178722_k.field_78800_c = 0.5F;
				modelPlayer.field_178722_k.field_78797_d = 12F;
				modelPlayer.field_178722_k.field_78798_e = -2F;
				// Mirrors the nine fields just set onto field_178733_c so the paired part matches
				// its base; the same pattern follows for the other leg, body, arms and head.
				copyModelDestinationAndOffset(modelPlayer.field_178722_k, modelPlayer.field_178733_c);

				modelPlayer.field_178721_j.field_78795_f = 0.8F;
				modelPlayer.field_178721_j.field_78796_g = 1.2F;
				modelPlayer.field_178721_j.field_78808_h = 1.1F;
				modelPlayer.field_178721_j.field_82906_o = 0.175F;
				modelPlayer.field_178721_j.field_82908_p = -0.075F;
				modelPlayer.field_178721_j.field_82907_q = 0F;
				modelPlayer.field_178721_j.field_78798_e = 2F;
				modelPlayer.field_178721_j.field_78797_d = 12F;
				modelPlayer.field_178721_j.field_78800_c = -0.2F;
				copyModelDestinationAndOffset(modelPlayer.field_178721_j, modelPlayer.field_178731_d);

				modelPlayer.field_78115_e.field_78795_f = 0.3F;
				modelPlayer.field_78115_e.field_78796_g = 1.5F;
				modelPlayer.field_78115_e.field_78808_h = 0F;
				modelPlayer.field_78115_e.field_82906_o = -0.07F;
				modelPlayer.field_78115_e.field_82908_p = 0F;
				modelPlayer.field_78115_e.field_82907_q = 0F;
				modelPlayer.field_78115_e.field_78798_e = 0F;
				modelPlayer.field_78115_e.field_78797_d = 0F;
				modelPlayer.field_78115_e.field_78800_c = 0F;
				copyModelDestinationAndOffset(modelPlayer.field_78115_e, modelPlayer.field_178730_v);

				// field_178729_w gets the same values as the body but has no paired part to copy
				// onto.
				modelPlayer.field_178729_w.field_78795_f = 0.3F;
				modelPlayer.field_178729_w.field_78796_g = 1.5F;
				modelPlayer.field_178729_w.field_78808_h = 0F;
				modelPlayer.field_178729_w.field_82906_o = -0.07F;
				modelPlayer.field_178729_w.field_82908_p = 0F;
				modelPlayer.field_178729_w.field_82907_q = 0F;
				modelPlayer.field_178729_w.field_78798_e = 0F;
				modelPlayer.field_178729_w.field_78797_d = 0F;
				modelPlayer.field_178729_w.field_78800_c = 0F;

				// Base value plus a small term: 0.02 times func_76134_b of field_70173_aa scaled
				// by 0.1, so it shifts as field_70173_aa advances. The other tick terms use their
				// own scale and factor: 0.075 and 0.03 on the next line, 0.075 and 0.05 and 0.1
				// and 0.02 on the right arm, and 0.05 and 0.05 on the head.
				modelPlayer.field_178724_i.field_78795_f = -1.55F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.02F;
				modelPlayer.field_178724_i.field_78796_g = 0.1F + MathHelper.func_76134_b(entity.field_70173_aa * 0.075F) * 0.03F;
				modelPlayer.field_178724_i.field_78808_h = -1.8F;
				modelPlayer.field_178724_i.field_82906_o = -0.1F;
				modelPlayer.field_178724_i.field_82908_p = 0F;
				modelPlayer.field_178724_i.field_82907_q = -0.025F;
				modelPlayer.field_178724_i.field_78798_e = -5F;
				modelPlayer.field_178724_i.field_78797_d = 2F;
				modelPlayer.field_178724_i.field_78800_c = 1.6F;
				copyModelDestinationAndOffset(modelPlayer.field_178724_i, modelPlayer.field_178734_a);

				modelPlayer.field_178723_h.field_78795_f = 1.1F;
				modelPlayer.field_178723_h.field_78796_g = 0.2F + MathHelper.func_76134_b(entity.field_70173_aa * 0.075F) * 0.05F;
				modelPlayer.field_178723_h.field_78808_h = 1.2F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.02F;
				modelPlayer.field_178723_h.field_82906_o = 0.04F;
				modelPlayer.field_178723_h.field_82908_p = 0F;
				modelPlayer.field_178723_h.field_82907_q = -0.02F;
				modelPlayer.field_178723_h.field_78798_e = 5F;
				modelPlayer.field_178723_h.field_78797_d = 2F;
				modelPlayer.field_178723_h.field_78800_c = -1.6F;
				copyModelDestinationAndOffset(modelPlayer.field_178723_h, modelPlayer.field_178732_b);

				modelPlayer.field_78116_c.field_78795_f = 0F;
				modelPlayer.field_78116_c.field_78796_g = 0F + MathHelper.func_76134_b(entity.field_70173_aa * 0.05F) * 0.05F;
				modelPlayer.field_78116_c.field_78808_h = -0.15F;
				modelPlayer.field_78116_c.field_82906_o = -0.05F;
				modelPlayer.field_78116_c.field_82908_p = 0.025F;
				modelPlayer.field_78116_c.field_82907_q = 0F;
				modelPlayer.field_78116_c.field_78798_e = 0F;
				modelPlayer.field_78116_c.field_78797_d = 0F;
				modelPlayer.field_78116_c.field_78800_c = 0F;
				// The head values are copied onto two parts, field_178720_f and field_178736_x.
				copyModelDestinationAndOffset(modelPlayer.field_78116_c, modelPlayer.field_178720_f);
				copyModelDestinationAndOffset(modelPlayer.field_78116_c, modelPlayer.field_178736_x);
			}

			// The armour parts get the same numbers as the player parts, except field_82908_p on
			// the arms, which is 0.04 and 0.05 instead of 0. No paired parts and no field_178729_w
			// are touched here.
			if (modelPlayerArmor != null) {
				this.resetArmour = true;

				modelPlayerArmor.field_178722_k.field_78795_f = -1F;
				modelPlayerArmor.field_178722_k.field_78796_g = 1.2F;
				modelPlayerArmor.field_178722_k.field_78808_h = -0.8F;
				modelPlayerArmor.field_178722_k.field_82906_o = 0.12F;
				modelPlayerArmor.field_178722_k.field_82908_p = -0.075F;
				modelPlayerArmor.field_178722_k.field_82907_q = 0F;
				modelPlayerArmor.field_178722_k.field_78800_c = 0.5F;
				modelPlayerArmor.field_178722_k.field_78797_d = 12F;
				modelPlayerArmor.field_178722_k.field_78798_e = -2F;

				modelPlayerArmor.field_178721_j.field_78795_f = 0.8F;
				modelPlayerArmor.field_178721_j.field_78796_g = 1.2F;
				modelPlayerArmor.field_178721_j.field_78808_h = 1.1F;
				modelPlayerArmor.field_178721_j.field_82906_o = 0.175F;
				modelPlayerArmor.field_178721_j.field_82908_p = -0.075F;
				modelPlayerArmor.field_178721_j.field_82907_q = 0F;
				modelPlayerArmor.field_178721_j.field_78798_e = 2F;
				modelPlayerArmor.field_178721_j.field_78797_d = 12F;
				modelPlayerArmor.field_178721_j.field_78800_c = -0.2F;

				modelPlayerArmor.field_78115_e.field_78795_f = 0.3F;
				modelPlayerArmor.field_78115_e.field_78796_g = 1.5F;
				modelPlayerArmor.field_78115_e.field_78808_h = 0F;
				modelPlayerArmor.field_78115_e.field_82906_o = -0.07F;
				modelPlayerArmor.field_78115_e.field_82908_p = 0F;
				modelPlayerArmor.field_78115_e.field_82907_q = 0F;
				modelPlayerArmor.field_78115_e.field_78798_e = 0F;
				modelPlayerArmor.field_78115_e.field_78797_d = 0F;
				modelPlayerArmor.field_78115_e.field_78800_c = 0F;

				modelPlayerArmor.field_178724_i.field_78795_f = -1.55F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.02F;
				modelPlayerArmor.field_178724_i.field_78796_g = 0.1F + MathHelper.func_76134_b(entity.field_70173_aa * 0.075F) * 0.03F;
				modelPlayerArmor.field_178724_i.field_78808_h = -1.8F;
				modelPlayerArmor.field_178724_i.field_82906_o = -0.1F;
				modelPlayerArmor.field_178724_i.field_82908_p = 0.04F;
				modelPlayerArmor.field_178724_i.field_82907_q = -0.025F;
				modelPlayerArmor.field_178724_i.field_78798_e = -5F;
				modelPlayerArmor.field_178724_i.field_78797_d = 2F;
				modelPlayerArmor.field_178724_i.field_78800_c = 1.6F;

				modelPlayerArmor.field_178723_h.field_78795_f = 1.1F;
				modelPlayerArmor.field_178723_h.field_78796_g = 0.2F + MathHelper.func_76134_b(entity.field_70173_aa * 0.075F) * 0.05F;
				modelPlayerArmor.field_178723_h.field_78808_h = 1.2F + MathHelper.func_76134_b(entity.field_70173_aa * 0.1F) * 0.02F;
				modelPlayerArmor.field_178723_h.field_82906_o = 0.04F;
				modelPlayerArmor.field_178723_h.field_82908_p = 0.05F;
				modelPlayerArmor.field_178723_h.field_82907_q = -0.02F;
				modelPlayerArmor.field_178723_h.field_78798_e = 5F;
				modelPlayerArmor.field_178723_h.field_78797_d = 2F;
				modelPlayerArmor.field_178723_h.field_78800_c = -1.6F;

				modelPlayerArmor.field_78116_c.field_78795_f = 0F;
				modelPlayerArmor.field_78116_c.field_78796_g = 0F + MathHelper.func_76134_b(entity.field_70173_aa * 0.05F) * 0.05F;
				modelPlayerArmor.field_78116_c.field_78808_h = -0.15F;
				modelPlayerArmor.field_78116_c.field_82906_o = -0.05F;
				modelPlayerArmor.field_78116_c.field_82908_p = 0.025F;
				modelPlayerArmor.field_78116_c.field_82907_q = 0F;
				modelPlayerArmor.field_78116_c.field_78798_e = 0F;
				modelPlayerArmor.field_78116_c.field_78797_d = 0F;
				modelPlayerArmor.field_78116_c.field_78800_c = 0F;
			}
		} else {
			// Needs the snapshot, which exists once any call has seen a modelPlayer. It restores
			// the seven base parts, then their paired parts, and clears the flag so later
			// non-riding frames leave the pose alone.
			if (this.reset && modelRenderers != null && modelPlayer != null) {
				copyModelDestinationAndOffset(modelRenderers[0], modelPlayer.field_178722_k);
				copyModelDestinationAndOffset(modelRenderers[1], modelPlayer.field_178721_j);
				copyModelDestinationAndOffset(modelRenderers[2], modelPlayer.field_78115_e);
				copyModelDestinationAndOffset(modelRenderers[3], modelPlayer.field_178729_w);
				copyModelDestinationAndOffset(modelRenderers[4], modelPlayer.field_178724_i);
				copyModelDestinationAndOffset(modelRenderers[5], modelPlayer.field_178723_h);
				copyModelDestinationAndOffset(modelRenderers[6], modelPlayer.field_78116_c);
				
				// Paired parts take their base part's snapshot; index 6 goes to both head pairs,
				// and index 3 has no pair.
				copyModelDestinationAndOffset(modelRenderers[0], modelPlayer.field_178733_c);// left leg
				copyModelDestinationAndOffset(modelRenderers[1], modelPlayer.field_178731_d);// right leg
				copyModelDestinationAndOffset(modelRenderers[2], modelPlayer.field_178730_v);// body
				copyModelDestinationAndOffset(modelRenderers[4], modelPlayer.field_178734_a);// left arm
				copyModelDestinationAndOffset(modelRenderers[5], modelPlayer.field_178732_b);// right arm
				copyModelDestinationAndOffset(modelRenderers[6], modelPlayer.field_178720_f); // head
				copyModelDestinationAndOffset(modelRenderers[6], modelPlayer.field_178736_x);
				
				this.reset = false;
			}

			// Index 3 is skipped because the riding branch never changes the armour model's
			// field_178729_w.
			if (this.resetArmour && modelRenderers != null && modelPlayerArmor != null) {
				copyModelDestinationAndOffset(modelRenderers[0], modelPlayerArmor.field_178722_k);
				copyModelDestinationAndOffset(modelRenderers[1], modelPlayerArmor.field_178721_j);
				copyModelDestinationAndOffset(modelRenderers[2], modelPlayerArmor.field_78115_e);
				copyModelDestinationAndOffset(modelRenderers[4], modelPlayerArmor.field_178724_i);
				copyModelDestinationAndOffset(modelRenderers[5], modelPlayerArmor.field_178723_h);
				copyModelDestinationAndOffset(modelRenderers[6], modelPlayerArmor.field_78116_c);

				this.resetArmour = false;
			}
		}

		// Runs after both branches, so the superclass hook sees the parts as adjusted here.
		super.afterSetRotationAngles(limbSwing, limbSwingAmount, ageInTicks,
				netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Copies exactly nine float fields from source onto dest and leaves all other fields of dest
	 * as they were. The argument order sets the direction: (modelPlayer.field_78116_c,
	 * modelRenderers[6]) saves into the snapshot, and the reversed call restores from it.
	 */
	public static void copyModelDestinationAndOffset(ModelRenderer source, ModelRenderer dest) {
		dest.field_78795_f = source.field_78795_f;
		dest.field_78796_g = source.field_78796_g;
		dest.field_78808_h = source.field_78808_h;
		dest.field_82906_o = source.field_82906_o;
		dest.field_82908_p = source.field_82908_p;
		dest.field_82907_q = source.field_82907_q;
		dest.field_78800_c = source.field_78800_c;
		dest.field_78797_d = source.field_78797_d;
		dest.field_78798_e = source.field_78798_e;
	}
}
