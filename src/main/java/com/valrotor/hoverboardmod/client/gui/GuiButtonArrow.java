/*
 * Draws a left- or right-pointing arrow button from the hoverboard extra texture, in one of four
 * size styles chosen by the type byte. The constructor sets the button's size fields from type.
 * The draw method picks texture coordinates from type and direction, then overlays a hover frame
 * when the mouse is inside.
 */
package com.valrotor.hoverboardmod.client.gui;

import com.valrotor.hoverboardmod.client.gui.inventory.GuiHoverboard;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.renderer.OpenGlHelper;

import org.lwjgl.opengl.GL11;

/**
 * @see GuiButton
 */
public class GuiButtonArrow extends GuiButton {

	// Arrow direction and style of the button.
	private boolean isLeft;
	/**
	 * Style 0 to 3; any other value leaves both size fields at 0 from the super call and makes
	 * both draw switches skip, so nothing is drawn.
	 */
	private byte type;
	
	/**
	 * @see GuiButton
	 */
	public GuiButtonArrow(int buttonId, int x, int y, String buttonText, boolean left, byte type) {
		// The size passed here is 0 by 0; the switch below replaces it for the four known styles.
		super(buttonId, x, y, 0, 0, buttonText);
		isLeft = left;
		this.type = type;
		
		// Button size.
		switch (type) {
			case 0:
				field_146120_f = 8;
				field_146121_g = 7;
				break;
			case 1:
				field_146121_g = 11;
				field_146120_f = 11;
				break;
			case 2:
				field_146121_g = 18;
				field_146120_f = 18;
				break;
			case 3:
				field_146121_g = 20;
				field_146120_f = 20;
				break;
		}
	}
	
	/**
	 * @see GuiButton
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
		
		if (field_146125_m) {
			mc.func_110434_K().func_110577_a(GuiHoverboard.getTextureExtra());
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// Half-open bounds: the left and top edges count as inside, but a mouse at exactly
			// field_146128_h + field_146120_f does not.
			field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i &&
					mouseX < field_146128_h + field_146120_f &&
					mouseY <  field_146129_i + field_146121_g;

			GL11.glEnable(3042);
			OpenGlHelper.func_148821_a(770, 771, 1, 0);
			GL11.glBlendFunc(770, 771);
			
			// Draws the background of the button.
			switch (type) {
				case 0:
					// The left arrow uses u=120 and the right arrow the frame directly beside it;
					// for type 0 that is u=120 or 128 at v=98.
					func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 98, field_146120_f, field_146121_g);
					break;
				case 1:
					func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 76, field_146120_f, field_146121_g);
					break;
				case 2:
					func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 40, field_146120_f, field_146121_g);
					break;
				case 3:
					func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 0, field_146120_f, field_146121_g);
					break;
			}
			// Runs between the background and highlight passes, with the button's own position
			// rather than the mouse position.
			func_146119_b(mc, field_146128_h, field_146129_i);
			
			// Draws the highlight if the mouse is hovering over it.
			if (field_146123_n) {
				switch (type) {
					case 0:
						// Each hover frame sits directly below its normal frame, offset by
						// field_146121_g; for type 0 that is v=98+7=105.
						func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 98 + field_146121_g, field_146120_f, field_146121_g);
						break;
					case 1:
						func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 76 + field_146121_g, field_146120_f, field_146121_g);
						break;
					case 2:
						func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, 40 + field_146121_g, field_146120_f, field_146121_g);
						break;
					case 3:
						// Type 3's normal frame starts at v=0, so its hover frame is at v=20.
						func_73729_b(field_146128_h, field_146129_i, isLeft ? 120 : 120 + field_146120_f, field_146121_g, field_146120_f, field_146121_g);
						break;
				}
			}
		}
	}
}
