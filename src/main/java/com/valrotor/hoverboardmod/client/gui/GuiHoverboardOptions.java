/*
 * Options panel drawn beside the hoverboard container GUI. It is one of the GuiHoverboardScreen
 * panels that share the hoverboardGuis list. initGui adds its tab button, and pressing that tab
 * flips show and showControls, hides the other panels and re-runs the container's func_73866_w_.
 * The next background draw with showControls set builds every checkbox and rocket arrow once,
 * clears the flag and keeps the button list in controlsList, which setChecked later searches to
 * reflect synced option values. Checkbox changes go to the server as PacketDataSync and rocket
 * arrows as PacketGuiRocket, while the particles checkbox only changes the local entity.
 */
package com.valrotor.hoverboardmod.client.gui;

import com.valrotor.hoverboardmod.client.gui.inventory.ButtonData;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketDataSync;
import com.valrotor.hoverboardmod.network.server.PacketGuiRocket;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.resources.I18n;

public class GuiHoverboardOptions extends GuiHoverboardScreen {

	public GuiHoverboardOptions(EntityHoverboard hoverboard, GuiContainer guiHoverboard, ArrayList<GuiHoverboardScreen> hoverboardGuis) {
		super(hoverboard, guiHoverboard, hoverboardGuis);		
	}

	@Override
	public void drawGuiContainerBackgroundLayer(float partialTicks, int x, int y, List buttonList, int guiLeft, int guiTop) {
		if (showControls) {	
			int left = -114;
			int top = 20;
			int spacing = 15;
			
			GuiCheckbox hoverMode = new GuiCheckbox(ButtonData.OPTIONS_HOVER_MODE.value, guiLeft + left, guiTop + top, I18n.func_135052_a("container.hoverboard.options.hoverMode", new Object[0]), hoverboard.getHoverMode());
			buttonList.add(hoverMode);
			
			GuiCheckbox caveLight = new GuiCheckbox(ButtonData.OPTIONS_CAVE_LIGHT.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.caveLight", new Object[0]), hoverboard.getLightSource());
			// field_146124_l is true only when the config flag allows the feature and the board
			// has the matching upgrade; collect items, shield and mining repeat this pattern with
			// their own flag and upgrade.
			caveLight.field_146124_l = Config.ALLOW_LIGHT_SOURCE && hoverboard.hasUpgrade(HoverboardUpgrades.light);
			buttonList.add(caveLight);
			
			GuiCheckbox collectItems = new GuiCheckbox(ButtonData.OPTIONS_COLLECT_ITEMS.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.collectItems", new Object[0]), hoverboard.getCollectItems());
			collectItems.field_146124_l = Config.ALLOW_COLLECT_ITEMS && hoverboard.hasUpgrade(HoverboardUpgrades.item_collection);
			buttonList.add(collectItems);
			
			GuiCheckbox shield = new GuiCheckbox(ButtonData.OPTIONS_SHIELD.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.shield", new Object[0]), hoverboard.getShield());
			shield.field_146124_l = Config.ALLOW_SHIELD && hoverboard.hasUpgrade(HoverboardUpgrades.shield);
			buttonList.add(shield);
			
			GuiCheckbox miningMode = new GuiCheckbox(ButtonData.OPTIONS_MINING_MODE.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.miningMode", new Object[0]), hoverboard.getMiningMode());
			miningMode.field_146124_l = Config.ALLOW_MINING && hoverboard.hasUpgrade(HoverboardUpgrades.mining);
			buttonList.add(miningMode);
			
			// Particles has no config or upgrade gate.
			buttonList.add(new GuiCheckbox(ButtonData.OPTIONS_PARTICLES.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.particles", new Object[0]), hoverboard.getDisplayParticles()));
			
			// Both rocket arrows sit at guiTop + 179, level with the rocket count text drawn at y
			// 181 in the foreground layer.
			buttonList.add(new GuiButtonArrow(ButtonData.ROCKETS_MINUS.value, guiLeft + left - 1, guiTop + 179, "", true, (byte) 1));
			buttonList.add(new GuiButtonArrow(ButtonData.ROCKETS_ADD.value, guiLeft - 20, guiTop + 179, "", false, (byte) 1));
	    	
			// Private storage
			top = 130;
			GuiCheckbox privateStorage = new GuiCheckbox(ButtonData.OPTIONS_OWNER_STORAGE.value, guiLeft + left, guiTop + top, I18n.func_135052_a("container.hoverboard.options.owner.storage", new Object[0]), hoverboard.getPrivateStorage());
			GuiCheckbox privatePilot = new GuiCheckbox(ButtonData.OPTIONS_OWNER_PILOT.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.owner.pilot", new Object[0]), hoverboard.getPrivatePilot());
			GuiCheckbox privateDock = new GuiCheckbox(ButtonData.OPTIONS_OWNER_DOCK.value, guiLeft + left, guiTop + (top += spacing), I18n.func_135052_a("container.hoverboard.options.owner.dock", new Object[0]), hoverboard.getPrivateDock());
	    	
			// Unless the local player's profile id equals the board's owner UUID, field_146124_l
			// is cleared on all three owner checkboxes; a board with no owner UUID clears them for
			// every player.
			if (hoverboard.getOwnerUUID() == null || !Minecraft.func_71410_x().field_71439_g.func_146103_bH().getId().equals(hoverboard.getOwnerUUID())) {
				privateStorage.field_146124_l = false;
				privatePilot.field_146124_l = false;
				privateDock.field_146124_l = false;
			}
			buttonList.add(privateStorage);
			buttonList.add(privatePilot);
			buttonList.add(privateDock);
	    	
			showControls = false;
			// controlsList now refers to the very list the caller passed in, so setChecked
			// searches whatever buttons that list holds.
			controlsList = buttonList;
		}
	}

	@Override
	public void drawGuiContainerForegroundLayer(int x, int y, FontRenderer fontRendererObj) {
		// Coordinates here are given without guiLeft and guiTop, unlike the background layer.
		if (this.show) {
			int left = -116;
			fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.options.title", new Object[0]), left, 6, 0);
			
			// Rockets
			boolean creative = false;
			// creative can only be true when the board has the rocket upgrade and a player is riding
			// it.
			if (hoverboard.hasUpgrade(HoverboardUpgrades.rocket) && hoverboard.isBeingRiddenByPlayer())
				creative = hoverboard.getPlayerRiding().field_71075_bZ.field_75098_d;
			// The second colour is used only when more rockets are queued than held and creative is
			// false. Otherwise the first colour is used.
			fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.options.rockets", new Object[] { hoverboard.getCurrentRocketsToShoot() }), -102, 181, hoverboard.getCurrentRocketsToShoot() > hoverboard.getCurrentRockets() ? creative ? 2302755 : 13116195 : 2302755);
			
			// Private Storage
			fontRendererObj.func_78276_b(I18n.func_135052_a("container.hoverboard.options.owner.title", new Object[0]), left, 116, 0);
		}
	}

	@Override
	public void initGui(List buttonList, int guiLeft, int guiTop) {
		// The tab sits 20 pixels above the container at guiLeft + 3, sized 50 by 20, and is added
		// whether or not the panel is shown.
		buttonList.add(new GuiButton(ButtonData.OPTIONS.value, guiLeft + 3, guiTop - 20, 50, 20, I18n.func_135052_a("container.hoverboard.button.options", new Object[0])));		
	}

	/**
	 * Dispatches by button id. The Options tab toggles the panel. The rocket arrows send
	 * PacketGuiRocket with true for add and false for minus, together with the board's entity id.
	 * The particles checkbox only sets the local entity's flag. Any other checkbox is synced
	 * through PacketDataSync.
	 */
	@Override
	public void actionPerformed(GuiButton button) {    	
		// Both flags move together, and a true showControls makes the next background draw build
		// the controls; ShowGui(false) then hides the other panels whichever way this one was
		// toggled.
		if (button.field_146127_k == ButtonData.OPTIONS.value) {
			if (!show) {
				show = true;
				showControls = true;
			} else {
				show = false;
				showControls = false;
			}
    		
			ShowGui(false);
    		
			guiHoverboard.func_73866_w_();
		} else if (button.field_146127_k == ButtonData.ROCKETS_MINUS.value)
			PacketDispatcher.sendToServer(new PacketGuiRocket(false, hoverboard.func_145782_y()));
		else if (button.field_146127_k == ButtonData.ROCKETS_ADD.value)
			PacketDispatcher.sendToServer(new PacketGuiRocket(true, hoverboard.func_145782_y()));
		else if (button.field_146127_k == ButtonData.OPTIONS_PARTICLES.value)
			hoverboard.setDisplayParticles(((GuiCheckbox) button).isChecked());
		else
			if (button instanceof GuiCheckbox) {
				// Reaches here only for checkboxes other than particles; the id is mapped back
				// through ButtonData to its HoverboardOptions entry and sent with the local
				// player's entity id, the board's entity id and the new checked state.
				GuiCheckbox checkbox = (GuiCheckbox) button;
				ButtonData buttonData = ButtonData.GetValue(checkbox.field_146127_k);
				PacketDispatcher.sendToServer(new PacketDataSync(Minecraft.func_71410_x().field_71439_g.func_145782_y(), hoverboard.func_145782_y(), buttonData.hoverboardOptions, checkbox.isChecked()));
			}
	}

	/**
	 * The options argument is matched against HoverboardOptions.value, and the matching ButtonData
	 * id picks the checkbox in controlsList; add == 1 means checked. For example, shield's value
	 * selects OPTIONS_SHIELD, id 24, and add 0 unticks the checkbox with id 24. Entries without an
	 * option and non-checkbox controls are skipped. Before the controls are built, controlsList is
	 * the empty list from the constructor, so nothing changes.
	 */
	@Override
	public void setChecked(int options, byte add) {
		for (ButtonData buttonData : ButtonData.values()) {
			if (buttonData.hoverboardOptions != null && buttonData.hoverboardOptions.value == options) {
				if (controlsList != null) {
					for(Object object : controlsList) {
						if (object instanceof GuiCheckbox) {
							GuiCheckbox checkbox = (GuiCheckbox) object;
							if (checkbox.field_146127_k == buttonData.value)
								checkbox.setIsChecked(add == 1);
						}
					}
				}
			}
		}
	}
	
}
