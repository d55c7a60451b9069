/*
 * Tests the light upgrade's cave light. A board ridden with the upgrade and the lightSource option
 * on places a light_source block in its own cell when that cell is dark and has a roof above it,
 * and the block goes once the board moves away. A bright cell gets no light, and neither does a
 * dark cell with nothing above it. Each test puts a roof three blocks above the board and sets the
 * cell's light level through the test world's setLight before riding.
 */
package com.valrotor.hoverboardmod.entities;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class HoverboardCaveLightTest
{
    private final Game game = new Game();
    private final EntityPlayerMP pilot = game.join("Pilot");
    private final BlockPos pos = new BlockPos(0, 10, 0);
    /**
     * Three blocks above the board's cell, at (0, 13, 0); a block here puts the cell under cover.
     */
    private final BlockPos roof = pos.func_177981_b(3);

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The pilot rides a board with the light upgrade, the cave light switched on in its GUI. */
    private void ride()
    {
        // The upgrade and option are set before the pilot mounts, and the following tick then
        // decides whether light appears.
        EntityHoverboard board = game.board(pilot, pos);
        game.upgrade(pilot, board, HoverboardUpgrades.light);
        Game.option(pilot, board, HoverboardOptions.lightSource, true);
        pilot.func_190775_a(board, EnumHand.MAIN_HAND);
    }

    @Test
    public void lightInDarkCaveAirGoesWhenTheBoardLeaves()
    {
        game.world.func_175656_a(roof, Game.block("carbon_fibre_block").func_176223_P());
        game.world.setLight(pos, 0);
        ride();
        game.tick(1);
        assertSame(Game.block("light_source"), game.world.func_180495_p(pos).func_177230_c());

        pilot.field_191988_bg = 1F; // the pilot steers forward, out of the cell
        // Forty ticks of forward input carry the board out of its cell, after which the light
        // block must be gone and the cell empty.
        game.tick(40);
        assertTrue(game.world.func_175623_d(pos));
    }

    @Test
    public void noLightInBrightCaveOrUnderTheSky()
    {
        game.world.func_175656_a(roof, Game.block("carbon_fibre_block").func_176223_P());
        game.world.setLight(pos, 15);
        ride();
        game.tick(1);
        // At light level 15 under the roof, no light block may appear.
        assertTrue(game.world.func_175623_d(pos));

        // The roof is removed and the level set to 0, and one tick must still add no light, so
        // darkness alone is not enough.
        game.world.func_175698_g(roof);
        game.world.setLight(pos, 0);
        game.tick(1);
        assertTrue(game.world.func_175623_d(pos));
    }
}
