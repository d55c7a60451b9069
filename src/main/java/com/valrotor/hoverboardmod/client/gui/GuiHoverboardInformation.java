/*
 * Adds an information panel to the hoverboard container screen, opened by its own toggle button
 * and paged with two arrow buttons. Page 1 lists owner, power, heat, efficiency and health, rocket
 * counts when the rocket upgrade is installed, usage averages and status values. Page 2 shows how
 * many upgrades are installed and their names. The arrows are added once per opening in the
 * background layer and cycle infoPageNumber between 1 and 2. The foreground layer reads
 * infoPageNumber each frame to choose what to draw.
 */
package com.valrotor.hoverboardmod.client.gui;

import com.valrotor.hoverboardmod.client.gui.inventory.ButtonData;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.util.Util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;

/**
 * @see GuiHoverboardScreen
 * @see GuiHoverboardControls
 */
public class GuiHoverboardInformation extends GuiHoverboardScreen {
	
	// Layout, colours and page limits.
	private static int spacingTitle = 14;
	/**
	 * Vertical steps in pixels: 14 before a section title (spacingTitle), 12 from a title to its
	 * first row, 10 between rows.
	 */
	private static int spacingUnderTitle = 12;
	private static int spacing = 10;
	private static int colour = 0x232323;
	private static int colourTitle = 0;
	/**
	 * actionPerformed keeps infoPageNumber within 1..2 by wrapping at either end.
	 */
	private static byte INFO_PAGE_MAX = 2;
	private static byte INFO_PAGE_MIN = 1;

	// Information GUIs
	private byte infoPageNumber = 1; // Default

	/**
	 * Instantiates the Hoverboard user interface.
	 */
	public GuiHoverboardInformation(EntityHoverboard hoverboard, GuiContainer guiHoverboard, ArrayList<GuiHoverboardScreen> hoverboardGuis) {
		super(hoverboard, guiHoverboard, hoverboardGuis);

	}

	/**
	 * @see GuiHoverboardScreen#drawGuiContainerBackgroundLayer(float, int, int, List, int, int)
	 */
	public void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y, List buttonList, int guiLeft, int guiTop) {

		// Same once-per-opening rule as the color panel; both arrows use style 0 and sit 100
		// pixels apart on the title row.
		if (showControls) {

			buttonList.add(new GuiButtonArrow(ButtonData.PAGE_INFO_MINUS.value, guiLeft - 116, guiTop + 6, "", true, (byte) 0));
			buttonList.add(new GuiButtonArrow(ButtonData.PAGE_INFO_ADD.value, guiLeft - 16, guiTop + 6, "", false, (byte) 0));

			// Don't initiate the controls again.
			showControls = false;

		}

	}

	/**
	 * @see GuiHoverboardScreen#drawGuiContainerForegroundLayer(int, int, FontRenderer)
	 */
	public void drawGuiContainerForegroundLayer(int x, int y, FontRenderer fontRendererObj) {

		// Each row advances top before drawing, so positions add up: on page 1 the general title
		// lands at 20, owner at 32, and power, heat, efficiency and health at 42 to 72.
		if (show) {

			// Text layout.
			int top = 6;
			int leftTitle = -116;
			int left = -114;

			// Setup title bar and page number.
			fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.title", new Object[] { infoPageNumber }), -95, top, colourTitle);

			if (infoPageNumber == 1) {

				// General section.
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.title", new Object[0]), leftTitle, top += spacingTitle, colourTitle);

				// With no owner entity, a translated unknown-owner label is shown instead.
				String name = null;
				Entity ownerEntity = hoverboard.getOwnerEntity();
				if (ownerEntity != null) {
					name = ownerEntity.func_70005_c_();
				} else {
					name = I18n.func_135052_a("container.owner.unknown", new Object[0]);
				}
				// Shorten long owner names to fit the panel.
				while (fontRendererObj.func_78256_a(name) > 66) {
					// Drops one character at a time until the name fits within 66 pixels, then
					// appends an ellipsis; a name that already fits is left unchanged and gets no
					// ellipsis.
					name = name.substring(0, name.length() - 1);
					if (fontRendererObj.func_78256_a(name) <= 66) {
						name = name + "...";
						break;
					}
				}

				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.owner", new Object[] { name }), left, top += spacingUnderTitle, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.power", new Object[] { hoverboard.getCurrentPower(), hoverboard.getMaxPower() }), left, top += spacing, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.heat", new Object[] { hoverboard.getCurrentHeat(), EntityHoverboard.MAX_HEAT_COUNT }), left, top += spacing, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.efficiency", new Object[] { Util.round(hoverboard.getEfficiency(), 1) }), left, top += spacing, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.health", new Object[] { Util.round(hoverboard.func_110143_aJ(), 1), hoverboard.func_110138_aP() }), left, top += spacing, colour);

				// Rocket rows appear only with the rocket upgrade, pushing every later row down 20
				// pixels: the averages title moves from 86 to 106.
				if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket)) {

					fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.rockets", new Object[] { hoverboard.getCurrentRockets(), EntityHoverboard.MAX_ROCKET_COUNT }), left, top += spacing, colour);
					
					// Highlight a rocket shortfall, unless the riding player is in creative mode.
					boolean creative = false;
					
					// creative stays false when no player is riding, so a shortfall is then always
					// shown in red.
					if (hoverboard.isBeingRiddenByPlayer()) {
						creative = hoverboard.getPlayerRiding().field_71075_bZ.field_75098_d;
					}
					
					// Red (0xC82323) only when more rockets are queued to shoot than are loaded
					// and the rider is not in creative mode; e.g. 3 to shoot with 2 loaded is red
					// for a survival rider and the normal colour for a creative one.
					fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.general.rocketsToShoot", new Object[] { hoverboard.getCurrentRocketsToShoot() }), left, top += spacing, hoverboard.getCurrentRocketsToShoot() > hoverboard.getCurrentRockets() ? creative ? colour : 0xC82323 : colour);

				}

				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.averages.title", new Object[0]), leftTitle, top += spacingTitle, colourTitle);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.averages.power", new Object[] { Util.round(hoverboard.powerUsageAverage, 1) }), left, top += spacingUnderTitle, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.averages.heat", new Object[] { Util.round(hoverboard.heatGeneratedAverage, 1) }), left, top += spacing, colour);
				
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.status.title", new Object[0]), leftTitle, top += spacingTitle, colourTitle);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.status.heat", new Object[] { hoverboard.getStatusHeat() }), left, top += spacingUnderTitle, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.status.boost", new Object[] { hoverboard.getStatusBoost() }), left, top += spacing, colour);
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.status.rocket", new Object[] { hoverboard.getStatusRocket() }), left, top += spacing, colour);

			} else if (infoPageNumber == 2) {

				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.upgrades.title", new Object[0]), leftTitle, top += spacingTitle, colourTitle);
				// Installed count over the total number of HoverboardUpgrades values, e.g. 2/5
				// when two of five are installed.
				fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.information.upgrades.installed", new Object[0]) + " " + hoverboard.getAllUpgrades().size() + "/" + HoverboardUpgrades.values().length, left, top += spacingTitle, colour);

				// With the count line at 34, the first upgrade name lands at 46 and each further
				// one 10 lower.
				top += spacingUnderTitle;
				for (int i = 0; i < hoverboard.getAllUpgrades().size(); i++) {

					// Names are drawn at x -110, indented from the -114 used by other rows.
					fontRendererObj.func_78276_b(hoverboard.getAllUpgrades().get(i).getName(), -110, top, colour);
					top += spacing;

				}

			}

		}

	}

	/**
	 * @see GuiHoverboardScreen#initGui(List, int, int)
	 */
	@SuppressWarnings("unchecked")
	public void initGui(List buttonList, int guiLeft, int guiTop) {

		// Create buttons.
		buttonList.add(new GuiButton(ButtonData.INFORMATION.value, guiLeft + 53, guiTop - 20, 37, 20,
				I18n.func_135052_a("container.hoverboard.button.info", new Object[0])));

	}

	/**
	 * @see GuiHoverboardScreen#actionPerformed(GuiButton)
	 */
	public void actionPerformed(GuiButton button) {

		// Buttons actions.
		if (button.field_146127_k == ButtonData.INFORMATION.value) {

			// Same toggle as the color panel: show and showControls flip together, so reopening
			// re-adds the arrows.
			if (!show) {
				show = true;
				showControls = true;
			} else {
				show = false;
				showControls = false;
			}

			ShowGui(false);

			guiHoverboard.func_73866_w_();

		} else if (button.field_146127_k == ButtonData.PAGE_INFO_MINUS.value) {

			// Minus wraps from page 1 to page 2, and plus below wraps from 2 back to 1; the page
			// number is not reset by the toggle, so reopening keeps the last page.
			if (infoPageNumber > INFO_PAGE_MIN) {
				infoPageNumber--;
			} else {
				infoPageNumber = INFO_PAGE_MAX;
			}

		} else if (button.field_146127_k == ButtonData.PAGE_INFO_ADD.value) {

			if (infoPageNumber < INFO_PAGE_MAX) {
				infoPageNumber++;
			} else {
				infoPageNumber = INFO_PAGE_MIN;
			}

		}

	}

}
