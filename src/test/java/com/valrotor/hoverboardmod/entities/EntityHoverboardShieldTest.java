/*
 * Tests the board's shield while its owner rides it. With the shield upgrade and the shield option
 * on, a hostile mob beside the board is pushed away and an arrow it shot is turned back. Without
 * the upgrade the mob stays put, and with the upgrade an arrow shot by the rider keeps its course.
 * Zombie is a bare hostile living entity for these tests, and spawn places any entity at a given x
 * on the board's row before adding it to the game's world.
 */
package com.valrotor.hoverboardmod.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

/** Job 14: the board's shield. */
public class EntityHoverboardShieldTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));

    /** A hostile mob. */
    static class Zombie extends EntityLiving implements IMob
    {
        public Zombie(World world)
        {
            super(world);
        }
    }

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /**
     * Puts the entity at the given x, at y 64.5 and z 0.5 in line with the board's centre, then
     * adds it to the world, and returns that same entity so calls can chain.
     */
    private <T extends Entity> T spawn(T entity, double x)
    {
        entity.func_70107_b(x, 64.5D, 0.5D);
        game.world.func_72838_d(entity);
        return entity;
    }

    /** An arrow flying west at the board, shot by the entity. */
    private EntityArrow arrow(Entity shooter)
    {
        // EntityArrow is abstract, so an empty anonymous subclass is created, and it starts at x
        // 3.5, east of the board.
        EntityArrow arrow = spawn(new EntityArrow(game.world) {}, 3.5D);
        // The shooter is recorded on the arrow, which lets the shield tell a rider's own shot from
        // a mob's.
        arrow.field_70250_c = shooter;
        arrow.field_70159_w = -1.0D;
        return arrow;
    }

    @Test
    public void theShieldPushesAMobAwayAndTurnsAProjectileBack()
    {
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        game.upgrade(player, board, HoverboardUpgrades.shield);
        Game.option(player, board, HoverboardOptions.shield, true);
        Zombie zombie = spawn(new Zombie(game.world), 2.5D);
        EntityArrow arrow = arrow(zombie);
        game.tick(1);
        // One tick after spawning, the arrow's x speed must have turned from -1 to positive, and
        // three ticks later the mob, spawned at 2.5, must be past x 5.
        assertTrue(arrow.field_70159_w > 0.0D);
        game.tick(3);
        assertTrue(zombie.field_70165_t > 5.0D);
    }

    @Test
    public void theShieldNeedsItsUpgradeAndLetsTheRidersOwnShotsThrough()
    {
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        Game.option(player, board, HoverboardOptions.shield, true);
        Zombie zombie = spawn(new Zombie(game.world), 2.5D);
        // The shield option is on but the upgrade is not fitted, so after three ticks the mob must
        // still be at exactly 2.5.
        game.tick(3);
        assertEquals(2.5D, zombie.field_70165_t, 1e-9);

        game.upgrade(player, board, HoverboardUpgrades.shield);
        EntityArrow arrow = arrow(player);
        game.tick(1);
        // With the upgrade now fitted, the rider's own arrow must keep its x speed of -1 unchanged
        // after a tick.
        assertEquals(-1.0D, arrow.field_70159_w, 1e-9);
    }
}
