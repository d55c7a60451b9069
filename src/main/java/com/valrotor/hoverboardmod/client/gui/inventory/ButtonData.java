/*
 * Maps GUI button ids to named constants and, for checkboxes, to the HoverboardOptions entry each
 * one toggles. Every id is distinct, so GetValue finds at most one constant per id.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;

public enum ButtonData {

	OPTIONS(0),
	INFORMATION(1),
	COLOR(2),
	ROCKETS_ADD(10),
	ROCKETS_MINUS(11),
	PAGE_INFO_MINUS(12),
	PAGE_INFO_ADD(13),
	PAGE_STORAGE_ADD(14),
	PAGE_STORAGE_MINUS(15),
	OPTIONS_HOVER_MODE(20, HoverboardOptions.hoverMode),
	OPTIONS_COLLECT_ITEMS(21, HoverboardOptions.canCollectItems),
	OPTIONS_CAVE_LIGHT(22, HoverboardOptions.lightSource),
	OPTIONS_MINING_MODE(23, HoverboardOptions.miningMode),
	OPTIONS_SHIELD(24, HoverboardOptions.shield),
	OPTIONS_PARTICLES(25, HoverboardOptions.displayParticles),
	OPTIONS_OWNER_STORAGE(30, HoverboardOptions.privateStorage),
	OPTIONS_OWNER_PILOT(31, HoverboardOptions.privatePilot),
	OPTIONS_OWNER_DOCK(32, HoverboardOptions.privateDock),
	COLOR_STATIC(40, HoverboardOptions.colorMode),
	COLOR_HUE(41),
	COLOR_BRIGHTNESS(42),
	COLOR_SATURATION(43);
	
	public int value;
	/**
	 * Null for entries built with the one-argument constructor, such as the tabs, arrows, page
	 * buttons and the colour hue, brightness and saturation entries.
	 */
	public HoverboardOptions hoverboardOptions;
	
	private ButtonData(int value) {
		this.value = value;
	}
	
	private ButtonData(int value, HoverboardOptions hoverboardOptions) {
		this.value = value;
		this.hoverboardOptions = hoverboardOptions;
	}	
	
	public boolean Compare(int i) {
		return value == i;
	}
	
	/**
	 * Linear scan over all constants; an id no constant carries, such as 3, returns null.
	 */
	public static ButtonData GetValue(int value) {
		for (ButtonData buttonData : ButtonData.values()) {
			if (buttonData.Compare(value)) return buttonData;
		}
		return null;
	}	
	
}
