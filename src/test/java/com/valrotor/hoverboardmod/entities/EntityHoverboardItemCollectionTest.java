/*
 * Tests the board's item collection on a server-side game. A rider whose 36 main inventory slots
 * are full of silicon mounts the board and turns canCollectItems on. An item is then spawned 4
 * blocks away, and the test ticks. The tests show collection needs the item_collection upgrade and
 * no free rider slot. Collected stacks land in board slot 2, and an item tagged with the absent
 * owner is left where it lies.
 */
package com.valrotor.hoverboardmod.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 16: item collection. */
public class EntityHoverboardItemCollectionTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The owner, whose own pockets are full, gets on and ticks item collection; an item lies 4 blocks off. */
    private EntityItem rideNearAnItem()
    {
        return rideNearAnItem(player);
    }

    /** The rider, whose own pockets are full, gets on and ticks item collection; an item lies 4 blocks off. */
    private EntityItem rideNearAnItem(EntityPlayerMP rider)
    {
        // Slots 0 to 35 each get 64 silicon, leaving the rider no room for the item.
        for (int i = 0; i < 36; i++)
        {
            rider.field_71071_by.field_70462_a.set(i, Game.stack("silicon", 64));
        }
        rider.func_190775_a(board, EnumHand.MAIN_HAND);
        Game.option(rider, board, HoverboardOptions.canCollectItems, true);
        // At x 4.5, four blocks from the centre of the board's block at x 0.5.
        EntityItem item = new EntityItem(game.world, 4.5D, 64.5D, 0.5D, Game.stack("carbon_fibre", 5));
        game.world.func_72838_d(item);
        return item;
    }

    @Test
    public void nearbyItemsGoIntoTheBoardsStorage()
    {
        game.upgrade(player, board, HoverboardUpgrades.item_collection);
        EntityItem item = rideNearAnItem();
        game.tick(20);
        // The item's field_70128_L is set and board slot 2 holds all 5 fibres.
        assertTrue(item.field_70128_L);
        assertEquals(5, board.func_70301_a(2).func_190916_E());
    }

    @Test
    public void whileTheOwnerIsAwayAnItemMeantForSomeoneIsLeftAndTheRestCollected()
    {
        game.upgrade(player, board, HoverboardUpgrades.item_collection);
        // privatePilot is turned off before the owner is removed, so another player, Sam, can ride
        // the board.
        Game.option(player, board, HoverboardOptions.privatePilot, false);
        player.func_70106_y();
        game.tick(1);
        EntityItem loose = rideNearAnItem(game.join("Sam"));
        // An item that only the board's owner may pick up
        NBTTagCompound tag = new NBTTagCompound();
        EntityItem kept = new EntityItem(game.world, -3.5D, 64.5D, 0.5D, Game.stack("silicon", 1));
        // The tag is passed through the item twice, with Owner set to Alex in between.
        kept.func_189511_e(tag);
        tag.func_74778_a("Owner", "Alex");
        kept.func_70020_e(tag);
        game.world.func_72838_d(kept);
        game.tick(20);
        assertTrue(loose.field_70128_L);
        // Only the loose item is taken; the one tagged with Alex stays.
        assertFalse(kept.field_70128_L);
    }

    @Test
    public void itemsAreCollectedOnlyWithTheUpgradeAndWhenTheRiderHasNoRoom()
    {
        EntityItem item = rideNearAnItem();
        game.tick(20);
        // Without the upgrade the item has not moved at all: its x is still exactly 4.5.
        assertEquals(4.5D, item.field_70165_t, 1e-9);

        game.upgrade(player, board, HoverboardUpgrades.item_collection);
        // Clearing slot 0 gives the rider room, and with the upgrade now fitted the item is still
        // not taken and board slot 2 stays empty.
        player.field_71071_by.field_70462_a.set(0, ItemStack.field_190927_a);
        game.tick(20);
        assertFalse(item.field_70128_L);
        assertTrue(board.func_70301_a(2).func_190926_b());
    }
}
