/*
 * Renders entities, machines and items on a client game and checks both what the renderers leave
 * in the game and the GL modelview matrix after each frame. The two frame helpers draw one frame
 * through the renderer registered for an entity or a tile entity and then assert the identity
 * matrix. Every frame call therefore also checks that the renderer restored the matrix it changed.
 * Model fields private to a renderer are read, and in one case replaced, through reflection. The
 * first test also calls the Render Player API hooks directly to check the rider's pose, layers and
 * lean.
 */
package com.valrotor.hoverboardmod.client.renderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.FloatBuffer;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.model.ModelBuilder;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardVentsLeft;
import com.valrotor.hoverboardmod.client.model.ModelMeltSpinner;
import com.valrotor.hoverboardmod.client.model.ModelSolarPanel;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.entities.EntityRocket;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyRocketPress;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import api.player.model.ModelPlayerAPI;
import api.player.model.ModelPlayerBase;
import api.player.render.RenderPlayerAPI;
import api.player.render.RenderPlayerBase;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerElytra;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

/** Job 7: what the renderers draw follows the game, and each frame leaves GL's matrix as it found it. */
public class RenderersTest
{
    /**
     * OpenGL's 4x4 identity in column-major order; it is compared with zero tolerance, so any
     * leftover translation or rotation fails.
     */
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    private static float[] modelview()
    {
        // The 16 floats land in a heap buffer, whose backing array is returned as is.
        FloatBuffer matrix = FloatBuffer.allocate(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
        return matrix.array();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException
    {
        // getDeclaredField searches only the object's own runtime class, not its superclasses, so
        // the field must be declared there; setAccessible lets private fields be read or set.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** One frame of the client's copy of the entity, through the renderer the render manager finds for it. */
    private void frame(Entity entity)
    {
        // The identity check right after the call is what makes each frame a test that the
        // renderer undid its own transforms.
        game.mc.func_175598_ae().func_188391_a(game.seen(entity), 0, 0, 0, 0F, 1F, false);
        assertArrayEquals(IDENTITY, modelview(), 0F);
    }

    /** One frame of the client's machine at pos, through its special renderer; returns the renderer. */
    @SuppressWarnings("unchecked")
    private <T extends TileEntity> TileEntitySpecialRenderer<T> frame(BlockPos pos)
    {
        // The renderer is found by the tile entity's runtime class and is returned so callers can
        // reach its private model fields.
        T machine = (T) game.clientWorld.func_175625_s(pos);
        TileEntitySpecialRenderer<T> renderer = (TileEntitySpecialRenderer<T>) ClientRegistry.getSpecialRenderer(machine.getClass());
        renderer.func_192841_a(machine, 0, 0, 0, 0F, -1, 1F);
        assertArrayEquals(IDENTITY, modelview(), 0F);
        return renderer;
    }

    @Test
    public void aFlownBoardShowsItsUpgradesAndTiltsItsRider() throws ReflectiveOperationException
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        game.upgrade(player, board, HoverboardUpgrades.thruster);
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        EntityPlayerSP rider = game.mc.field_71439_g;
        // The client player's field_191988_bg is set to 1.0; the board's tilt checked below
        // depends on this input.
        rider.field_191988_bg = 1.0F;
        game.tick(1);
        EntityHoverboard seen = game.seen(board);
        // After a tick the thruster's first model texture is still absent; the next frame adds it,
        // so models are filled in while rendering.
        assertFalse(seen.getModels().contains(HoverboardUpgrades.thruster.getModelTextures()[0]));

        // Each frame (at 60 a second) tilts the nose down 0.5 degrees, to 10, and opens the vents.
        frame(board);
        assertTrue(seen.getModels().contains(HoverboardUpgrades.thruster.getModelTextures()[0]));
        assertTrue(seen.getModelsRenderPass().contains(HoverboardUpgrades.thruster.getModelTextures()[1]));
        // One frame gives 0.5 degrees; 31 frames would reach 15.5 without a limit, so the exact
        // 10.0 after 30 more shows the tilt stops at 10.
        assertEquals(0.5F, seen.getLongitudinalRotationDegrees(), 1e-6F);
        for (int i = 0; i < 30; i++)
        {
            frame(board);
        }
        assertEquals(10.0F, seen.getLongitudinalRotationDegrees(), 0F);
        // The left vent model sits at index 2 of the board's models, and its vent part reads -0.2
        // once the vents are open.
        assertEquals(-0.2F, ((ModelHoverboardVentsLeft) seen.getModels().get(2).getModel()).vent.field_82906_o, 1e-6F);

        // Render Player API makes the mod's hooks for a player's model and renderer.
        ModelPlayer model = new ModelPlayer(0.0F, false);
        // The hook classes are fetched by the hoverboardmod id registered with Render Player API
        // and built reflectively through one-argument constructors, each wrapping a new vanilla
        // model or renderer.
        ModelPlayerBase pose = ModelPlayerAPI.getRegisteredBaseClass("hoverboardmod").getConstructor(ModelPlayerAPI.class).newInstance(new ModelPlayerAPI(model, new ModelBiped(1.0F)));
        RenderPlayer renderPlayer = new RenderPlayer(game.mc.func_175598_ae());
        RenderPlayerBase render = RenderPlayerAPI.getRegisteredBaseClass("hoverboardmod").getConstructor(RenderPlayerAPI.class).newInstance(new RenderPlayerAPI(renderPlayer));
        // The other skin's renderer draws a player on foot in the same frame.
        RenderPlayer slimPlayer = new RenderPlayer(game.mc.func_175598_ae());
        RenderPlayerBase slimRender = RenderPlayerAPI.getRegisteredBaseClass("hoverboardmod").getConstructor(RenderPlayerAPI.class).newInstance(new RenderPlayerAPI(slimPlayer));
        // A second client player, built from player.func_146103_bH(), rides nothing and is drawn
        // through the second renderer.
        EntityPlayerSP walker = new EntityPlayerSP(game.clientWorld, player.func_146103_bH());
        pose.afterSetRotationAngles(0F, 0F, 0F, 0F, 0F, 0.0625F, rider);
        // These are the riding values; once the player is off the board, the same fields read 0.0
        // and 12.0.
        assertEquals(-1.0F, model.field_178722_k.field_78795_f, 0F);
        assertEquals(model.field_178722_k.field_78796_g, model.field_178733_c.field_78796_g, 0F);
        render.renderLayers(rider, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
        // Layer lists belong to each RenderPlayer: the rider's renderer ends with none and the
        // walker's with one, so the rider's renderer leaves another renderer's layers in place.
        assertEquals(0, renderPlayer.field_177097_h.size());
        slimRender.renderLayers(walker, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
        assertEquals(1, slimPlayer.field_177097_h.size());
        // The rider leans with the board: 10 degrees about x.
        GL11.glPushMatrix();
        // The push and pop around this call keep its rotation from reaching the later frame
        // helpers, which require identity.
        render.beforeRenderModel(rider, 0F, 0F, 0F, 0F, 0F, 0.0625F);
        float cos = (float) Math.cos(Math.toRadians(10)), sin = (float) Math.sin(Math.toRadians(10));
        // A 10-degree rotation about x in column-major order: the second column is (0, cos, sin,
        // 0) and the third (0, -sin, cos, 0), with cos about 0.9848 and sin about 0.1736.
        assertArrayEquals(new float[] {1, 0, 0, 0, 0, cos, sin, 0, 0, -sin, cos, 0, 0, 0, 0, 1}, modelview(), 1e-6F);
        GL11.glPopMatrix();

        // Off the board, the standing pose and the elytra come back.
        player.func_184210_p();
        // One tick lets the dismount reach the client before the hooks run again.
        game.tick(1);
        pose.afterSetRotationAngles(0F, 0F, 0F, 0F, 0F, 0.0625F, rider);
        assertEquals(0.0F, model.field_178722_k.field_78795_f, 0F);
        assertEquals(12.0F, model.field_178722_k.field_78797_d, 0F);
        render.renderLayers(rider, 0F, 0F, 0F, 0F, 0F, 0F, 0.0625F);
        // After the riding pass left the list empty, LayerElytra is back at its first index.
        assertSame(LayerElytra.class, renderPlayer.field_177097_h.get(0).getClass());
    }

    @Test
    public void aFiredRocketRenders()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        game.upgrade(player, board, HoverboardUpgrades.rocket);
        // Rocket ammunition goes into slot 1 of the board.
        board.func_70299_a(1, Game.stack("rocket_ammunition", 1));
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        game.tick(1);
        // The key packet is sent as the client would send it; the extra tick lets the server spawn
        // the rocket.
        PacketDispatcher.sendToServer(new PacketKeyRocketPress(board.func_145782_y(), false, 0, 1));
        game.tick(1);
        // The rocket is taken as the last entry of the server world's field_72996_f, so it must be
        // the newest entity; the helper then checks only that drawing it restores the matrix.
        frame((EntityRocket) game.world.field_72996_f.get(game.world.field_72996_f.size() - 1));
    }

    @Test
    public void eachMachineAndItsItemRender() throws ReflectiveOperationException
    {
        // Builder, loader and unloader fall through to the final branch, so all three get the lid
        // checks.
        String[] names = {"builder", "loader", "unloader", "charger", "melt_spinner", "solar_panel"};
        for (int i = 0; i < names.length; i++)
        {
            // Machines stand at x 0 to 5, so the charger at x 3 has the unloader at x 2 beside it,
            // on its west side.
            BlockPos pos = new BlockPos(i, 64, 0);
            game.floor(pos);
            game.place(player, Game.stack(names[i], 1), pos);
            TileEntity machine = game.clientWorld.func_175625_s(pos);
            if (machine instanceof TileEntityMeltSpinner)
            {
                ((TileEntityMeltSpinner) machine).zRotation = 90F;
                // zRotation is given in degrees and the model part is compared in radians, so 90
                // becomes pi / 2.
                assertEquals(Math.PI / 2, ((ModelMeltSpinner) field(frame(pos), "modelMeltSpinner")).spinner.field_78808_h, 1e-6);
            }
            else if (machine instanceof TileEntitySolarPanel)
            {
                ((TileEntitySolarPanel) machine).xRotation = -30F;
                ((TileEntitySolarPanel) machine).hydraulicOffsetBack = 0.1F;
                ModelSolarPanel model = (ModelSolarPanel) field(frame(pos), "modelSolarPanel");
                // -30 degrees becomes -pi / 6 radians, and the hydraulic offset passes to the
                // model unchanged.
                assertEquals(-Math.PI / 6, model.panel.field_78795_f, 1e-6);
                assertEquals(0.1F, model.hydraulicBack.field_82908_p, 0F);
            }
            else if (machine instanceof TileEntityHoverboardCharger)
            {
                // The charger joins the unloader beside it: its connector shows.
                frame(pos);
                assertTrue(((TileEntityHoverboardCharger) machine).state.toString().contains("west=true"));
            }
            else
            {
                // The lids slide 0.125 a frame at 60 frames a second; once open, the server hears so.
                frame(pos);
                // After one frame the top-left lid has moved by -0.125.
                assertEquals(-0.125F, ((TileEntityMachine) machine).topLeftPosition, 1e-6F);
                for (int frame = 0; frame < 100; frame++)
                {
                    frame(pos);
                }
                // 101 frames at 0.125 would reach 12.625, so exactly 12.5 shows the lid stops at
                // its open position.
                assertEquals(12.5F, ((TileEntityMachine) machine).topRightPosition, 0F);
                // Read from the server world's tile entity: the finished animation has been
                // reported to the server.
                assertTrue(((TileEntityMachine) game.world.func_175625_s(pos)).animationDone);
                if (machine instanceof TileEntityHoverboardBuilder)
                {
                    // The board shown on the builder leaves the connectors drawn where they are without it.
                    float[][] atConnectors = new float[2][];
                    // An anonymous subclass records the modelview on each renderConnectors call,
                    // into slot 1 while the builder renders a board and slot 0 otherwise, then
                    // draws as usual.
                    ModelBuilder probe = new ModelBuilder()
                    {
                        @Override
                        public void renderConnectors(IBlockState state, float scale)
                        {
                            atConnectors[((TileEntityHoverboardBuilder) machine).getRenderHoverboard() ? 1 : 0] = modelview();
                            super.renderConnectors(state, scale);
                        }
                    };
                    // This frame only fetches the renderer; its modelBuilder field is then swapped
                    // for the probe by reflection, so only the frames after it record.
                    Object renderer = frame(pos);
                    Field model = renderer.getClass().getDeclaredField("modelBuilder");
                    model.setAccessible(true);
                    model.set(renderer, probe);
                    // One frame without the board and one with it fill both slots;
                    // setRender(false) afterwards leaves the builder as before for the item check.
                    frame(pos);
                    ((TileEntityHoverboardBuilder) machine).setRender(true);
                    frame(pos);
                    ((TileEntityHoverboardBuilder) machine).setRender(false);
                    // Equal matrices mean drawing the board does not change the transform at which
                    // the connectors are drawn.
                    assertArrayEquals(atConnectors[0], atConnectors[1], 1e-6F);
                }
            }

            // Each item goes to the renderer the client registered for it (ClientProxyTest).
            ItemStack stack = Game.stack(names[i], 1);
            // The item renderer is called with nothing pushed around it, so it too must restore
            // the modelview.
            stack.func_77973_b().getTileEntityItemStackRenderer().func_179022_a(stack);
            assertArrayEquals(IDENTITY, modelview(), 0F);
        }
    }
}
