/*
 * Tests upgrade items used on a board through game.upgrade. Each HoverboardUpgrades value applies
 * once and uses up its item, while a repeated upgrade keeps the item and sends one message. The
 * other tests check what each upgrade gates. The thruster allows boosting, energy_capacity raises
 * power above MAX_POWER, storage adds inventory slots, cooling and efficiency cut heat and energy
 * use while riding, and aquatic prevents harm in water.
 */
package com.valrotor.hoverboardmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyBoostPress;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 12: upgrade items used on a board. */
public class ItemUpgradeTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    @Test
    public void eachUpgradeItemSetsItsUpgradeOnce()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        // Each upgrade is checked absent just before it is applied, so fitting an earlier one must
        // not set a later one.
        for (HoverboardUpgrades upgrade : HoverboardUpgrades.values())
        {
            assertTrue(!board.hasUpgrade(upgrade));
            game.upgrade(player, board, upgrade);
            assertTrue(board.hasUpgrade(upgrade) && player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
        }

        // Shield is already fitted from the loop, so this second use must keep the single item in
        // hand and send exactly one message.
        game.upgrade(player, board, HoverboardUpgrades.shield);
        assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
        assertEquals(1, player.receivedMessages.size());
    }

    @Test
    public void upgradesEnableWhatTheyGate()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 200, 0));
        // A full battery in slot 0 charges the board up to MAX_POWER within the ticks below.
        board.func_70299_a(0, Util.setDefaultEnergyTag(Game.stack("battery", 1), 262144));
        // Without the thruster a boost moves nothing (with it, EntityHoverboardRidingTest boosts).
        PacketDispatcher.sendToServer(new PacketKeyBoostPress(board.func_145782_y(), false, 200, 40));
        game.tick(5);
        // Without the thruster, five ticks after the boost packet must leave z at its placed 0.5.
        assertEquals(0.5D, board.field_70161_v, 1e-9);
        assertEquals(EntityHoverboard.MAX_POWER, board.getCurrentPower());
        // The board has 27 inventory slots without storage, and with storage it has 387 = 27 + 8
        // pages of 45.
        assertEquals(27, board.func_70302_i_());

        game.upgrade(player, board, HoverboardUpgrades.energy_capacity);
        game.upgrade(player, board, HoverboardUpgrades.storage);
        game.tick(1);
        // With energy_capacity, one more tick of charging from the battery must push power past
        // MAX_POWER.
        assertTrue(board.getCurrentPower() > EntityHoverboard.MAX_POWER);
        assertEquals(387, board.func_70302_i_());
    }

    @Test
    public void coolingAndEfficiencyCutARidersHeatAndEnergyUse()
    {
        EntityHoverboard plain = game.board(player, new BlockPos(0, 64, 0));
        player.func_190775_a(plain, EnumHand.MAIN_HAND);
        EntityPlayerMP other = game.join("Steve");
        EntityHoverboard upgraded = game.board(other, new BlockPos(20, 64, 0));
        game.upgrade(other, upgraded, HoverboardUpgrades.cooling);
        game.upgrade(other, upgraded, HoverboardUpgrades.efficiency);
        other.func_190775_a(upgraded, EnumHand.MAIN_HAND);
        // Both riders drive forward for twenty ticks. The upgraded board must gather less than
        // half the plain board's heat and keep more power.
        player.field_191988_bg = other.field_191988_bg = 1.0F;
        game.tick(20);
        assertTrue(upgraded.getCurrentHeat() < plain.getCurrentHeat() / 2);
        assertTrue(upgraded.getCurrentPower() > plain.getCurrentPower());
    }

    @Test
    public void aquaticBoardsTakeNoHarmInWater()
    {
        EntityHoverboard plain = game.board(player, new BlockPos(0, 64, 0));
        EntityHoverboard aquatic = game.board(player, new BlockPos(5, 64, 0));
        game.upgrade(player, aquatic, HoverboardUpgrades.aquatic);
        // Water is set in both boards' cells, and after one tick the plain board must have lost
        // health while the aquatic one stays at MAX_HEALTH.
        game.world.func_175656_a(new BlockPos(0, 64, 0), Blocks.field_150355_j.func_176223_P());
        game.world.func_175656_a(new BlockPos(5, 64, 0), Blocks.field_150355_j.func_176223_P());
        game.tick(1);
        assertTrue(plain.func_110143_aJ() < EntityHoverboard.MAX_HEALTH);
        assertEquals(EntityHoverboard.MAX_HEALTH, aquatic.func_110143_aJ(), 0.0D);
    }
}
