/*
 * Checks the riding overlay by ticking a client game and looking for rectangles in a captured
 * frame, each given as x, y, width and height on the scaled screen. Each bar's expected width
 * scales a board value to the bar's pixel length with integer division. A board is created at
 * height 64 for each test instance; in these tests, mounting it is what brings the overlay up.
 */
package com.valrotor.hoverboardmod.client.renderer.hud;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 4: the overlay drawn while the player rides a board (the screen is 427 x 240 after scaling). */
public class RenderHoverboardHudTest
{
    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP player = game.join("Rider");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    @Test
    public void whileRidingTheOverlayShowsTheBoardsPowerHeatAndRockets()
    {
        game.upgrade(player, board, HoverboardUpgrades.rocket);
        board.func_70299_a(1, Game.stack("rocket_ammunition", 1));
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        game.tick(20);
        // Twenty ticks of riding leave heat and rockets above zero, so the widths checked below
        // are not zero.
        assertTrue(board.getCurrentHeat() > 0 && board.getCurrentRockets() > 0);

        List<double[]> frame = game.frame(0, 0);
        assertTrue(ClientGame.drawn(frame, 0, 0, 427, 240));
        // Power is scaled to 254 pixels; half the maximum power would draw 127.
        assertTrue(ClientGame.drawn(frame, 86, 6, board.getCurrentPower() * 254 / board.getMaxPower(), 18));
        // Heat is divided by 50000 and scaled to 256 pixels: 25000 heat gives 25000 * 256 / 50000
        // = 128.
        assertTrue(ClientGame.drawn(frame, 86, 31, board.getCurrentHeat() * 256 / 50000, 18));
        // Rockets are scaled as rockets * 100 / 256, so 128 gives 50.
        assertTrue(ClientGame.drawn(frame, 4, 5, board.getCurrentRockets() * 100 / 256, 27));
    }

    @Test
    public void nothingWithoutRidingNoBarsInCreativeNoRocketsWithoutTheirUpgrade()
    {
        game.tick(1);
        assertTrue(game.frame(0, 0).isEmpty());

        player.func_190775_a(board, EnumHand.MAIN_HAND);
        game.tick(1);
        List<double[]> frame = game.frame(0, 0);
        // Riding without the rocket upgrade: the 256 by 20 rectangle at 85, 5 is drawn but not the
        // 100 by 27 one at 4, 5.
        assertTrue(ClientGame.drawn(frame, 85, 5, 256, 20));
        assertFalse(ClientGame.drawn(frame, 4, 5, 100, 27));

        // With field_75098_d set on the client player, a new frame is taken without ticking: the
        // full-screen rectangle stays and the 256 by 20 one goes.
        game.mc.field_71439_g.field_71075_bZ.field_75098_d = true;
        frame = game.frame(0, 0);
        assertTrue(ClientGame.drawn(frame, 0, 0, 427, 240));
        assertFalse(ClientGame.drawn(frame, 85, 5, 256, 20));
    }
}
