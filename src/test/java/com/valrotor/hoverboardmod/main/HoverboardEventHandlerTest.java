/*
 * Tests the client-side key handling for a rider and how a board item is drawn in an item frame.
 * Each test gets a fresh ClientGame with player Alex. ride mounts the board and ticks once; hold
 * presses a key, runs ticks, then releases it. The inventory test also changes the board's
 * privatePilot and privateStorage options and switches the wrapper's connected player to a second
 * player. The jump test flips the static Config.JUMP_ASCEND and restores it afterwards.
 */
package com.valrotor.hoverboardmod.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.FloatBuffer;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.gui.inventory.GuiHoverboard;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.entities.EntityRocket;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.inventory.ContainerHoverboard;
import com.valrotor.hoverboardmod.proxy.ClientProxy;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderItemInFrameEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

/** Job 6: the keys of a rider at this client; and job 7's board in an item frame. */
public class HoverboardEventHandlerTest
{
    /**
     * A new client game for each test, so boards, keys and screens do not carry over between
     * tests.
     */
    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        // Loads the client side once, before any instance creates its ClientGame.
        Game.load(Side.CLIENT);
    }

    /**
     * One tick after the interaction lets the mount take effect before the caller presses keys;
     * returning the board lets calls be chained.
     */
    private EntityHoverboard ride(EntityPlayerMP rider, EntityHoverboard board)
    {
        rider.func_190775_a(board, EnumHand.MAIN_HAND);
        game.tick(1);
        return board;
    }

    /** The key is pressed and held for the ticks, then released. */
    private void hold(KeyBinding key, int ticks)
    {
        // The key goes down before the ticks and up after them, so it is held for exactly the
        // given number of ticks.
        ClientGame.press(key, true);
        game.tick(ticks);
        ClientGame.press(key, false);
    }

    @Test
    public void theInventoryKeyOpensTheRiddenBoardForItsOwnerOnly()
    {
        EntityHoverboard board = ride(player, game.board(player, new BlockPos(0, 64, 0)));
        // An i typed into the chat is no key press.
        game.mc.func_147108_a(new GuiChat());
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_INVENTORY, true);
        // Even though the board is ridden, the press while chat is open opens no board container.
        assertFalse(player.field_71070_bA instanceof ContainerHoverboard);
        // Closing the screen makes the next press count as a key press.
        game.mc.func_147108_a(null);
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_INVENTORY, true);
        assertTrue(player.field_71070_bA instanceof ContainerHoverboard);
        assertTrue(game.screen() instanceof GuiHoverboard);

        // Another player may fly it, but its storage stays private until the owner opens it up.
        player.func_184210_p();
        // With privatePilot off, the stranger may mount the board, while privateStorage is still
        // on.
        Game.option(player, board, HoverboardOptions.privatePilot, false);
        EntityPlayerMP stranger = game.join("Steve");
        ride(stranger, board);
        // Clears the owner's open board screen so the stranger's press is not swallowed by it.
        game.mc.func_147108_a(null);
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_INVENTORY, true);
        // Storage is still private, so the stranger's press opens nothing.
        assertFalse(stranger.field_71070_bA instanceof ContainerHoverboard);
        Game.option(player, board, HoverboardOptions.privateStorage, false);
        // The next press is checked against the stranger's open container, so the wrapper's
        // connected player is pointed at the stranger before the tick and the press.
        SimpleNetworkWrapper.connectedPlayer = stranger;
        game.tick(1);
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_INVENTORY, true);
        assertTrue(stranger.field_71070_bA instanceof ContainerHoverboard);
    }

    @Test
    public void theRocketAndBoostKeysFire()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 100, 0));
        game.upgrade(player, board, HoverboardUpgrades.rocket);
        game.upgrade(player, board, HoverboardUpgrades.thruster);
        // One rocket ammunition item in slot 1 shows up as 16 rockets once the board is ridden.
        board.func_70299_a(1, Game.stack("rocket_ammunition", 1));
        ride(player, board);
        assertEquals(16, board.getCurrentRockets());

        // Holding the rocket key for one tick and waiting ten ticks leaves two rocket entities and
        // takes the count from 16 to 14.
        hold(ClientProxy.KEY_HOVERBOARD_ROCKET, 1);
        game.tick(10);
        int rockets = 0;
        for (Entity entity : game.world.field_72996_f)
        {
            rockets += entity instanceof EntityRocket ? 1 : 0;
        }
        assertEquals(2, rockets);
        assertEquals(14, board.getCurrentRockets());

        // The boost should carry the board more than 5 blocks along z within the 11 ticks that
        // follow, and afterwards the boost key can no longer be pressed.
        double z = board.field_70161_v;
        hold(ClientProxy.KEY_HOVERBOARD_BOOOST, 1);
        game.tick(10);
        assertFalse(board.getCanPressBoostKey());
        assertTrue(board.field_70161_v > z + 5.0D);
    }

    @Test
    public void jumpAndSprintClimbAndSinkWhenTheOptionsSaySo()
    {
        EntityHoverboard board = ride(player, game.board(player, new BlockPos(0, 64, 0)));
        // Ten ticks of jump lift the board more than 3 above its start at 64; ten ticks of sprint
        // bring it back to within 0.5 of 64.
        hold(game.mc.field_71474_y.field_74314_A, 10);
        assertTrue(board.field_70163_u > 67.0D);
        hold(game.mc.field_71474_y.field_151444_V, 10);
        assertEquals(64.0D, board.field_70163_u, 0.5D);

        // Config.JUMP_ASCEND is static and shared, so the finally block restores it even if the
        // assertion fails, which keeps later tests on the default.
        Config.JUMP_ASCEND = false;
        try
        {
            hold(game.mc.field_71474_y.field_74314_A, 10);
            assertEquals(64.0D, board.field_70163_u, 0.5D);
        }
        finally
        {
            Config.JUMP_ASCEND = true;
        }
    }

    @Test
    public void aBoardInAnItemFrameLiesFlat()
    {
        // Sixteen floats hold the 4x4 modelview matrix that GL writes out.
        FloatBuffer modelview = FloatBuffer.allocate(16);
        GL11.glPushMatrix();
        // A non-board item leaves the matrix as the identity.
        MinecraftForge.EVENT_BUS.post(new RenderItemInFrameEvent(Game.stack("carbon_fibre", 1)));
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelview);
        assertArrayEquals(new float[] {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1}, modelview.array(), 0F);
        // The board's handler changes the current matrix in place, and the push and pop around the
        // test keep that change from leaking out.
        MinecraftForge.EVENT_BUS.post(new RenderItemInFrameEvent(Game.stack("hoverboard", 1)));
        // Turned 270 degrees about x, so it lies against the frame, and drawn 0.05 nearer the wall.
        modelview.clear();
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelview);
        // The 1e-6 tolerance absorbs float error from the sine and cosine of the 270-degree turn.
        assertArrayEquals(new float[] {1, 0, 0, 0, 0, 0, -1, 0, 0, 1, 0, 0, 0, 0, -0.05F, 1}, modelview.array(), 1e-6F);
        GL11.glPopMatrix();
    }
}
