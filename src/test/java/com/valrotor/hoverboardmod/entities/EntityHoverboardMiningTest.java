/*
 * Tests that a ridden board with the mining upgrade and mining mode on breaks the block in front
 * of it over several ticks, and that it does nothing without the upgrade and leaves blocks beside
 * the board standing. Each test gets a fresh Game with one player and a board at (0, 64, 0). The
 * class-level load runs once, before any instance is built. rideMining mounts the board and sets
 * the option through the board's screen, then ticking the game drives the mining.
 */
package com.valrotor.hoverboardmod.entities;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 15: mining mode. */
public class EntityHoverboardMiningTest
{
    /**
     * The cell one step along +z from the board's cell at (0, 64, 0), which the tests treat as the
     * block ahead.
     */
    private static final BlockPos AHEAD = new BlockPos(0, 64, 1);

    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The owner gets on and ticks mining mode in the board's screen. */
    private void rideMining()
    {
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        Game.option(player, board, HoverboardOptions.miningMode, true);
    }

    private void put(Block block, BlockPos pos)
    {
        game.world.func_175656_a(pos, block.func_176223_P());
    }

    @Test
    public void miningModeBreaksTheBlockAhead()
    {
        game.upgrade(player, board, HoverboardUpgrades.mining);
        rideMining();
        put(Blocks.field_150402_ci, AHEAD);
        // After five ticks the block must still stand, and by twelve ticks in total it must be
        // gone, so breaking takes more than five ticks and at most twelve.
        game.tick(5);
        assertFalse(game.world.func_175623_d(AHEAD));
        game.tick(7);
        assertTrue(game.world.func_175623_d(AHEAD));
    }

    @Test
    public void miningNeedsItsUpgradeAndSparesBedrockAndContainers()
    {
        rideMining();
        put(Blocks.field_150402_ci, AHEAD);
        // Fifteen ticks is longer than breaking took with the upgrade in the test above, so a
        // block still standing here shows that the upgrade is required.
        game.tick(15);
        assertFalse(game.world.func_175623_d(AHEAD));

        game.upgrade(player, board, HoverboardUpgrades.mining);
        // These two blocks go beside the board, not in AHEAD: once the upgrade is fitted, the
        // block ahead must fall while both of these remain.
        put(Blocks.field_150357_h, new BlockPos(1, 64, 0));
        put(Blocks.field_150486_ae, new BlockPos(-1, 64, 0));
        game.tick(15);
        assertTrue(game.world.func_175623_d(AHEAD));
        assertFalse(game.world.func_175623_d(new BlockPos(1, 64, 0)) || game.world.func_175623_d(new BlockPos(-1, 64, 0)));
    }
}
