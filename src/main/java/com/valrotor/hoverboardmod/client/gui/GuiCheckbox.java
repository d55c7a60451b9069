package com.valrotor.hoverboardmod.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.client.config.GuiCheckBox;
import net.minecraftforge.fml.client.config.GuiUtils;

/**
 * @see GuiCheckBox
 */
public class GuiCheckbox extends GuiCheckBox {

	// Width of the box.
	private int boxWidth = 11;

	/**
	 * Instantiates the checkbox.
	 */
	public GuiCheckbox(int buttonId, int x, int y, String buttonText, boolean isChecked) {
		super(buttonId, x, y, buttonText, isChecked);
	}

	/**
	 * @see GuiCheckBox#func_191745_a(Minecraft, int, int, float)
	 */
	@Override
	public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partial) {

		if (field_146125_m) {
			// Draw the button.
			field_146123_n = mouseX >= field_146128_h && mouseY >= field_146129_i && mouseX < field_146128_h + boxWidth &&
					mouseY < field_146129_i + field_146121_g;
			// Only the box width is drawn as a textured box; the label is drawn separately beside
			// it, and the hover area covers the box alone, not the text.
			GuiUtils.drawContinuousTexturedBox(field_146122_a, field_146128_h, field_146129_i, 0, 46, boxWidth, field_146121_g, 200, 20, 2, 3, 2, 2, field_73735_i);
			func_146119_b(mc, mouseX, mouseY);
			// Default colours of the text and the check mark.
			int textColour = 0x232323;
			int checkColour = 0xE0E0E0;
			// Set the colour of the font.
			if (packedFGColour != 0) {
				// A custom foreground colour overrides the disabled grey.
				textColour = packedFGColour;
			} else if (!field_146124_l) {
				textColour = 0xA0A0A0;
			}
			// Set the X on the check-box.
			if (isChecked()) {
				// The mark is centred on the box: with a width of 11 it is drawn centred at x plus
				// 6.
				func_73732_a(mc.field_71466_p, "x", field_146128_h + boxWidth / 2 + 1, field_146129_i + 1, checkColour);
			}
			// Draw the button text.
			mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h + boxWidth + 2, field_146129_i + 2, textColour);

		}
	}
}
