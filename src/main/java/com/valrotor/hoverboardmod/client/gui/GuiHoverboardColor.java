/*
 * Adds a color panel to the hoverboard container screen, opened by its own toggle button; on the
 * next background draw it builds a static-color checkbox plus hue, brightness and saturation
 * sliders. Checkbox clicks send a PacketDataSync and enable or disable the sliders to match.
 * Slider actions, clicks and drags send PacketColor messages carrying the client player's entity
 * ID, the hoverboard's ID, the slider's button ID and its value. The show and showControls flags
 * come from the base screen, and controlsList keeps the button list the controls went into, which
 * the later handlers scan. setChecked and setSliderValue change the controls without sending any
 * packet.
 */
package com.valrotor.hoverboardmod.client.gui;

import com.valrotor.hoverboardmod.client.gui.inventory.ButtonData;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketColor;
import com.valrotor.hoverboardmod.network.bidirectional.PacketDataSync;
import com.valrotor.hoverboardmod.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.fml.client.config.GuiSlider;

/**
 * @see GuiHoverboardScreen
 * @see GuiHoverboardControls
 */
public class GuiHoverboardColor extends GuiHoverboardScreen {

	// Control options.
	private GuiCheckbox staticColor;

	/**
	 * Instantiates the Hoverboard user interface.
	 */
	public GuiHoverboardColor(EntityHoverboard hoverboard, GuiContainer guiHoverboard, ArrayList<GuiHoverboardScreen> hoverboardGuis) {
		super(hoverboard, guiHoverboard, hoverboardGuis);

	}

	/**
	 * @see GuiHoverboardScreen#drawGuiContainerBackgroundLayer(float, int, int, List, int, int)
	 */
	public void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y, List buttonList, int guiLeft, int guiTop) {

		// Controls are built only once per opening: actionPerformed sets showControls along with
		// show, and this method clears it after adding them, so later frames don't add duplicates.
		if (showControls) {

			// Control button layout.
			int left = -114;
			int top = 20;
			int spacing = 25;

			// Control button dimensions.
			int width = 104;
			int height = 20;

			// Buttons
			staticColor = new GuiCheckbox(ButtonData.COLOR_STATIC.value, guiLeft + left, guiTop + top,
					I18n.func_135052_a("container.hoverboard.color.static", new Object[0]),
					hoverboard.getStaticColorMode());
			buttonList.add(staticColor);

			// top is incremented before use, so the rows fall at 20 (checkbox), 45 (hue), 70
			// (brightness) and 95 (saturation) below guiTop.
			GuiSlider hue = new GuiSlider(ButtonData.COLOR_HUE.value, guiLeft + left, guiTop + (top += spacing), width, height,
					I18n.func_135052_a("container.hoverboard.color.hue", new Object[0]), "", 0.0F, 1.0F, Util.roundFloat(hoverboard.getColorHue(), 2), true, true);
			// Sliders start enabled only in static color mode, matching the checkbox's initial
			// state.
			hue.field_146124_l = hoverboard.getStaticColorMode();
			buttonList.add(hue);

			GuiSlider brightness = new GuiSlider(ButtonData.COLOR_BRIGHTNESS.value, guiLeft + left, guiTop + (top += spacing), width, height,
					I18n.func_135052_a("container.hoverboard.color.brightness", new Object[0]), "", 0.0F, 1.0F, Util.round(hoverboard.getColorBrightness(), 2), true, true);
			brightness.field_146124_l = hoverboard.getStaticColorMode();
			buttonList.add(brightness);

			GuiSlider saturation = new GuiSlider(ButtonData.COLOR_SATURATION.value, guiLeft + left, guiTop + (top += spacing), width, height,
					I18n.func_135052_a("container.hoverboard.color.saturation", new Object[0]), "", 0.0F, 1.0F, Util.round(hoverboard.getColorSaturation(), 2), true, true);
			saturation.field_146124_l = hoverboard.getStaticColorMode();
			buttonList.add(saturation);

			// Don't initiate the controls again.
			showControls = false;
			// Holds the whole button list, not just these four controls, which is why the later
			// loops pick sliders out by instanceof.
			controlsList = buttonList;

		}

	}

	/**
	 * @see GuiHoverboardScreen#drawGuiContainerForegroundLayer(int, int, FontRenderer)
	 */
	public void drawGuiContainerForegroundLayer(int x, int y, FontRenderer fontRendererObj) {

		// No guiLeft is added here, unlike the background layer; -116 lines the title up near the
		// controls' offset of -114.
		if (show) {

			// Title bar.
			int left = -116;
			fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.color.title", new Object[0]), left, 6, 0);

		}

	}

	/**
	 * @see GuiHoverboardScreen#initGui(List, int, int)
	 */
	@SuppressWarnings("unchecked")
	public void initGui(List buttonList, int guiLeft, int guiTop) {

		// Create buttons.
		buttonList.add(new GuiButton(ButtonData.COLOR.value, guiLeft + 89, guiTop - 20, 50, 20,
				I18n.func_135052_a("container.hoverboard.button.color", new Object[0])));

	}

	/**
	 * @see GuiHoverboardScreen#actionPerformed(GuiButton)
	 */
	public void actionPerformed(GuiButton button) {

		// Buttons actions.
		if (button.field_146127_k == ButtonData.COLOR.value) {

			// Both flags flip together, so closing also cancels a pending control build and
			// reopening rebuilds the controls on the next background draw.
			if (!show) {
				show = true;
				showControls = true;
			} else {
				show = false;
				showControls = false;
			}

			ShowGui(false);

			guiHoverboard.func_73866_w_();

		} else if (button.field_146127_k == ButtonData.COLOR_STATIC.value) {

			// The cast holds only while COLOR_STATIC is used by nothing but the GuiCheckbox built
			// above.
			GuiCheckbox checkbox = (GuiCheckbox) button;
			ButtonData buttonData = ButtonData.GetValue(checkbox.field_146127_k);

			// Sends the checkbox's current state under the option that ButtonData.GetValue maps
			// from its button ID.
			PacketDispatcher.sendToServer(new PacketDataSync(Minecraft.func_71410_x().field_71439_g.func_145782_y(), hoverboard.func_145782_y(), buttonData.hoverboardOptions, checkbox.isChecked()));

			// Sliders follow the checkbox locally at once, in the same pass that sends the packet.
			for (int i = 0; i < controlsList.size(); i++) {
				if (controlsList.get(i) instanceof GuiSlider) {
					GuiSlider slider = (GuiSlider) controlsList.get(i);
					slider.field_146124_l = checkbox.isChecked();
				}
			}

		} else if (button instanceof GuiSlider) {
			// Any other slider sends its own button ID and its value narrowed from double to
			// float.
			GuiSlider slider = (GuiSlider) button;
			PacketDispatcher.sendToServer(new PacketColor(Minecraft.func_71410_x().field_71439_g.func_145782_y(), hoverboard.func_145782_y(), slider.field_146127_k, (float) slider.getValue()));
		}

	}

	/**
	 * @see GuiHoverboardScreen#mouseClicked(int, int, int)
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException {

		// Only while the panel is shown and the hoverboard is in static mode; otherwise clicks
		// send nothing.
		if (show && hoverboard.getStaticColorMode()) {

			for (int i = 0; i < controlsList.size(); i++) {
				if (controlsList.get(i) instanceof GuiSlider) {
					GuiSlider slider = (GuiSlider) controlsList.get(i);

					// Strict comparisons exclude the slider's edge pixels, so a click exactly on a
					// border sends no update; only the slider under the mouse is sent.
					if (mouseX > slider.field_146128_h && mouseX < slider.field_146128_h + slider.field_146120_f && mouseY > slider.field_146129_i && mouseY < slider.field_146129_i + slider.field_146121_g) {
						PacketDispatcher.sendToServer(new PacketColor(Minecraft.func_71410_x().field_71439_g.func_145782_y(), hoverboard.func_145782_y(), slider.field_146127_k, (float) slider.getValue()));
					}
				}
			}

		}

	}

	/**
	 * @see GuiHoverboardScreen#mouseClickMove(int, int, int, long)
	 */
	public void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) {

		// Unlike mouseClicked, each drag event sends one packet for every slider in the list, not
		// only the one being dragged.
		if (show && hoverboard.getStaticColorMode()) {

			// Send color value to server / packet.
			for (int i = 0; i < controlsList.size(); i++) {
				if (controlsList.get(i) instanceof GuiSlider) {
					GuiSlider slider = (GuiSlider) controlsList.get(i);
					PacketDispatcher.sendToServer(new PacketColor(Minecraft.func_71410_x().field_71439_g.func_145782_y(), hoverboard.func_145782_y(), slider.field_146127_k, (float) slider.getValue()));
				}
			}

		}

	}

	/**
	 * @see GuiHoverboardScreen#setChecked(int, byte)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void setChecked(int options, byte add) {

		// Other option values are ignored; add equal to 1 checks the box and any other byte
		// unchecks it.
		if (options == ButtonData.COLOR_STATIC.hoverboardOptions.value) {

			staticColor.setIsChecked((add == 1));

			// Slider enablement mirrors the checkbox as in actionPerformed, but no packet is sent
			// from here.
			for (int i = 0; i < controlsList.size(); i++) {
				if (controlsList.get(i) instanceof GuiSlider) {
					GuiSlider slider = (GuiSlider) controlsList.get(i);
					slider.field_146124_l = staticColor.isChecked();
				}
			}

		}

	}

	/**
	 * Moves the slider whose button ID equals sliderId to sliderValue, only while the panel is
	 * shown and static mode is on; with no matching ID nothing changes.
	 */
	@Override
	public void setSliderValue(int sliderId, float sliderValue) {

		if (show && hoverboard.getStaticColorMode()) {

			for (int i = 0; i < controlsList.size(); i++) {
				if (controlsList.get(i) instanceof GuiSlider) {
					GuiSlider slider = (GuiSlider) controlsList.get(i);
					if (slider.field_146127_k == sliderId) {
						// updateSlider follows setValue so the slider refreshes its displayed text
						// from the new value.
						slider.setValue(sliderValue);
						slider.updateSlider();
					}
				}
			}

		}

	}

}
