/*
 * Base for the panels that share one hoverboard container GUI. Each panel holds the board entity,
 * the host GuiContainer and the shared list of sibling panels, plus show and showControls flags
 * that siblings set on each other through ShowGui. Subclasses must supply draw, init and click
 * handling, while the mouse, checkbox and slider hooks default to doing nothing.
 */
package com.valrotor.hoverboardmod.client.gui;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;

public abstract class GuiHoverboardScreen {

	public boolean show;
	public boolean showControls;
	
	protected ArrayList<GuiHoverboardScreen> hoverboardGuis;
	protected EntityHoverboard hoverboard;
	protected GuiContainer guiHoverboard;
	protected List controlsList;
	
	public GuiHoverboardScreen(EntityHoverboard hoverboard, GuiContainer guiHoverboard, ArrayList<GuiHoverboardScreen> hoverboardGuis) {
		this.hoverboard = hoverboard;
		this.guiHoverboard = guiHoverboard;
		this.hoverboardGuis = hoverboardGuis;
		// Starts empty so setChecked can iterate safely before any controls exist.
		controlsList = Lists.newArrayList();
	}	

	/**
	 * Sets both flags to shown on every other panel in hoverboardGuis, compared by reference, and
	 * leaves this panel's own flags untouched.
	 */
	protected void ShowGui(boolean shown) {
		// Set the visibility of the other GUIs
		for (int i = 0; i < hoverboardGuis.size(); i++) {
    		if (hoverboardGuis.get(i) != this) {
    			hoverboardGuis.get(i).show = shown;
    			hoverboardGuis.get(i).showControls = shown;
    		}
		}
	}
	
	public abstract void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y, List buttonList, int guiLeft, int guiTop);
	public abstract void drawGuiContainerForegroundLayer(int x, int y, FontRenderer fontRendererObj);
	public abstract void initGui(List buttonList, int guiLeft, int guiTop);
	public abstract void actionPerformed(GuiButton button);
	public void mouseClickMove(int mouseX, int mouseY, int clickedMouseButton, long timeSinceLastClick) { }
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) throws IOException { }
	public void setChecked(int option, byte add) { }
	public void setSliderValue(int sliderId, float sliderValue) {}
	
}
