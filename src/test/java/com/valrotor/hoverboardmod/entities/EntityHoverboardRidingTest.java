/*
 * Tests riding a board on a server-side Game. The owner mounts it, drives forward through the
 * forward-input field, and climbs or sinks through control packets that PacketDispatcher delivers
 * to the server, as the rider's client would. Boards come either straight from game.board at a
 * position or, through the board helper, from a hoverboard item stack given a chosen energy tag.
 * The tests check that riding spends power and builds heat, that a stranger cannot get on, and
 * that an unpowered board stays put and sinks. They also check that boosting overheats the board
 * until it cools, and that both the hover mode option and the Config hover setting hold the
 * board's height.
 */
package com.valrotor.hoverboardmod.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyBoostPress;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardControl;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 10: riding a board. */
public class EntityHoverboardRidingTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /**
     * Places a board from a hoverboard item whose energy tag holds the given amount, so a test can
     * start the board with little or no power.
     */
    private EntityHoverboard board(int energy, BlockPos pos)
    {
        return game.board(player, Util.setDefaultEnergyTag(Game.stack("hoverboard", 1), energy), pos);
    }

    /**
     * Mounts the given board as the owner and returns it, so placing and mounting chain in one
     * expression.
     */
    private EntityHoverboard ride(EntityHoverboard board)
    {
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        return board;
    }

    /** The rider holds the ascend (or descend) key for the ticks: its client sends the control each tick. */
    private void climb(boolean up, int ticks)
    {
        // One packet is sent before each tick runs, so holding the key for ten ticks means ten
        // send-and-tick pairs.
        for (int i = 0; i < ticks; i++)
        {
            PacketDispatcher.sendToServer(new PacketHoverboardControl(up));
            game.tick(1);
        }
    }

    @Test
    public void aRiderDrivesTheBoardOnItsPower()
    {
        EntityHoverboard board = ride(game.board(player, new BlockPos(0, 64, 0)));
        assertSame(board, player.func_184187_bx());

        player.field_191988_bg = 1.0F;
        game.tick(20);
        // After twenty ticks of full forward input from z 0.5, the board must be past z 5, and
        // riding must have drawn power below MAX_POWER and built some heat.
        assertTrue(board.field_70161_v > 5.0D);
        assertTrue(board.getCurrentPower() < EntityHoverboard.MAX_POWER && board.getCurrentHeat() > 0);

        player.field_191988_bg = 0.0F;
        climb(true, 10);
        // Ten ticks of ascending must lift the board more than three blocks above 64, and ten
        // ticks of descending must bring it back to 64 within half a block.
        assertTrue(board.field_70163_u > 67.0D);
        climb(false, 10);
        assertEquals(64.0D, board.field_70163_u, 0.5D);
    }

    @Test
    public void nothingMovesWithoutPowerNorForAStranger()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        // A second player, not the owner, tries to get on, and the check that follows expects the
        // attempt to have failed.
        game.join("Steve").func_190775_a(board, EnumHand.MAIN_HAND);
        assertFalse(board.func_184207_aI());

        board = ride(board(0, new BlockPos(20, 64, 0)));
        player.field_191988_bg = 1.0F;
        climb(true, 5);
        // With zero energy, forward input and climb packets must leave the board at its placed x
        // of 20.5 and z of 0.5 exactly, while it sinks below 64 and reports that it cannot move.
        assertEquals(20.5D, board.field_70165_t, 1e-9);
        assertEquals(0.5D, board.field_70161_v, 1e-9);
        assertTrue(board.field_70163_u < 64.0D && !board.getCanMove());
    }

    @Test
    public void boostingOverheatsTheBoardUntilItCools()
    {
        // High up, since an overheated board sinks under its rider.
        EntityHoverboard board = ride(game.board(player, new BlockPos(0, 240, 0)));
        game.upgrade(player, board, HoverboardUpgrades.thruster);
        // The boost packet names the board by its entity id, and with the thruster fitted, forty
        // ticks of boost must carry the board past z 40.
        PacketDispatcher.sendToServer(new PacketKeyBoostPress(board.func_145782_y(), false, 200, 40));
        game.tick(40);
        assertTrue(board.field_70161_v > 40.0D);
        // The board waits 200 ticks before the second boost, and those forty ticks must leave it
        // overheated and unable to move; 300 more ticks must cool it back to movable.
        game.tick(200);
        PacketDispatcher.sendToServer(new PacketKeyBoostPress(board.func_145782_y(), false, 200, 40));
        game.tick(40);
        assertTrue(board.getOverheated() && !board.getCanMove());
        game.tick(300);
        assertTrue(!board.getOverheated() && board.getCanMove());
    }

    @Test
    public void hoverModeHoldsAnEmptyBoardOnlyWhilePowered()
    {
        // Nobody rides this board, placed with 300 energy and hover mode on. For five ticks it
        // must hold y 64 exactly while spending some of that power, and after twenty more ticks
        // its power is zero and it drops below 63.
        EntityHoverboard board = board(300, new BlockPos(0, 64, 0));
        Game.option(player, board, HoverboardOptions.hoverMode, true);
        game.tick(5);
        assertEquals(64.0D, board.field_70163_u, 1e-9);
        assertTrue(board.getCurrentPower() < 300);

        game.tick(20);
        assertEquals(0, board.getCurrentPower());
        assertTrue(board.field_70163_u < 63.0D);
    }

    @Test
    public void theHoverModeSettingKeepsARiderAtTheHoverHeight()
    {
        // Config is static and shared by every test in the run, so the finally block sets it back
        // to false even when an assertion fails.
        Config.HOVERBOARD_HOVER_MODE = true;
        try
        {
            // The block at y 63 puts a surface under the board's column, so the board placed at 70
            // must settle at 64 plus the configured hover height, within 0.3.
            game.world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150402_ci.func_176223_P());
            EntityHoverboard board = ride(game.board(player, new BlockPos(0, 70, 0)));
            game.tick(60);
            assertEquals(64.0D + Config.HOVERBOARD_HOVER_HEIGHT, board.field_70163_u, 0.3D);
        }
        finally
        {
            Config.HOVERBOARD_HOVER_MODE = false;
        }
    }
}
