/*
 * Tests what the client proxy registers once the client side has loaded. It checks the registered
 * key bindings and their default keys, and the entity and tile-entity renderers. It also checks
 * the item stack renderers and their layer wrappers, the inventory model locations, and two sphere
 * render IDs. Everything is read from Forge's registries and the mod's static fields after a
 * single Game.load(Side.CLIENT).
 */
package com.valrotor.hoverboardmod.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.model.ItemLayerWrapper;
import com.valrotor.hoverboardmod.client.renderer.entity.RenderHoverboard;
import com.valrotor.hoverboardmod.client.renderer.entity.RenderRocket;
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
import com.valrotor.hoverboardmod.items.ItemUpgrade;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

/** Job 1: what the mod registers when it starts on a client. */
public class ClientProxyTest
{
    @BeforeClass
    public static void load()
    {
        // All assertions read state that this single client load registers.
        Game.load(Side.CLIENT);
    }

    private static Class<?> itemRenderer(String name)
    {
        // The class of the item's stack renderer, so each check compares renderer types rather
        // than instances.
        return Game.item(name).getTileEntityItemStackRenderer().getClass();
    }

    @Test
    public void theClientStartsWithItsKeysRenderersModelsSpheresAndJeiPlugin()
    {
        // With the default config jump and sprint ascend and descend, so those two keys start unbound.
        assertEquals(Arrays.asList(ClientProxy.KEY_HOVERBOARD_ASCEND, ClientProxy.KEY_HOVERBOARD_DESCEND, ClientProxy.KEY_HOVERBOARD_ROCKET, ClientProxy.KEY_HOVERBOARD_BOOOST, ClientProxy.KEY_HOVERBOARD_INVENTORY), ClientRegistry.getKeyBindings());
        // The ascend key is checked by its description name and the descend key by having no key,
        // and rocket, boost and inventory keep R, F and I.
        assertEquals("key.hoverboard.up.ignore", ClientProxy.KEY_HOVERBOARD_ASCEND.func_151464_g());
        assertEquals(Keyboard.KEY_NONE, ClientProxy.KEY_HOVERBOARD_DESCEND.func_151463_i());
        assertEquals(Keyboard.KEY_R, ClientProxy.KEY_HOVERBOARD_ROCKET.func_151463_i());
        assertEquals(Keyboard.KEY_F, ClientProxy.KEY_HOVERBOARD_BOOOST.func_151463_i());
        assertEquals(Keyboard.KEY_I, ClientProxy.KEY_HOVERBOARD_INVENTORY.func_151463_i());

        // The entity renderers are made through the registry's factories with the game's render
        // manager, so the checks test the registered factory.
        assertSame(RenderHoverboard.class, RenderingRegistry.createRenderer(EntityHoverboard.class, Minecraft.func_71410_x().func_175598_ae()).getClass());
        assertSame(RenderRocket.class, RenderingRegistry.createRenderer(EntityRocket.class, Minecraft.func_71410_x().func_175598_ae()).getClass());
        // Each of the five tile entity classes has its own special renderer.
        assertSame(RenderTileEntityHoverboardBuilder.class, ClientRegistry.getSpecialRenderer(TileEntityHoverboardBuilder.class).getClass());
        assertSame(RenderTileEntityHoverboardCharger.class, ClientRegistry.getSpecialRenderer(TileEntityHoverboardCharger.class).getClass());
        assertSame(RenderTileEntityHoverboardDocker.class, ClientRegistry.getSpecialRenderer(TileEntityHoverboardDocker.class).getClass());
        assertSame(RenderTileEntityMeltSpinner.class, ClientRegistry.getSpecialRenderer(TileEntityMeltSpinner.class).getClass());
        assertSame(RenderTileEntitySolarPanel.class, ClientRegistry.getSpecialRenderer(TileEntitySolarPanel.class).getClass());

        // Both the plain and capacity hoverboard items use the same hoverboard item renderer.
        assertSame(RenderItemHoverboard.class, itemRenderer("hoverboard"));
        assertSame(RenderItemHoverboard.class, itemRenderer("hoverboard_capacity_upgrade"));
        assertSame(RenderItemBuilder.class, itemRenderer("builder"));
        assertSame(RenderItemCharger.class, itemRenderer("charger"));
        assertSame(RenderItemLoader.class, itemRenderer("loader"));
        assertSame(RenderItemUnloader.class, itemRenderer("unloader"));
        assertSame(RenderItemMeltSpinner.class, itemRenderer("melt_spinner"));
        assertSame(RenderItemSolarPanel.class, itemRenderer("solar_panel"));
        // Each wrapper stands in front of the model baked from the item's JSON and sends the item to its renderer.
        for (ItemLayerWrapper wrapper : new ItemLayerWrapper[] { RenderItemHoverboard.layerWrapper, RenderItemHoverboard.layerWrapperCapacity, RenderItemBuilder.layerWrapper, RenderItemCharger.layerWrapper, RenderItemLoader.layerWrapper, RenderItemUnloader.layerWrapper, RenderItemMeltSpinner.layerWrapper, RenderItemSolarPanel.layerWrapper })
        {
            assertTrue(wrapper.func_188618_c() && wrapper.func_177555_b());
        }
        // Plain items and block items map metadata 0 to their registry name with the inventory
        // variant.
        assertEquals(new ModelResourceLocation(new ResourceLocation("hoverboardmod", "carbon_fibre"), "inventory"), ModelLoader.getModelLocation(Game.item("carbon_fibre"), 0));
        assertEquals(new ModelResourceLocation(new ResourceLocation("hoverboardmod", "carbon_fibre_wall"), "inventory"), ModelLoader.getModelLocation(Item.func_150898_a(Game.block("carbon_fibre_wall")), 0));
        Item upgrade = Game.item("upgrade");
        // The upgrade item has one model per upgrade kind, keyed by the kind's ordinal as metadata
        // and named by ItemUpgrade.getTexture of that ordinal.
        for (HoverboardUpgrades kind : HoverboardUpgrades.values())
        {
            assertEquals(new ModelResourceLocation(new ResourceLocation("hoverboardmod", ItemUpgrade.getTexture(kind.ordinal())), "inventory"), ModelLoader.getModelLocation(upgrade, kind.ordinal()));
        }

        // Both sphere render IDs must be set above zero and must differ.
        assertTrue(ClientProxy.RENDER_ID_SPHERE_OUTSIDE > 0 && ClientProxy.RENDER_ID_SPHERE_INSIDE > 0);
        assertNotEquals(ClientProxy.RENDER_ID_SPHERE_OUTSIDE, ClientProxy.RENDER_ID_SPHERE_INSIDE);
        // The JEI plugin's registration is HoverboardModJEIPluginTest's.
    }
}
