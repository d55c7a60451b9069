/*
 * Tests using a wrench on a placed hoverboard, server side. JUnit builds a fresh Game for each
 * test, with an owner and the owner's board at height 64. The wrench helper gives a player a
 * wrench, uses it on the board, and returns whatever item was dropped. The owner's case checks
 * that the board is removed and its stored energy moves into the capacity-upgrade item. The
 * stranger's case checks that nothing drops, the board stays, and a not-owner message is sent.
 */
package com.valrotor.hoverboardmod.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class ItemWrenchTest
{
    /**
     * Instance fields are rebuilt for every test, so each test starts with its own world, owner
     * and board.
     */
    private final Game game = new Game();
    private final EntityPlayerMP owner = game.join("Owner");
    private final EntityHoverboard board = game.board(owner, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        // @BeforeClass runs before any test instance is made, so the field initializers above can
        // already use the loaded Game.
        Game.load(Side.SERVER);
    }

    /** The player right-clicks the board holding a wrench; returns the board item dropped, if any. */
    private ItemStack wrench(EntityPlayerMP player)
    {
        player.func_184611_a(EnumHand.MAIN_HAND, Game.stack("wrench", 1));
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        // Returns the first item entity in the world's entity list, or the empty stack if there is
        // none, so callers check for emptiness rather than null.
        for (Entity entity : game.world.field_72996_f)
        {
            if (entity instanceof EntityItem)
            {
                return ((EntityItem) entity).func_92059_d();
            }
        }
        return ItemStack.field_190927_a;
    }

    /** The board's data coming back when the item is placed is ItemHoverboardTest's. */
    @Test
    public void ownerPicksUpTheBoardWithItsEnergyIntoTheItemOfItsCapacity()
    {
        // The capacity upgrade makes the capacity item the expected drop, and the energy is read
        // after it so the comparison uses the board's value at pickup.
        game.upgrade(owner, board, HoverboardUpgrades.energy_capacity);
        int energy = board.getCurrentPower();
        ItemStack picked = wrench(owner);
        assertTrue(board.field_70128_L);
        assertSame(Game.item("hoverboard_capacity_upgrade"), picked.func_77973_b());
        assertEquals(energy, ((ItemHoverboard) picked.func_77973_b()).getEnergyStored(picked));
    }

    @Test
    public void anotherPlayerIsRefusedWithAMessage()
    {
        EntityPlayerMP stranger = game.join("Stranger");
        assertTrue(wrench(stranger).func_190926_b());
        assertFalse(board.field_70128_L);
        assertEquals("info.hoverboardmod.not.owner", stranger.receivedMessages.get(0).func_150260_c());
    }
}
