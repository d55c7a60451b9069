/*
 * Mod entry point that FML drives through preInit, init and postInit in that order; as an
 * EventBusSubscriber, its static handlers also run on Forge registry events. preInit loads
 * metadata and config, then registers packets, the key-and-loot handler and the proxy. init adds
 * the optional Galacticraft handler, tile entities and the GUI handler, and postInit loads
 * recipes. The class also holds global state: the creative tab, the key flags and the GUI ids.
 */
package com.valrotor.hoverboardmod.main;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.crafting.CraftingRecipes;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.entities.EntityRocket;
import com.valrotor.hoverboardmod.inventory.GuiHandler;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.proxy.IProxy;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * FML refuses to load the mod unless redstoneflux and RenderPlayerAPI are present and loaded
 * first. It accepts only the exact Minecraft version in ModInfo.
 */
@Mod(modid = ModInfo.MOD_ID, name = ModInfo.MOD_NAME, version = ModInfo.MOD_VERSION, acceptedMinecraftVersions = "[" + ModInfo.MINECRAFT_VERSION + "]", useMetadata = false, updateJSON = ModInfo.MOD_UPDATE_JSON, dependencies = "required-after:redstoneflux;" + "required-after:RenderPlayerAPI;")
@Mod.EventBusSubscriber
public class Main {

    /**
     * FML injects the mod instance here. registerEntities passes it on, so it must be set before
     * the entity registry event fires.
     */
    @Mod.Instance(ModInfo.MOD_ID)
    public static Main INSTANCE;

    @SuppressWarnings("unused")
    @SidedProxy(clientSide = "com.valrotor.hoverboardmod.proxy.ClientProxy", serverSide = "com.valrotor.hoverboardmod.proxy.ServerProxy")
    public static IProxy PROXY;

    public static CreativeTabs TAB_HOVERBOARD = new HoverboardModTab(CreativeTabs.getNextID(), "hoverboard");

    /**
     * HoverboardEventHandler.onKeyInput rewrites KEY_UP, KEY_DOWN, KEY_BOOST and KEY_ROCKET on
     * each key event, so they hold binding states as of the last key event rather than a per-tick
     * poll.
     */
    public static boolean KEY_UP_PRESSED = false;
    public static boolean KEY_DOWN_PRESSED = false;
    public static boolean KEY_ROCKET_PRESSED = false;
    public static boolean KEY_INV_PRESSED = false;
    public static boolean KEY_BOOST_PRESSED = false;

    /**
     * GUI ids must stay distinct. Storage page n uses id n for pages 2 to 9, following id 1 for
     * the main hoverboard GUI.
     */
    public static final int GUI_ID_HOVERBOARD_BUILDER = 0;

    public static final int GUI_ID_HOVERBOARD = 1;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_2 = 2;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_3 = 3;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_4 = 4;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_5 = 5;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_6 = 6;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_7 = 7;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_8 = 8;
    public static final int GUI_ID_HOVERBOARD_STORAGE_PAGE_9 = 9;
    public static final int GUI_ID_HOVERBOARD_DOCKER = 10;
    public static final int GUI_ID_MELT_SPINNER = 11;
    public static final int GUI_ID_SOLAR_PANEL = 12;

    public static final int GUI_ID_HOVERBOARD_CHARGER = 13;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Config loads before the event handler is registered, since onKeyInput reads Config
        // flags. Packets are registered before the handler that sends them.
        ModInfo.load(event);
        Config.loadConfig(event);
        PacketDispatcher.registerPackets();
        MinecraftForge.EVENT_BUS.register(new HoverboardEventHandler());
        PROXY.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        Config.getModsLoaded(event);
        // Only registered when Galacticraft is loaded, since the handler names its event class.
        if (Config.GALACTICRAFT_INSTALLED) {
            MinecraftForge.EVENT_BUS.register(new HoverboardEventGalacticraft());
        }
        registerTileEntities();
        PROXY.init(event);
        // Routes openGui requests that name this mod instance to GuiHandler.
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        CraftingRecipes.loadCraftingRecipes();
        PROXY.postInit(event);
    }

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        HoverboardModBlocks.registerBlocks(event.getRegistry());
    }

    @SuppressWarnings("unused")
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        HoverboardModItems.registerItems(event.getRegistry());
        HoverboardModBlocks.registerItemBlocks(event.getRegistry());
    }

    /**
     * Called from init, not from a registry event. These ids are saved with tile entity data, so
     * renaming one breaks loading of existing ones in saved worlds.
     */
    public void registerTileEntities() {
        GameRegistry.registerTileEntity(TileEntityHoverboardBuilder.class, new ResourceLocation(ModInfo.MOD_ID, "tileEntityHoverboardBuilder"));
        GameRegistry.registerTileEntity(TileEntityHoverboardDocker.class, new ResourceLocation(ModInfo.MOD_ID, "tileEntityHoverboardDocker"));
        GameRegistry.registerTileEntity(TileEntityHoverboardCharger.class, new ResourceLocation(ModInfo.MOD_ID, "tileEntityHoverboardCharger"));
        GameRegistry.registerTileEntity(TileEntityMeltSpinner.class, new ResourceLocation(ModInfo.MOD_ID, "tileEntityHoverboardMeltSpinner"));
        GameRegistry.registerTileEntity(TileEntitySolarPanel.class, new ResourceLocation(ModInfo.MOD_ID, "tileEntityHoverboardSolarPanel"));
    }

    @SubscribeEvent
    public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
        // After INSTANCE come tracking range, update interval and velocity syncing. The hoverboard
        // syncs within 128 blocks and the rocket within 512, both every 2 ticks. Ids 0 and 1 must
        // stay unique within this mod.
        EntityRegistry.registerModEntity(new ResourceLocation(ModInfo.MOD_ID, "hoverboard"), EntityHoverboard.class, "hoverboard", 0, INSTANCE, 128, 2, true);
        EntityRegistry.registerModEntity(new ResourceLocation(ModInfo.MOD_ID, "rocket"), EntityRocket.class, "rocket", 1, INSTANCE, 512, 2, true);
    }

}
