/*
 * Sets up the mod's client-only rendering and input across Forge's three loading phases and two
 * model events. preInit creates and registers five key bindings and two entity renderers. init
 * registers player model and render base classes, entity render factories, item stack renderers,
 * tile entity renderers and the HUD. postInit records two sphere display lists whose ids are kept
 * in static fields. Separately, the static event handlers map items and blocks to their inventory
 * models, and once models are baked they wrap eight item models and store each wrapper in a static
 * field of its item renderer class.
 */
package com.valrotor.hoverboardmod.proxy;

import api.player.model.ModelPlayerAPI;
import api.player.render.RenderPlayerAPI;

import com.valrotor.hoverboardmod.blocks.BlockBaseMachine;
import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.client.model.ItemLayerWrapper;
import com.valrotor.hoverboardmod.client.render.api.HoverboardModelPlayerBase;
import com.valrotor.hoverboardmod.client.render.api.HoverboardRenderPlayerBase;
import com.valrotor.hoverboardmod.client.renderer.entity.RenderHoverboard;
import com.valrotor.hoverboardmod.client.renderer.entity.RenderRocket;
import com.valrotor.hoverboardmod.client.renderer.hud.RenderHoverboardHud;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemBuilder;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemCharger;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemHoverboard;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemLoader;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemMeltSpinner;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemSolarPanel;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemUnloader;
import com.valrotor.hoverboardmod.client.renderer.tileentity.RenderTileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.client.renderer.tileentity.RenderTileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.client.renderer.tileentity.RenderTileEntityHoverboardDocker;
import com.valrotor.hoverboardmod.client.renderer.tileentity.RenderTileEntityMeltSpinner;
import com.valrotor.hoverboardmod.client.renderer.tileentity.RenderTileEntitySolarPanel;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.entities.EntityRocket;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.items.ItemUpgrade;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.IRegistry;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;
import org.lwjgl.util.glu.Sphere;

@SideOnly(Side.CLIENT)
@Mod.EventBusSubscriber(modid = "hoverboardmod", value = Side.CLIENT)
public class ClientProxy implements IProxy {
	/**
	 * Assigned in preInit, so they are null if read before it runs.
	 */
	public static KeyBinding KEY_HOVERBOARD_ASCEND, KEY_HOVERBOARD_DESCEND, KEY_HOVERBOARD_ROCKET, KEY_HOVERBOARD_BOOOST, KEY_HOVERBOARD_INVENTORY;
	/**
	 * Display list ids assigned in postInit; they read 0 until then.
	 */
	public static int        RENDER_ID_SPHERE_OUTSIDE, RENDER_ID_SPHERE_INSIDE;

	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// When Config.JUMP_ASCEND is true, this binding gets the ".ignore" translation key and no
		// default key; when false it gets "key.hoverboard.up" bound to Z. The descend binding
		// follows the same rule with Config.SPRINT_DESCEND and X.
		KEY_HOVERBOARD_ASCEND = new KeyBinding(Config.JUMP_ASCEND ? "key.hoverboard.up.ignore" : "key.hoverboard.up", Config.JUMP_ASCEND ? Keyboard.KEY_NONE : Keyboard.KEY_Z, "key.categories.hoverboard");
		KEY_HOVERBOARD_DESCEND = new KeyBinding(Config.SPRINT_DESCEND ? "key.hoverboard.down.ignore" : "key.hoverboard.down", Config.SPRINT_DESCEND ? Keyboard.KEY_NONE : Keyboard.KEY_X, "key.categories.hoverboard");
		KEY_HOVERBOARD_ROCKET = new KeyBinding("key.hoverboard.rocket", Keyboard.KEY_R, "key.categories.hoverboard");
		KEY_HOVERBOARD_BOOOST = new KeyBinding("key.hoverboard.boost", Keyboard.KEY_F, "key.categories.hoverboard");
		KEY_HOVERBOARD_INVENTORY = new KeyBinding("key.hoverboard.inventory", Keyboard.KEY_I, "key.categories.hoverboard");
		
		// Each of the five bindings must be registered here, or the fields would hold bindings
		// that are never registered.
		ClientRegistry.registerKeyBinding(KEY_HOVERBOARD_ASCEND);
		ClientRegistry.registerKeyBinding(KEY_HOVERBOARD_DESCEND);
		ClientRegistry.registerKeyBinding(KEY_HOVERBOARD_ROCKET);
		ClientRegistry.registerKeyBinding(KEY_HOVERBOARD_BOOOST);
		ClientRegistry.registerKeyBinding(KEY_HOVERBOARD_INVENTORY);

		// Constructor references act as render factories here; init later registers factories for
		// the same two entity classes again.
		RenderingRegistry.registerEntityRenderingHandler(EntityHoverboard.class, RenderHoverboard::new);
		RenderingRegistry.registerEntityRenderingHandler(EntityRocket.class, RenderRocket::new);
	}

	@Override
	public void init(FMLInitializationEvent event) {		
        // Both base classes are registered under the id "hoverboardmod".
        ModelPlayerAPI.register("hoverboardmod", HoverboardModelPlayerBase.class);
        RenderPlayerAPI.register("hoverboardmod", HoverboardRenderPlayerBase.class);

        if(EntityHoverboard.class != null) {
            RenderingRegistry.registerEntityRenderingHandler(EntityHoverboard.class, RenderFactoryEntityHoverboard.INSTANCE);
        }

        if(EntityRocket.class != null) {
            RenderingRegistry.registerEntityRenderingHandler(EntityRocket.class, RenderFactoryEntityRocket.INSTANCE);
        }
        
        // The renderer is set only when both items exist, because each of the two items gets its
        // own RenderItemHoverboard.
        if(HoverboardModItems.hoverboard != null && HoverboardModItems.hoverboard_capacity_upgrade != null) {
        	HoverboardModItems.hoverboard.setTileEntityItemStackRenderer(new RenderItemHoverboard());
        	HoverboardModItems.hoverboard_capacity_upgrade.setTileEntityItemStackRenderer(new RenderItemHoverboard());
        }

        // Binds the tile entity renderers during init, after preInit has finished.
        registerTESRs();
		
		// A fresh HUD renderer instance goes on the Forge event bus so its event handlers start
		// receiving events.
		MinecraftForge.EVENT_BUS.register(new RenderHoverboardHud());
	}
	
	@Override
	public void postInit(FMLPostInitializationEvent event) {
		// One Sphere object is configured once and drawn twice. Only its orientation changes
		// between the two recordings.
		Sphere sphere = new Sphere();
		
		sphere.setDrawStyle(GLU.GLU_FILL);
		sphere.setTextureFlag(true);
		sphere.setNormals(GLU.GLU_SMOOTH);
		sphere.setOrientation(GLU.GLU_OUTSIDE);
		
		// Record the sphere into a display list
		RENDER_ID_SPHERE_OUTSIDE = GlStateManager.func_187442_t(1);
		// The sphere is drawn between this call and the next GlStateManager call. GL_COMPILE
		// stores the drawing commands in the list without showing them, so nothing appears during
		// postInit.
		GlStateManager.func_187423_f(RENDER_ID_SPHERE_OUTSIDE, GL11.GL_COMPILE);
		// Radius 3.5 with 32 slices and 32 stacks. The same values are used for the inside list so
		// both spheres match.
		sphere.draw(3.5f, 32, 32);
		GlStateManager.func_187415_K();
		
		// Flipping the orientation and recording again gives a second list that differs only in
		// which way the faces and normals point, for viewing the sphere from within.
		sphere.setOrientation(GLU.GLU_INSIDE);
			
		RENDER_ID_SPHERE_INSIDE = GlStateManager.func_187442_t(1);
		GlStateManager.func_187423_f(RENDER_ID_SPHERE_INSIDE, GL11.GL_COMPILE);
		sphere.draw(3.5f, 32, 32);
		GlStateManager.func_187415_K();
	}
	
	@Override
	public EntityPlayer getPlayerEntity(MessageContext ctx) {
		// On the client side it returns the local player held by the Minecraft instance. On the
		// server side it returns the player tied to the server network handler of the message
		// context.
		return ctx.side.isClient() ? Minecraft.func_71410_x().field_71439_g : ctx.getServerHandler().field_147369_b;
	}
	
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		registerBlockRenders();
		registerItemRenders();
	}
	
	@SubscribeEvent
	public static void onModelBake(ModelBakeEvent event) {
		// The registry maps each inventory model location to the model baked for it.
		IRegistry<ModelResourceLocation, IBakedModel> modelRegistry = event.getModelRegistry();
		
		// The same three steps repeat for eight items: read the baked model at the location, wrap
		// it, store the wrapper in the renderer's static field, and put the wrapper back under the
		// same key.
		ModelResourceLocation modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "builder"), "inventory");
		// The wrapper is built around whatever baked model is currently registered for the
		// builder's inventory location.
		ItemLayerWrapper itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		RenderItemBuilder.layerWrapper = itemLayerWrapper;
		// Replacing the entry under the same key means any later lookup of this location returns
		// the wrapper, not the bare model.
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "loader"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		RenderItemLoader.layerWrapper = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "unloader"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		RenderItemUnloader.layerWrapper = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "charger"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		RenderItemCharger.layerWrapper = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "melt_spinner"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		RenderItemMeltSpinner.layerWrapper = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "solar_panel"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		RenderItemSolarPanel.layerWrapper = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "hoverboard"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		// The hoverboard and the capacity upgrade both use RenderItemHoverboard, but each wrapper
		// goes to its own field.
		RenderItemHoverboard.layerWrapper = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
		
		modelResourceLocation = new ModelResourceLocation(new ResourceLocation("hoverboardmod", "hoverboard_capacity_upgrade"), "inventory");
		itemLayerWrapper = new ItemLayerWrapper(modelRegistry.func_82594_a(modelResourceLocation));
		// This field is separate from layerWrapper, so the renderer class holds both the plain
		// hoverboard wrapper and the capacity wrapper.
		RenderItemHoverboard.layerWrapperCapacity = itemLayerWrapper;
		modelRegistry.func_82595_a(modelResourceLocation, itemLayerWrapper);
	}
	
	/**
	 * Called from registerModels. Plain items get metadata 0 mapped to their registry name, the
	 * upgrade item gets one variant per upgrade, and the six machine block items get item stack
	 * renderers.
	 */
	public static void registerItemRenders() {
		registerItemRender(HoverboardModItems.hoverboard);
		registerItemRender(HoverboardModItems.hoverboard_capacity_upgrade);

		registerItemRender(HoverboardModItems.rocket_ammunition);
		
		registerItemRender(HoverboardModItems.carbon_fibre);
		registerItemRender(HoverboardModItems.carbon_fibre_door);
		registerItemRender(HoverboardModItems.battery);
		registerItemRender(HoverboardModItems.monitor);
		registerItemRender(HoverboardModItems.power_module);
		registerItemRender(HoverboardModItems.thruster);
		registerItemRender(HoverboardModItems.rocket_launcher);
		registerItemRender(HoverboardModItems.lights);
		
		registerItemRender(HoverboardModItems.silicon);
		registerItemRender(HoverboardModItems.pcb);
		registerItemRender(HoverboardModItems.processor);
		registerItemRender(HoverboardModItems.microcontroller);
		
		registerItemRender(HoverboardModItems.aerogel);
		
		registerItemRender(HoverboardModItems.pitch);
		registerItemRender(HoverboardModItems.mesophase_pitch);
		registerItemRender(HoverboardModItems.pitch_fibres);
		
		registerItemRender(HoverboardModItems.crank);
		registerItemRender(HoverboardModItems.iron_rod);
		
		registerItemRender(HoverboardModItems.wrench);
		registerItemRender(HoverboardModItems.repair_kit);
		
	    // The metadata value equals the loop index over HoverboardUpgrades.values(). With three
	    // upgrades, metadata 0, 1 and 2 map to the locations named by ItemUpgrade.getTexture(0),
	    // (1) and (2), and each location is also registered as a variant.
	    for(int i = 0; i < HoverboardUpgrades.values().length; ++i) {
			ModelLoader.setCustomModelResourceLocation(HoverboardModItems.upgrade, i, new ModelResourceLocation(new ResourceLocation("hoverboardmod", ItemUpgrade.getTexture(i)), "inventory"));
			ModelBakery.registerItemVariants(HoverboardModItems.upgrade, new ResourceLocation[] { new ResourceLocation("hoverboardmod", ItemUpgrade.getTexture(i)) });
		}
		
		// Runs without the null check used in init, so both items must already exist when models
		// are registered.
		HoverboardModItems.hoverboard.setTileEntityItemStackRenderer(new RenderItemHoverboard());
		HoverboardModItems.hoverboard_capacity_upgrade.setTileEntityItemStackRenderer(new RenderItemHoverboard());
		
		// Each machine block's item form gets its own renderer, and the models wrapped in
		// onModelBake correspond to these items.
		Item.func_150898_a(HoverboardModBlocks.builder).setTileEntityItemStackRenderer(new RenderItemBuilder());
		Item.func_150898_a(HoverboardModBlocks.loader).setTileEntityItemStackRenderer(new RenderItemLoader());
		Item.func_150898_a(HoverboardModBlocks.unloader).setTileEntityItemStackRenderer(new RenderItemUnloader());
		Item.func_150898_a(HoverboardModBlocks.charger).setTileEntityItemStackRenderer(new RenderItemCharger());
		Item.func_150898_a(HoverboardModBlocks.melt_spinner).setTileEntityItemStackRenderer(new RenderItemMeltSpinner());
		Item.func_150898_a(HoverboardModBlocks.solar_panel).setTileEntityItemStackRenderer(new RenderItemSolarPanel());
	}
	
	/**
	 * Maps metadata 0 of the item to its registry name with the "inventory" variant. It then
	 * registers a variant location built from the "hoverboardmod" domain and the registry name.
	 * The item must have a registry name, or getRegistryName() returns null and the calls fail.
	 */
	private static void registerItemRender(Item item) {
		ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
		ModelBakery.registerItemVariants(item, new ResourceLocation[] { new ResourceLocation("hoverboardmod", item.getRegistryName().func_110623_a()) });
	}
	
	/**
	 * Inventory models are set for the twelve blocks, all at metadata 0. The six machine blocks
	 * then get custom state mappers.
	 */
	public static void registerBlockRenders() {
		registerBlockModel(HoverboardModBlocks.carbon_fibre_block, 0);
		registerBlockModel(HoverboardModBlocks.carbon_fibre_stairs, 0);
		registerBlockModel(HoverboardModBlocks.carbon_fibre_slab, 0);
		registerBlockModel(HoverboardModBlocks.carbon_fibre_fence, 0);
		registerBlockModel(HoverboardModBlocks.carbon_fibre_door, 0);
		registerBlockModel(HoverboardModBlocks.carbon_fibre_wall, 0);
		registerBlockModel(HoverboardModBlocks.builder, 0);
		registerBlockModel(HoverboardModBlocks.charger, 0);
		registerBlockModel(HoverboardModBlocks.loader, 0);
		registerBlockModel(HoverboardModBlocks.unloader, 0);
		registerBlockModel(HoverboardModBlocks.melt_spinner, 0);
		registerBlockModel(HoverboardModBlocks.solar_panel, 0);
		
		// A mapper built from the four BlockBaseMachine direction properties replaces the default
		// state-to-model mapping for this block. The five machines below get the same mapper.
		ModelLoader.setCustomStateMapper(HoverboardModBlocks.builder, (new StateMap.Builder())
			.func_178442_a(new IProperty[] { BlockBaseMachine.EAST })
			.func_178442_a(new IProperty[] { BlockBaseMachine.NORTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.SOUTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.WEST })
			.func_178441_a());
		
		ModelLoader.setCustomStateMapper(HoverboardModBlocks.charger, (new StateMap.Builder())
			.func_178442_a(new IProperty[] { BlockBaseMachine.EAST })
			.func_178442_a(new IProperty[] { BlockBaseMachine.NORTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.SOUTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.WEST })
			.func_178441_a());
		
		ModelLoader.setCustomStateMapper(HoverboardModBlocks.loader, (new StateMap.Builder())
			.func_178442_a(new IProperty[] { BlockBaseMachine.EAST })
			.func_178442_a(new IProperty[] { BlockBaseMachine.NORTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.SOUTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.WEST })
			.func_178441_a());
		
		ModelLoader.setCustomStateMapper(HoverboardModBlocks.unloader, (new StateMap.Builder())
			.func_178442_a(new IProperty[] { BlockBaseMachine.EAST })
			.func_178442_a(new IProperty[] { BlockBaseMachine.NORTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.SOUTH })
			.func_178442_a(new IProperty[] { BlockBaseMachine.WEST })
			.func_178441_a());
		
		ModelLoader.setCustomStateMapper(HoverboardModBlocks.melt_spinner, (new StateMap.Builder())
				.func_178442_a(new IProperty[] { BlockBaseMachine.EAST })
				.func_178442_a(new IProperty[] { BlockBaseMachine.NORTH })
				.func_178442_a(new IProperty[] { BlockBaseMachine.SOUTH })
				.func_178442_a(new IProperty[] { BlockBaseMachine.WEST })
				.func_178441_a());

		ModelLoader.setCustomStateMapper(HoverboardModBlocks.solar_panel, (new StateMap.Builder())
				.func_178442_a(new IProperty[] { BlockBaseMachine.EAST })
				.func_178442_a(new IProperty[] { BlockBaseMachine.NORTH })
				.func_178442_a(new IProperty[] { BlockBaseMachine.SOUTH })
				.func_178442_a(new IProperty[] { BlockBaseMachine.WEST })
				.func_178441_a());
	}
	
	/**
	 * Each tile entity class is bound to a single renderer instance, which every tile entity of
	 * that class shares.
	 */
	public static void registerTESRs() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHoverboardBuilder.class, new RenderTileEntityHoverboardBuilder());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHoverboardDocker.class, new RenderTileEntityHoverboardDocker());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityHoverboardCharger.class, new RenderTileEntityHoverboardCharger());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntityMeltSpinner.class, new RenderTileEntityMeltSpinner());
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySolarPanel.class, new RenderTileEntitySolarPanel());
	}
	
	/**
	 * Maps the block's item form at the given metadata to the block's registry name with the
	 * "inventory" variant.
	 */
	public static void registerBlockModel(Block block, int meta) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), meta, new ModelResourceLocation(block.getRegistryName(), "inventory"));
	}
	
	/**
	 * A shared singleton factory; every call to createRenderFor builds a new RenderHoverboard for
	 * the given manager.
	 */
	public static class RenderFactoryEntityHoverboard implements IRenderFactory<EntityHoverboard> {
		public static final RenderFactoryEntityHoverboard INSTANCE = new RenderFactoryEntityHoverboard();

		@Override
		public Render<EntityHoverboard> createRenderFor(RenderManager manager) {
			return new RenderHoverboard(manager);
		}
	}

    /**
     * Works the same way as the hoverboard factory, but builds RenderRocket.
     */
    public static class RenderFactoryEntityRocket implements IRenderFactory<EntityRocket> {
        public static final RenderFactoryEntityRocket INSTANCE = new RenderFactoryEntityRocket();

        @Override
        public Render<EntityRocket> createRenderFor(RenderManager manager) {
            return new RenderRocket(manager);
        }
    }
}
