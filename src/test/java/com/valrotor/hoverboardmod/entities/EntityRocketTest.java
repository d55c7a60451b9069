/*
 * Tests the board's rockets. Ammunition placed in board slot 1 turns into a rocket count once the
 * rocket upgrade is fitted, and a rocket-key packet launches a rocket. The explosion breaks blocks
 * only while the static Config.ROCKET_TERRAIN_DAMAGE is set, and it spares the carbon fibre
 * blocks. rocketsInFlight counts rocket entities in the world, and fire sends the key press to the
 * server as the rider's client would. The loading test also checks that the count stops at
 * MAX_ROCKET_COUNT and that the unused ammunition stays in the slot.
 */
package com.valrotor.hoverboardmod.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyRocketPress;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 13: the board's rockets. */
public class EntityRocketTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    private int rocketsInFlight()
    {
        // Counts EntityRocket entries in the world's entity list whose field_70128_L flag is
        // clear, so a rocket still listed after exploding is not counted.
        int rockets = 0;
        for (Entity entity : game.world.field_72996_f)
        {
            rockets += entity instanceof EntityRocket && !entity.field_70128_L ? 1 : 0;
        }
        return rockets;
    }

    /** The rider presses the rocket key: its client tells the server. */
    private void fire()
    {
        // The packet names the board by its entity id, and the remaining arguments are passed as
        // they stand.
        PacketDispatcher.sendToServer(new PacketKeyRocketPress(board.func_145782_y(), false, 0, 1));
    }

    @Test
    public void rocketsFireOnTheKeyAndExplodeBreakingBlocksOnlyWithTerrainDamageAndNotCarbonFibre()
    {
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        game.upgrade(player, board, HoverboardUpgrades.rocket);
        // One ammunition item in slot 1 must become 16 rockets after a tick.
        board.func_70299_a(1, Game.stack("rocket_ammunition", 1));
        game.tick(1);
        assertEquals(16, board.getCurrentRockets());
        BlockPos wall = new BlockPos(0, 64, 10);
        // A stone wall, where the blocks either side of the one the rocket hits are carbon fibre.
        for (int i = 0; i < 15; i++)
        {
            Block block = i == 6 || i == 8 ? Game.block("carbon_fibre_block") : Blocks.field_150348_b;
            game.world.func_175656_a(wall.func_177982_a(i % 5 - 2, i / 5 - 1, 0), block.func_176223_P());
        }

        fire();
        game.tick(1);
        // One tick after firing there is one rocket in flight. Ten ticks later it is gone and the
        // count reads 14, two below the 16 loaded, yet with terrain damage off the struck block is
        // still stone.
        assertEquals(1, rocketsInFlight());
        game.tick(10);
        assertEquals(0, rocketsInFlight());
        assertEquals(14, board.getCurrentRockets());
        assertTrue(game.world.func_180495_p(wall).func_177230_c() == Blocks.field_150348_b);

        // This Config field is static and shared with other tests, so the finally block resets it
        // even when an assertion fails.
        Config.ROCKET_TERRAIN_DAMAGE = true;
        try
        {
            // Thirty ticks pass before the second shot. With terrain damage on, the struck cell
            // must be cleared while both carbon fibre neighbours remain.
            game.tick(30);
            fire();
            game.tick(10);
            assertTrue(game.world.func_175623_d(wall));
            assertSame(Game.block("carbon_fibre_block"), game.world.func_180495_p(wall.func_177982_a(-1, 0, 0)).func_177230_c());
            assertSame(Game.block("carbon_fibre_block"), game.world.func_180495_p(wall.func_177982_a(1, 0, 0)).func_177230_c());
        }
        finally
        {
            Config.ROCKET_TERRAIN_DAMAGE = false;
        }
    }

    @Test
    public void ammunitionLoadsOnlyWithTheUpgradeAndUpToTheLimit()
    {
        // Seventeen ammunition items with no upgrade fitted: firing and twenty ticks must load and
        // launch nothing and leave all 17 items in slot 1.
        board.func_70299_a(1, Game.stack("rocket_ammunition", 17));
        fire();
        game.tick(20);
        assertEquals(0, board.getCurrentRockets() + rocketsInFlight());
        assertEquals(17, board.func_70301_a(1).func_190916_E());

        game.upgrade(player, board, HoverboardUpgrades.rocket);
        game.tick(20);
        // Once the upgrade is fitted, the count must reach MAX_ROCKET_COUNT with one of the
        // seventeen items left, so sixteen items were used.
        assertEquals(EntityHoverboard.MAX_ROCKET_COUNT, board.getCurrentRockets());
        assertEquals(1, board.func_70301_a(1).func_190916_E());
    }
}
