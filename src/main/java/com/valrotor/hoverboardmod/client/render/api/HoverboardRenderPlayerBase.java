/*
 * Changes player rendering while the player rides an EntityHoverboard. It skips the arm draws and
 * tilts the model by the board's rotation angles. It also removes the elytra layer from the
 * renderer's layer list and returns it once the player is off the board.
 */
package com.valrotor.hoverboardmod.client.render.api;

import api.player.render.RenderPlayerAPI;
import api.player.render.RenderPlayerBase;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.layers.LayerElytra;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;

import org.lwjgl.opengl.GL11;

public class HoverboardRenderPlayerBase extends RenderPlayerBase {
	
	/**
	 * Each renderer's own removed elytra layer, held until it is re-added to that renderer.
	 */
	private LayerRenderer<AbstractClientPlayer> layerElytra;
	
	public HoverboardRenderPlayerBase(RenderPlayerAPI renderPlayerAPI) {
		super(renderPlayerAPI);
	}
	
	@Override
	public void renderRightArm(AbstractClientPlayer player) {
		// A null ridden entity also passes this test, so a player riding nothing still gets its
		// arm drawn.
		if(!(player.func_184187_bx() instanceof EntityHoverboard))
			super.renderRightArm(player);
	}
	
	@Override
	public void renderLeftArm(AbstractClientPlayer player) {
		if(!(player.func_184187_bx() instanceof EntityHoverboard))
			super.renderLeftArm(player);
	}
	
	@Override
	public void beforeRenderModel(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if(player.func_184187_bx() != null && player.func_184187_bx() instanceof EntityHoverboard) {
			EntityHoverboard hoverboard = (EntityHoverboard) player.func_184187_bx();
			// The tilt applies only while the board can move, has power and is not overheated,
			// with the longitudinal turn about X before the sideways turn about Z. Otherwise the
			// zero-degree rotations leave the matrix unchanged.
			if(hoverboard.getCanMove() && hoverboard.hasPower() && !hoverboard.getOverheated()) {
				GL11.glRotated(hoverboard.getLongitudinalRotationDegrees(), 1, 0, 0);
				GL11.glRotated(hoverboard.getSidewaysRotationDegrees(), 0, 0, 1);
			} else {
				GL11.glRotated(0, 1, 0, 0);
				GL11.glRotated(0, 0, 0, 1);
			}
		}
		super.beforeRenderModel(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	@Override
	public void renderLayers(AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		if(entity.func_184187_bx() != null && entity.func_184187_bx() instanceof EntityHoverboard) {
			for (int i = 0; i < this.renderPlayer.field_177097_h.size(); i++) {
				// Compares exact classes, so a subclass of LayerElytra stays in the list.
				if ( this.renderPlayer.field_177097_h.get(i).getClass() == LayerElytra.class) {
					layerElytra = this.renderPlayer.field_177097_h.get(i);
					this.renderPlayer.field_177097_h.remove(i);
				}
			}
		} else {
			if(layerElytra != null) {
				// The layer returns at the end of the list, not at its old index, so it now draws
				// after any layers that once followed it.
				this.renderPlayer.field_177097_h.add(layerElytra);
				layerElytra = null;
			}
		}
		super.renderLayers(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
	}
	
	@Override
	public void renderModel(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		super.renderModel(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
	}
}
