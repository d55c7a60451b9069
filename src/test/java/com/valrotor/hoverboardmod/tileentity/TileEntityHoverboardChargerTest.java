/*
 * Tests the charger machine on the server. The charger helper places a charger with the given
 * energy and returns its tile entity; the board helper drops an empty board on a fresh floor. The
 * tests check the charging range, reverse mode sent as a PacketCharger, skipping another player's
 * private board, and the two battery slots together with feeding a builder below. All expected
 * values are per-tick rates multiplied by the ticks run.
 */
package com.valrotor.hoverboardmod.tileentity;

import static com.valrotor.hoverboardmod.Game.stack;
import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketCharger;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntityHoverboardChargerTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Charger");
    private final BlockPos pos = new BlockPos(0, 1, 0);

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player places a charger whose item holds the energy on the block below at, which is there already or becomes the floor. */
    private TileEntityHoverboardCharger charger(BlockPos at, int energy)
    {
        // A floor is laid only when the block below is air, so a charger can be stacked on an
        // existing block such as the builder.
        if (game.world.func_175623_d(at.func_177982_a(0, -1, 0)))
        {
            game.floor(at);
        }
        game.place(player, Util.setDefaultEnergyTag(stack("charger", 1), energy), at);
        return (TileEntityHoverboardCharger) game.world.func_175625_s(at);
    }

    /** The player puts an empty board on the ground at. */
    private EntityHoverboard board(BlockPos at)
    {
        game.floor(at);
        return game.board(player, stack("hoverboard", 1), at);
    }

    @Test
    public void chargesTheBoardsInRangeAndTakesTheirEnergyBackInReverse()
    {
        // The board 3 blocks away gains 2048 per tick, so 20480 after 10 ticks, and the board 8
        // blocks away gets nothing. The charger loses exactly what the near board gained.
        TileEntityHoverboardCharger charger = charger(pos, 100000);
        EntityHoverboard near = board(pos.func_177982_a(3, 0, 0));
        EntityHoverboard far = board(pos.func_177982_a(8, 0, 0));
        game.tick(10);
        assertEquals(10 * 2048, near.getCurrentPower());
        assertEquals(0, far.getCurrentPower());
        assertEquals(100000 - 10 * 2048, charger.getEnergyStored());

        // The player switches the charger to reverse in its screen.
        PacketDispatcher.sendToServer(new PacketCharger(true, pos));
        // In reverse, 2048 per tick flows back: 20480 - 4*2048 = 12288 = 6*2048, and the charger
        // is at 100000 - 12288.
        game.tick(4);
        assertEquals(6 * 2048, near.getCurrentPower());
        assertEquals(100000 - 6 * 2048, charger.getEnergyStored());
    }

    @Test
    public void skipsAnotherPlayersPrivateBoardAndStillChargesTheBoardsAfterIt()
    {
        TileEntityHoverboardCharger charger = charger(pos, 100000);
        BlockPos at = pos.func_177982_a(-3, 0, 0);
        game.floor(at);
        // A new board's dock is private; the other player's board comes first in the charger's list.
        EntityHoverboard theirs = game.board(game.join("Stranger"), stack("hoverboard", 1), at);
        EntityHoverboard own = board(pos.func_177982_a(3, 0, 0));
        // The stranger's board stays at 0, and the own board gains 1024 per tick, so 5120 after 5
        // ticks, all of it taken from the charger.
        game.tick(5);
        assertEquals(0, theirs.getCurrentPower());
        assertEquals(5 * 1024, own.getCurrentPower());
        assertEquals(100000 - 5 * 1024, charger.getEnergyStored());
    }

    @Test
    public void drainsItsFirstSlotChargesItsSecondAndPushesEnergyDown()
    {
        // The builder sits at pos and the charger is placed directly above it, so the builder is
        // the block below that receives energy.
        game.floor(pos);
        game.place(player, stack("builder", 1), pos);
        TileEntityHoverboardCharger charger = charger(pos.func_177984_a(), 10000);
        // Right-clicking the charger opens its screen; slot 0 is drained and slot 1 is charged.
        game.rightClick(player, pos.func_177984_a());
        List<Slot> slots = player.field_71070_bA.field_75151_b;
        slots.get(0).func_75215_d(Util.setDefaultEnergyTag(stack("battery", 1), 262144));
        slots.get(1).func_75215_d(stack("battery", 1));
        game.tick(10);
        // Per tick the builder below takes its 512, the first battery gives 256 and the second takes 256.
        assertEquals(262144 - 2560, slots.get(0).func_75211_c().func_77978_p().func_74762_e("Energy"));
        // 10 ticks at 256 give the second battery 2560.
        assertEquals(2560, slots.get(1).func_75211_c().func_77978_p().func_74762_e("Energy"));
        assertEquals(5120, ((TileEntityMachine) game.world.func_175625_s(pos)).getEnergyStored());
        // The charger gains 2560 from the first battery but loses 2560 to the second and 5120 to
        // the builder, so 10000 - 5120.
        assertEquals(10000 - 5120, charger.getEnergyStored());
    }
}
