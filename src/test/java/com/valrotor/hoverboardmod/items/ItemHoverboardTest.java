/*
 * Tests placing a board item. The place helper spawns a board from a stack through game.board and
 * checks that the player's main hand is empty afterwards, so placing uses up the item. A new
 * item's energy and the player's UUID pass to the board, and a board placed at block x sits at x +
 * 0.5 with y unchanged, for example 3 becoming 3.5. A board picked up with a wrench drops an item
 * that places a new board with the same upgrades, inventory, energy and owner.
 */
package com.valrotor.hoverboardmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 9: a board item placed spawns its board. */
public class ItemHoverboardTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    private EntityHoverboard place(ItemStack stack, BlockPos pos)
    {
        EntityHoverboard board = game.board(player, stack, pos);
        assertTrue(player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
        return board;
    }

    @Test
    public void aNewBoardItemSpawnsABoardWithItsEnergy()
    {
        EntityHoverboard board = place(Util.setDefaultEnergyTag(Game.stack("hoverboard", 1), 5000), new BlockPos(3, 64, 7));
        assertEquals(5000, board.getCurrentPower());
        assertEquals(player.func_110124_au(), board.getOwnerUUID());
        assertEquals(3.5, board.field_70165_t, 1e-9);
        assertEquals(64.0, board.field_70163_u, 1e-9);

        // The capacity item's board has the capacity upgrade, so it keeps more than a plain board holds.
        board = place(Util.setDefaultEnergyTag(Game.stack("hoverboard_capacity_upgrade", 1), 2000000), new BlockPos(0, 64, 0));
        assertTrue(board.hasUpgrade(HoverboardUpgrades.energy_capacity));
        // The full 2000000 must be kept, which the capacity upgrade allows.
        assertEquals(2000000, board.getCurrentPower());
    }

    @Test
    public void aPickedUpBoardComesBackWithItsData()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        game.upgrade(player, board, HoverboardUpgrades.light);
        board.func_70299_a(5, Game.stack("carbon_fibre", 7));
        // With the wrench in hand, using the board turns it into a dropped item, and the newest
        // entity in the world's list is taken as that item.
        player.func_184611_a(EnumHand.MAIN_HAND, Game.stack("wrench", 1));
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        EntityItem dropped = (EntityItem) game.world.field_72996_f.get(game.world.field_72996_f.size() - 1);

        EntityHoverboard placed = place(dropped.func_92059_d(), new BlockPos(10, 64, 0));
        assertTrue(placed != board && placed.hasUpgrade(HoverboardUpgrades.light));
        assertEquals(7, placed.func_70301_a(5).func_190916_E());
        // The placed board must report 1048576 energy after the round trip through the item, and
        // must keep the owner and the 0.5 offset at its new x of 10.
        assertEquals(1048576, placed.getCurrentPower());
        assertEquals(player.func_110124_au(), placed.getOwnerUUID());
        assertEquals(10.5, placed.field_70165_t, 1e-9);
    }
}
