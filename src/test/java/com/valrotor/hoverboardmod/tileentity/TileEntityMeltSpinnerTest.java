/*
 * Drives a melt spinner through the slots of its open screen: slot 0 takes mesophase pitch, slot 1
 * receives pitch fibres and slot 2 takes a battery. Each fibre takes 200 powered ticks at 64
 * energy a tick. When energy runs out, work stops but keeps its progress. Nothing is made while
 * the output stack is full.
 */
package com.valrotor.hoverboardmod.tileentity;

import static com.valrotor.hoverboardmod.Game.item;
import static com.valrotor.hoverboardmod.Game.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Slot;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntityMeltSpinnerTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Spinner");
    private final BlockPos pos = new BlockPos(0, 1, 0);
    /**
     * Set by spin so that tests can read the machine's energy and its spinnerTime progress.
     */
    private TileEntityMeltSpinner spinner;

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player places a melt spinner whose item holds the energy, opens it and lays the input in; returns the slots of its screen. */
    private List<Slot> spin(int energy, int mesophasePitch)
    {
        game.floor(pos);
        // The energy stored on the item is what the placed machine starts with; the tests check
        // this through getEnergyStored.
        game.place(player, Util.setDefaultEnergyTag(stack("melt_spinner", 1), energy), pos);
        spinner = (TileEntityMeltSpinner) game.world.func_175625_s(pos);
        // Right-clicking opens the machine's container, and the test works through that
        // container's slots rather than through the tile entity.
        game.rightClick(player, pos);
        List<Slot> slots = player.field_71070_bA.field_75151_b;
        slots.get(0).func_75215_d(stack("mesophase_pitch", mesophasePitch));
        return slots;
    }

    @Test
    public void spinsMesophasePitchIntoFibresEvery200PoweredTicks()
    {
        // 2 items × 200 ticks × 64 a tick = 25600, exactly enough for two fibres.
        List<Slot> slots = spin(2 * 200 * 64, 2);
        // After 199 ticks the output is still empty; the 200th tick completes the first fibre.
        game.tick(199);
        assertTrue(slots.get(1).func_75211_c().func_190926_b());
        game.tick(1);
        assertEquals(item("pitch_fibres"), slots.get(1).func_75211_c().func_77973_b());
        assertEquals(1, slots.get(0).func_75211_c().func_190916_E());
        // Half is left: 25600 − 200 × 64 = 12800.
        assertEquals(200 * 64, spinner.getEnergyStored());
        game.tick(200);
        assertEquals(2, slots.get(1).func_75211_c().func_190916_E());
        assertTrue(slots.get(0).func_75211_c().func_190926_b());
        assertEquals(0, spinner.getEnergyStored());
    }

    @Test
    public void stopsWhenEnergyRunsOutOrTheOutputIsFull()
    {
        // 150 × 64 = 9600 energy lasts 150 of the 200 ticks one fibre needs.
        List<Slot> slots = spin(150 * 64, 1);
        game.tick(300);
        assertTrue(slots.get(1).func_75211_c().func_190926_b());
        // Progress stays at 150 instead of resetting when power stops.
        assertEquals(150, spinner.spinnerTime);

        // A charged battery goes in: its first tick's energy arrives after that tick's check, then 50 ticks finish the item
        slots.get(2).func_75215_d(Util.setDefaultEnergyTag(stack("battery", 1), 262144));
        game.tick(51);
        assertEquals(1, slots.get(1).func_75211_c().func_190916_E());

        // A full stack of 64 fibres leaves no room for output.
        slots.get(1).func_75215_d(stack("pitch_fibres", 64));
        slots.get(0).func_75215_d(stack("mesophase_pitch", 1));
        game.tick(300);
        assertEquals(64, slots.get(1).func_75211_c().func_190916_E());
        // The pitch is not used up while the output is full.
        assertEquals(1, slots.get(0).func_75211_c().func_190916_E());
    }
}
