/*
 * Tests the board's storage pages. Each page is opened by a PacketHoverboardInventory that carries
 * a page number and the board's id, as the board's screen buttons send. open sets
 * SimpleNetworkWrapper.connectedPlayer so the packet is handled for that player, then returns
 * whatever container the player has open afterwards. Storage pages need the storage upgrade, page
 * 2 stays closed to a player who is not the owner, and quick-moves must carry items into and out
 * of each page's first slot.
 */
package com.valrotor.hoverboardmod.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardInventory;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class ContainerHoverboardStorageTest
{
    private final Game game = new Game();
    private final EntityPlayerMP owner = game.join("Owner");
    private final EntityHoverboard board = game.board(owner, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player's client asks for the page, as the board's GUI buttons do; returns what opened. */
    private Container open(EntityPlayerMP player, int page)
    {
        // connectedPlayer decides which player the server-side handler treats as the sender, so it
        // is set before the packet is sent.
        SimpleNetworkWrapper.connectedPlayer = player;
        PacketDispatcher.sendToServer(new PacketHoverboardInventory((byte) page, board.func_145782_y()));
        return player.field_71070_bA;
    }

    @Test
    public void shiftClickIntoAndOutOfEachPage()
    {
        game.upgrade(owner, board, HoverboardUpgrades.storage);
        // There are eight pages, 2 through 9. Each holds 45 board slots after the first 27, so
        // page p starts at board slot 27 + (p - 2) * 45: page 2 at 27 and page 9 at 342.
        for (int page = 2; page <= 9; page++)
        {
            Container container = open(owner, page);
            // Container slot 45 is the first slot of the player's main inventory (its slot 9).
            owner.field_71071_by.field_70462_a.set(9, Game.stack("carbon_fibre", page));
            // Quick-moving container slot 45 must put all of the page number's items into the
            // page's first board slot, and quick-moving container slot 0 must bring them back to
            // the player.
            container.func_184996_a(45, 0, ClickType.QUICK_MOVE, owner);
            ItemStack stored = board.func_70301_a(27 + (page - 2) * 45);
            assertEquals(page, stored.func_190916_E());
            assertSame(Game.item("carbon_fibre"), stored.func_77973_b());

            container.func_184996_a(0, 0, ClickType.QUICK_MOVE, owner);
            assertTrue(board.func_70301_a(27 + (page - 2) * 45).func_190926_b());
            int carried = 0;
            // The returned items may land in any free main-inventory slot, not only slot 9, so
            // every slot is counted.
            for (ItemStack stack : owner.field_71071_by.field_70462_a)
            {
                carried += stack.func_190916_E();
            }
            assertEquals(page, carried);
            // Cleared so the next page starts from an empty inventory and its count stays exact.
            owner.field_71071_by.field_70462_a.clear();
        }
    }

    @Test
    public void pagesOpenOnlyWithStorageAndPrivateOnesOnlyForTheOwner()
    {
        // Before the upgrade, asking for page 2 leaves the owner's field_71069_bz container open,
        // so no page opened.
        assertSame(owner.field_71069_bz, open(owner, 2));
        game.upgrade(owner, board, HoverboardUpgrades.storage);
        EntityPlayerMP stranger = game.join("Stranger");
        assertSame(stranger.field_71069_bz, open(stranger, 2));
        assertTrue(open(owner, 2) instanceof ContainerHoverboardStorage);
    }
}
