/*
 * Lists the upgrades a hoverboard can receive. Each has a distinct power-of-two value, a
 * translation key and an optional array of TexturedModels to draw on the board. onUse applies one
 * upgrade to a board: it calls the board's func_70642_aH, passes the upgrade's models to addModel
 * and, for thruster only, sets two base attribute values. On the server it then sends a
 * PacketEntityUpdate for the board to all clients. getName turns the key into display text with
 * I18n.
 */
package com.valrotor.hoverboardmod.hoverboard;

import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeMining;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeRockets;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeShield;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeShieldCentre;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeStorage;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeStorageLock;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeThruster;
import com.valrotor.hoverboardmod.client.model.TexturedModel;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.client.PacketEntityUpdate;

import net.minecraft.client.resources.I18n;
import net.minecraft.entity.SharedMonsterAttributes;

public enum HoverboardUpgrades {
    /**
     * Each constant builds its TexturedModel instances once, so addModel puts these same shared
     * objects into the lists of every board that gets this upgrade.
     */
    rocket(1, "hoverboard.upgrade.rocket", new TexturedModel[]{new TexturedModel(new ModelHoverboardUpgradeRockets(false), TexturedModel.TEXTURE_ROCKETS, false, false), new TexturedModel(new ModelHoverboardUpgradeRockets(true), 5, true, true, "rockets", (byte) 15)}),
    thruster(2, "hoverboard.upgrade.thruster", new TexturedModel[]{new TexturedModel(new ModelHoverboardUpgradeThruster(), TexturedModel.TEXTURE_UPGRADE_THRUSTER, false, false), new TexturedModel(new ModelHoverboardUpgradeThruster.ModelHoverboardUpgradeThrusterCentre(), TexturedModel.TEXTURE_UPGRADE_THRUSTER, true, true)}),
    storage(4, "hoverboard.upgrade.storage", new TexturedModel[]{new TexturedModel(new ModelHoverboardUpgradeStorage(), TexturedModel.TEXTURE_CHEST_CARBON, false, false), new TexturedModel(new ModelHoverboardUpgradeStorageLock(), TexturedModel.TEXTURE_CHEST_CARBON, true, true)}),
    light(8, "hoverboard.upgrade.light", null),
    mining(16, "hoverboard.upgrade.mining", new TexturedModel[]{new TexturedModel(new ModelHoverboardUpgradeMining(), TexturedModel.TEXTURE_MINING, false, false)}),
    item_collection(32, "hoverboard.upgrade.item_collection", null),
    shield(64, "hoverboard.upgrade.shield", new TexturedModel[]{new TexturedModel(new ModelHoverboardUpgradeShield(), TexturedModel.TEXTURE_UPGRADE_SHEILD, true, false), new TexturedModel(new ModelHoverboardUpgradeShield(), 3, true, true, "shield", (byte) 26), new TexturedModel(new ModelHoverboardUpgradeShieldCentre(), TexturedModel.TEXTURE_UPGRADE_SHEILD, true, true)}),
    cooling(128, "hoverboard.upgrade.cooling", null),
    energy_capacity(256, "hoverboard.upgrade.energy_capacity", null),
    aquatic(512, "hoverboard.upgrade.aquatic", null),
    efficiency(1024, "hoverboard.upgrade.efficiency", null);

    /**
     * Powers of two from 1 (rocket) to 1024 (efficiency); no two constants share a bit, so a
     * board's upgrades can be combined in one int.
     */
    public int value;
    /**
     * Null for light, item_collection, cooling, energy_capacity, aquatic and efficiency, and
     * addModel then adds nothing for them.
     */
    private TexturedModel[] modelTextures;
    /**
     * Holds a translation key, not display text; getName looks it up.
     */
    private String name;


    HoverboardUpgrades(int value, String name, TexturedModel[] modelTexture) {
        this.value = value;
        this.name = name;
        this.modelTextures = modelTexture;
    }

    /**
     * Sorts this upgrade's models into the board's two lists: models whose shouldRenderPass is
     * true go to getModelsRenderPass, the rest go to getModels. A null or empty array adds
     * nothing.
     */
    public void addModel(EntityHoverboard hoverboard) {
        if (modelTextures != null && modelTextures.length > 0) {
            for (int i = 0; i < this.modelTextures.length; i++) {
                if (this.modelTextures[i].shouldRenderPass()) {
                    hoverboard.getModelsRenderPass().add(this.modelTextures[i]);
                } else hoverboard.getModels().add(this.modelTextures[i]);
            }
        }
    }

    public void onUse(EntityHoverboard hoverboard) {
            hoverboard.func_70642_aH();
            addModel(hoverboard);
        if (this.equals(thruster)) {
            // Thruster only: if the base value of field_111263_d is below 2 it is set to 1, so a
            // base of 0.3 becomes 1 while 2.0 is left as is. field_111266_c is then set to 0.5 on
            // every use.
            if (hoverboard.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111125_b() < 2) {
                hoverboard.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1);
            }

            hoverboard.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5);
        }
        // The broadcast happens only where the world's field_72995_K is false, which is the server
        // side, because sendToAll pushes the packet to every connected client.
        if (!hoverboard.field_70170_p.field_72995_K) {
            PacketDispatcher.sendToAll(new PacketEntityUpdate(hoverboard.func_145782_y(), (byte) 0, (byte) 5));
        }
    }

    public int getValue() {
        return this.value;
    }

    /**
     * The models addModel puts on a board, or null; RenderHoverboard compares them with the board's
     * lists to keep the models drawn in step with the upgrade bits.
     */
    public TexturedModel[] getModelTextures() {
        return this.modelTextures;
    }

    /**
     * Translates the stored key with I18n into the current language.
     */
    public String getName() {
        return I18n.func_135052_a(this.name);
    }
}
