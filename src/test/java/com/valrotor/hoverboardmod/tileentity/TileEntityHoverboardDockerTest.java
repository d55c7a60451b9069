/*
 * Checks, in a server-side test world, that a docker block moves carbon fibres between its slot 0
 * buffer and the storage slot of a hoverboard resting on top. A loader fills the board and an
 * unloader empties it, and each side accepts or refuses hopper input and output to match its
 * direction. When the board's owner sets it to private dock, only a docker that owner placed
 * serves it. The docker helper swaps one docker for another at the same spot, so the same board is
 * used throughout a test.
 */
package com.valrotor.hoverboardmod.tileentity;

import static com.valrotor.hoverboardmod.Game.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntityHoverboardDockerTest
{
    /**
     * JUnit builds a new instance for each test method, so every test starts with a fresh world
     * and a fresh owner.
     */
    private final Game game = new Game();
    private final EntityPlayerMP owner = game.join("Owner");
    private final BlockPos pos = new BlockPos(0, 1, 0);
    /**
     * The board's first inventory slot, where the fibres are expected to land.
     */
    private final int storage = EntityHoverboard.getInventoryStart();

    /**
     * Runs once, before JUnit constructs any instance, so loading is done before the field
     * initialisers above run.
     */
    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player places the loader or unloader at pos, where a board resting on the one before stays. */
    private TileEntityHoverboardDocker docker(EntityPlayerMP player, String name)
    {
        // Clearing the block first lets a second call replace the docker at pos, for example the
        // loader with an unloader, while the board above stays put.
        game.world.func_175698_g(pos);
        game.floor(pos);
        game.place(player, stack(name, 1), pos);
        return (TileEntityHoverboardDocker) game.world.func_175625_s(pos);
    }

    /** A hopper beside the loader puts 20 carbon fibres into its buffer. */
    private static void hopper(TileEntityHoverboardDocker loader)
    {
        ItemStack fibres = stack("carbon_fibre", 20);
        // Checks that the docker accepts fibres from the north before filling slot 0 directly, as
        // a hopper would.
        assertTrue(loader.func_180462_a(0, fibres, EnumFacing.NORTH));
        loader.func_70299_a(0, fibres);
    }

    @Test
    public void theLoaderFillsTheDockedBoardAndTheUnloaderEmptiesIt()
    {
        TileEntityHoverboardDocker loader = docker(owner, "loader");
        EntityHoverboard board = game.board(owner, stack("hoverboard", 1), pos.func_177984_a());
        hopper(loader);
        // A loader refuses to have its buffer pulled out from below.
        assertFalse(loader.func_180461_b(0, loader.func_70301_a(0), EnumFacing.DOWN));
        // Three ticks are enough to move all 20 fibres.
        game.tick(3);
        assertTrue(loader.func_191420_l());
        assertEquals(20, board.func_70301_a(storage).func_190916_E());

        TileEntityHoverboardDocker unloader = docker(owner, "unloader");
        // Unlike the loader, the unloader refuses hopper input.
        assertFalse(unloader.func_180462_a(0, stack("carbon_fibre", 1), EnumFacing.NORTH));
        game.tick(3);
        assertTrue(board.func_70301_a(storage).func_190926_b());
        assertEquals(20, unloader.func_70301_a(0).func_190916_E());
        // The unloader lets its fibres be pulled out from below.
        assertTrue(unloader.func_180461_b(0, unloader.func_70301_a(0), EnumFacing.DOWN));
    }

    @Test
    public void aPrivateDockIsServedOnlyByItsOwnersDocker()
    {
        // This loader belongs to another player, not to the board's owner.
        TileEntityHoverboardDocker loader = docker(game.join("Other"), "loader");
        EntityHoverboard board = game.board(owner, stack("hoverboard", 1), pos.func_177984_a());
        Game.option(owner, board, HoverboardOptions.privateDock, true);
        hopper(loader);
        // Five ticks is more than the three the first test needs, so the empty board shows that
        // nothing moved rather than that it moved slowly.
        game.tick(5);
        assertEquals(20, loader.func_70301_a(0).func_190916_E());
        assertTrue(board.func_70301_a(storage).func_190926_b());

        // Replaces the other player's loader with the owner's and gives it a fresh 20 fibres.
        hopper(docker(owner, "loader"));
        game.tick(3);
        assertEquals(20, board.func_70301_a(storage).func_190916_E());
    }
}
