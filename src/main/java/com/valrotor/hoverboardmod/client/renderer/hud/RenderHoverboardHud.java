/*
 * Draws the overlay for a player riding a hoverboard: a tinted full-screen frame, then either
 * power, heat and rocket bars or a creative label, plus a mining warning. onRenderHoverboard
 * handles each post-render overlay event and acts only on the HELMET element while the local
 * player rides an EntityHoverboard. It first stores the screen size in width and height, which the
 * bar and text methods read, so those methods rely on being called from it. Bars are cut from one
 * 256-pixel texture through drawTexturedModalRect, and each label gets four offset black copies
 * before the coloured text.
 */
package com.valrotor.hoverboardmod.client.renderer.hud;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.lwjgl.opengl.GL11;

public class RenderHoverboardHud {
	private static final ResourceLocation TEXTURE_HUD = new ResourceLocation("hoverboardmod", "textures/misc/hoverboard_hud.png");
	private static final ResourceLocation TEXTURE_HUD_GUI = new ResourceLocation("hoverboardmod", "textures/misc/hoverboard_hud_extras.png");

	/**
	 * These are translated once, when the class loads, so a later language change does not update
	 * these labels.
	 */
	private static final String STRING_MINING = I18n.func_135052_a("hud.hoverboard.miningWarning");
	private static final String STRING_CREATIVE = I18n.func_135052_a("hud.hoverboard.creative");
	private static final String STRING_POWER = I18n.func_135052_a("hud.hoverboard.power");
	private static final String STRING_HEAT = I18n.func_135052_a("hud.hoverboard.heat");
	private static final String STRING_MISSILE = I18n.func_135052_a("hud.hoverboard.rockets");

	private final Minecraft minecraft = Minecraft.func_71410_x();
	private int width;
	private int height;
	/**
	 * This is read from the font renderer once, when the handler is created; renderMining uses it
	 * to raise the warning above the bottom edge.
	 */
	private int textHeight = minecraft.field_71466_p.field_78288_b;

	@SubscribeEvent
	public void onRenderHoverboard(RenderGameOverlayEvent.Post event) {
		// Returns for cancelable events and whenever the player is not riding an EntityHoverboard;
		// the cast below depends on this check.
		if (event.isCancelable() || minecraft.field_71439_g.func_184187_bx() == null || !(minecraft.field_71439_g.func_184187_bx() instanceof EntityHoverboard)) {
			return;
		}

		EntityHoverboard hoverboard = (EntityHoverboard) minecraft.field_71439_g.func_184187_bx();
		// Cached for the private render methods, which take no resolution argument.
		width = event.getResolution().func_78326_a();
		height = event.getResolution().func_78328_b();
		minecraft.field_71460_t.func_78478_c();

		if (event.getType() == RenderGameOverlayEvent.ElementType.HELMET) {
			renderHud(hoverboard);

			// The bars are drawn only when the player's field_75098_d capability flag is false;
			// otherwise the creative label takes their place at the same y as the power label.
			if (!minecraft.field_71439_g.field_71075_bZ.field_75098_d) {
				renderPower(hoverboard);
				renderHeat(hoverboard);
				renderRocket(hoverboard);
			} else {
				renderCreative();
			}

			if (hoverboard.getMiningMode()) {
				renderMining();
			}
		}
	}

	/**
	 * Stretches the whole HUD texture, UV 0 to 1, over the scaled screen at depth -90. It is
	 * tinted with the board's colour at 0.65 alpha under standard alpha blending. The colour is
	 * then reset to opaque white so later drawing is untinted.
	 */
	private void renderHud(EntityHoverboard hoverboard) {
		GL11.glPushMatrix();
		ScaledResolution scaledresolution = new ScaledResolution(minecraft);
		GlStateManager.func_187428_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		GL11.glColor4f(hoverboard.getRed(), hoverboard.getGreen(), hoverboard.getBlue(), 0.65F);
		minecraft.func_110434_K().func_110577_a(TEXTURE_HUD);
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		bufferbuilder.func_181662_b(0, scaledresolution.func_78328_b(), -90).func_187315_a(0.0D, 1).func_181675_d();
		bufferbuilder.func_181662_b(scaledresolution.func_78326_a(), scaledresolution.func_78328_b(), -90).func_187315_a(1.0D, 1).func_181675_d();
		bufferbuilder.func_181662_b(scaledresolution.func_78326_a(), 0, -90).func_187315_a(1.0D, 0.0D).func_181675_d();
		bufferbuilder.func_181662_b(0, 0, -90).func_187315_a(0.0D, 0.0D).func_181675_d();
		tessellator.func_78381_a();
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	private void renderPower(EntityHoverboard hoverboard) {
		// Centres the 256-wide frame: on a 480-wide screen xPos is 240 - 128 = 112.
		int xPos = width / 2 - 128;
		int yPos = 5;
		GL11.glPushMatrix();

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		minecraft.func_110434_K().func_110577_a(TEXTURE_HUD_GUI);
		drawTexturedModalRect(xPos, yPos, 0, 0, 256, 20);
		// The fill width scales power to the 254 pixels inside the frame's one-pixel border.
		// Multiplying before dividing keeps integer precision: 500 of 1000 gives 500 * 254 / 1000
		// = 127, where dividing first would give 0. getMaxPower must not return zero, since
		// integer division by zero throws.
		drawTexturedModalRect(xPos + 1, yPos + 1, 0, 20, hoverboard.getCurrentPower() * 254 / hoverboard.getMaxPower(), 18);

		int textWidth = minecraft.field_71466_p.func_78256_a(STRING_POWER);
		xPos = width / 2 - textWidth / 2;
		yPos = 12;

		// Four black copies, one pixel left, right, below and above, then the coloured copy on
		// top, give the label a dark outline.
		minecraft.field_71466_p.func_78276_b(STRING_POWER, xPos - 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_POWER, xPos + 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_POWER, xPos, yPos + 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_POWER, xPos, yPos - 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_POWER, xPos, yPos, 15324159);

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	private void renderHeat(EntityHoverboard hoverboard) {
		int xPos = width / 2 - 128;
		int yPos = 30;
		GL11.glPushMatrix();

		minecraft.func_110434_K().func_110577_a(TEXTURE_HUD_GUI);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		drawTexturedModalRect(xPos, yPos, 0, 0, 256, 20);
		// Heat is scaled against a fixed 50000 rather than a getter: 25000 gives 128 pixels and
		// 50000 gives the full 256, with fill rows taken from v 39.
		drawTexturedModalRect(xPos + 1, yPos + 1, 0, 39, hoverboard.getCurrentHeat() * 256 / 50000, 18);

		int textWidth = minecraft.field_71466_p.func_78256_a(STRING_HEAT);
		xPos = width / 2 - textWidth / 2;
		yPos = 37;

		minecraft.field_71466_p.func_78276_b(STRING_HEAT, xPos + 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_HEAT, xPos - 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_HEAT, xPos, yPos + 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_HEAT, xPos, yPos - 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_HEAT, xPos, yPos, 16771539);

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glPopMatrix();
	}

	private void renderRocket(EntityHoverboard hoverboard) {
		if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket)) {
			int xPos = 4;
			int yPos = 5;
			GL11.glPushMatrix();

			minecraft.func_110434_K().func_110577_a(TEXTURE_HUD_GUI);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			drawTexturedModalRect(xPos, yPos, 0, 58, 100, 27);
			// The filled strip from u 100 is laid over the empty one from u 0, cut to rockets *
			// 100 / 256 pixels, so 128 rockets gives 50.
			drawTexturedModalRect(xPos, yPos, 100, 58, hoverboard.getCurrentRockets() * 100 / 256, 27);

			xPos = 59;
			yPos = 4;
			minecraft.field_71466_p.func_78276_b(STRING_MISSILE, xPos + 1, yPos, 0);
			minecraft.field_71466_p.func_78276_b(STRING_MISSILE, xPos - 1, yPos, 0);
			minecraft.field_71466_p.func_78276_b(STRING_MISSILE, xPos, yPos + 1, 0);
			minecraft.field_71466_p.func_78276_b(STRING_MISSILE, xPos, yPos - 1, 0);
			minecraft.field_71466_p.func_78276_b(STRING_MISSILE, xPos, yPos, 13887999);

			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glPopMatrix();
		}
	}

	private void renderCreative() {
		int textWidth = minecraft.field_71466_p.func_78256_a(STRING_CREATIVE);
		int xPos = width / 2 - textWidth / 2;
		int yPos = 12;

		minecraft.field_71466_p.func_78276_b(STRING_CREATIVE, xPos + 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_CREATIVE, xPos - 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_CREATIVE, xPos, yPos + 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_CREATIVE, xPos, yPos - 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_CREATIVE, xPos, yPos, 15324159);
	}

	private void renderMining() {
		// Places the warning at three quarters of the screen width, one text line plus five pixels
		// above the bottom.
		int xPos = width / 2 + width / 4;
		int yPos = height - 5 - textHeight;

		minecraft.field_71466_p.func_78276_b(STRING_MINING, xPos - 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_MINING, xPos + 1, yPos, 0);
		minecraft.field_71466_p.func_78276_b(STRING_MINING, xPos, yPos + 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_MINING, xPos, yPos - 1, 0);
		minecraft.field_71466_p.func_78276_b(STRING_MINING, xPos, yPos, 16765907);
	}

	/**
	 * Turns pixel texture coordinates into UVs by dividing by 256, so the bound texture is treated
	 * as 256 by 256. For example, textureY 20 with height 18 samples v from 20/256 to 38/256. The
	 * width and height parameters hide the fields of the same name.
	 */
	public void drawTexturedModalRect(int x, int y, int textureX, int textureY, int width, int height) {
		float texScaleU = 1.0F / 256;
		float texScaleV = 1.0F / 256;
		double zLevel = -90;
		Tessellator tessellator = Tessellator.func_178181_a();
		BufferBuilder bufferbuilder = tessellator.func_178180_c();
		bufferbuilder.func_181668_a(7, DefaultVertexFormats.field_181707_g);
		// Vertices run bottom-left, bottom-right, top-right, top-left at depth -90, the same order
		// renderHud uses.
		bufferbuilder.func_181662_b(x + 0, y + height, zLevel).func_187315_a((textureX + 0) * texScaleU, (textureY + height) * texScaleV).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + height, zLevel).func_187315_a((textureX + width) * texScaleU, (textureY + height) * texScaleV).func_181675_d();
		bufferbuilder.func_181662_b(x + width, y + 0, zLevel).func_187315_a((textureX + width) * texScaleU, (textureY + 0) * texScaleV).func_181675_d();
		bufferbuilder.func_181662_b(x + 0, y + 0, zLevel).func_187315_a((textureX + 0) * texScaleU, (textureY + 0) * texScaleV).func_181675_d();
		tessellator.func_78381_a();
	}
}
