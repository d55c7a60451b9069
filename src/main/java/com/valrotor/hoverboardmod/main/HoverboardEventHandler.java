/*
 * Handles three Forge events: key input, item-frame rendering and loot-table loading. On each key
 * event, onKeyInput copies the state of the ascend, descend, boost and rocket bindings into static
 * flags on Main, where other code can read them. It also asks the server to open a hoverboard's
 * inventory. The other two handlers tilt two mod items inside item frames and append an aerogel
 * pool to three vanilla loot tables as they load.
 */
package com.valrotor.hoverboardmod.main;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardInventory;
import com.valrotor.hoverboardmod.proxy.ClientProxy;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.conditions.RandomChance;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.LootingEnchantBonus;
import net.minecraft.world.storage.loot.functions.SetCount;
import net.minecraftforge.client.event.RenderItemInFrameEvent;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class HoverboardEventHandler {

    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event) {
        // Config.JUMP_ASCEND picks where the up flag comes from: a game-settings binding when
        // true, the mod's own ascend binding otherwise. SPRINT_DESCEND does the same for the down
        // flag.
        if (Config.JUMP_ASCEND) {
            Main.KEY_UP_PRESSED = Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d();
        } else {
            Main.KEY_UP_PRESSED = ClientProxy.KEY_HOVERBOARD_ASCEND.func_151470_d();
        }
        if (Config.SPRINT_DESCEND) {
            Main.KEY_DOWN_PRESSED = Minecraft.func_71410_x().field_71474_y.field_151444_V.func_151470_d();
        } else {
            Main.KEY_DOWN_PRESSED = ClientProxy.KEY_HOVERBOARD_DESCEND.func_151470_d();
        }
        Main.KEY_BOOST_PRESSED = ClientProxy.KEY_HOVERBOARD_BOOOST.func_151470_d();
        Main.KEY_ROCKET_PRESSED = ClientProxy.KEY_HOVERBOARD_ROCKET.func_151470_d();
        // The inventory key is ignored while the chat screen is open, so typing that key in chat
        // opens nothing.
        if(!FMLClientHandler.instance().isGUIOpen(GuiChat.class)) {
            int key = Keyboard.getEventKey();
            boolean isDown = Keyboard.getEventKeyState();
            EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
            // Only a press event counts, not a release, and func_184187_bx() must return an
            // EntityHoverboard.
            if (isDown && (key == ClientProxy.KEY_HOVERBOARD_INVENTORY.func_151463_i()) && (player.func_184187_bx() instanceof EntityHoverboard)) {
                EntityHoverboard hoverboard = ((EntityHoverboard)player.func_184187_bx());
                // Private storage only opens for the owner
                if(hoverboard.getPrivateStorage()) {
                    // If getOwnerUUID() returns null, the equals check fails, so a private board
                    // with no owner never sends the request.
                    if (player.func_110124_au().equals(hoverboard.getOwnerUUID())) {
                        PacketDispatcher.sendToServer(new PacketHoverboardInventory((byte) 1, player.func_184187_bx().func_145782_y()));
                    }
                } else {
                    PacketDispatcher.sendToServer(new PacketHoverboardInventory((byte) 1, player.func_184187_bx().func_145782_y()));
                }
            }
        }
    }

    @SuppressWarnings("unused")
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void renderItemInFrameEvent(RenderItemInFrameEvent event) {
        // The event is not cancelled, so normal frame rendering still runs with these transforms
        // on the current matrix: a 0.05 shift along negative z, then a 270-degree turn about the x
        // axis.
        if (event.getItem().func_77973_b() == HoverboardModItems.hoverboard || event.getItem().func_77973_b() == HoverboardModItems.hoverboard_capacity_upgrade) {
            GL11.glTranslatef(0, 0, -0.05f);
            GL11.glRotated(270, 1, 0, 0);
        }
    }

    @SubscribeEvent
    public void onLootTablesLoaded(LootTableLoadEvent event) {
        if (event.getName().equals(LootTableList.field_186422_d) || event.getName().equals(LootTableList.field_186424_f) || event.getName().equals(LootTableList.field_186430_l)) {
            int probability = 1;
            int quantityMin = 1;
            int quantityMax = 4;
            int lootBonusMin = 0;
            int lootBonusMax = 1;
            String name = ModInfo.MOD_ID + ":" + "aerogel";
            ArrayList<LootCondition> lootConditions = new ArrayList<>();
            // RandomChance passes when a random float in [0,1) is below its chance, so a
            // probability of 1 always passes. The same condition array gates the count function,
            // the entry and the pool.
            lootConditions.add(new RandomChance(probability));
            LootCondition[] lootConditionChance = lootConditions.toArray(new LootCondition[]{});
            ArrayList<LootFunction> lootFunctions = new ArrayList<>();
            lootFunctions.add(new SetCount(lootConditionChance, new RandomValueRange(quantityMin, quantityMax)));
            // Looting adds 0 to 1 items per enchantment level. The trailing limit of 0 leaves the
            // count uncapped.
            lootFunctions.add(new LootingEnchantBonus(new LootCondition[]{}, new RandomValueRange(lootBonusMin, lootBonusMax), 0));
            LootEntryItem[] lootEntryItem = {new LootEntryItem(HoverboardModItems.aerogel, 10, 1, lootFunctions.toArray(new LootFunction[]{}), lootConditionChance, name)};
            // One roll and no bonus rolls with a single entry means each generation of these
            // tables adds exactly one stack, for example 3 aerogel. Weight 10 only matters against
            // other entries, and this pool has none.
            LootPool lootPool = new LootPool(lootEntryItem, lootConditionChance, new RandomValueRange(1), new RandomValueRange(0), name);
            event.getTable().addPool(lootPool);
        }
    }

}
