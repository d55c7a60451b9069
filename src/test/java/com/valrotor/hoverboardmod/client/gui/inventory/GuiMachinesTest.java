/*
 * Tests the machine screens on a client game. Each test places a machine with energy already in
 * its item, right-clicks it to open a GuiContainer, advances ticks and captures a frame. It then
 * checks which rectangles were drawn at offsets from the screen's corner. The open and shows
 * helpers carry every screen check. Progress and energy are read from the server-side tile entity
 * one tick before the frame, because the screen only shows what the following tick sends.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 3: the machines' screens (GUI ids 0 and 10-13). */
public class GuiMachinesTest
{
    /**
     * A new game and player exist for each test method, since JUnit 4 builds a fresh instance per
     * test; only the class-level load runs once for all of them.
     */
    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP player = game.join("Engineer");
    private final BlockPos pos = new BlockPos(0, 1, 0);

    @BeforeClass
    public static void load()
    {
        // Loads the game once, on the client side, so screens and frames are available to every
        // test here.
        Game.load(Side.CLIENT);
    }

    /** The player places the machine, its item holding the energy, at the position and right-clicks it. */
    private GuiContainer open(String machine, int energy, BlockPos at)
    {
        game.floor(at);
        game.place(player, Util.setDefaultEnergyTag(Game.stack(machine, 1), energy), at);
        game.rightClick(player, at);
        // If the click opened no container screen, this cast throws or yields null, and the
        // caller's checks fail rather than this method.
        return (GuiContainer) game.screen();
    }

    /** Whether the frame drew the rectangle at x, y from the screen's corner. */
    private static boolean shows(List<double[]> frame, GuiContainer gui, int x, int y, int width, int height)
    {
        // The frame holds absolute coordinates, so the gui's two fields are added to x and y
        // respectively to turn screen-relative offsets into frame positions.
        return ClientGame.drawn(frame, gui.field_147003_i + x, gui.field_147009_r + y, width, height);
    }

    @Test
    public void eachMachineOpensItsScreenOnItsContainerAndShowsItsEnergy()
    {
        // The unloader is a loader block (GUI id 10) too.
        String[] machines = { "builder", "charger", "melt_spinner", "solar_panel", "loader" };
        // screens[i] must be the exact runtime class for machines[i]; a subclass would fail
        // assertSame.
        Class<?>[] screens = { GuiBuilder.class, GuiCharger.class, GuiMeltSpinner.class, GuiSolarPanel.class, GuiDocker.class };
        // The energy bar of each machine with energy: x, y and height in its screen. Only the filled part is drawn.
        int[][] bars = { { 152, 18, 70 }, { 80, 17, 58 }, { 152, 18, 58 }, { 152, 13, 58 } };
        // Only the first four machines have an entry in bars; the loader at index 4 is checked for
        // its screen class alone.
        for (int i = 0; i < machines.length; i++)
        {
            // i - 3 runs from -3 to 1, so each machine gets its own position and opening one
            // leaves the earlier ones standing.
            BlockPos at = pos.func_177982_a(i - 3, 0, 0);
            GuiContainer gui = open(machines[i], 5000, at);
            assertSame(screens[i], gui.getClass());
            if (i < bars.length)
            {
                int[] bar = bars[i];
                // The filled height is energy times bar height divided by capacity, truncated by
                // integer division; with a 70-pixel bar and a capacity of 50000, for example, 5000
                // energy fills 7 pixels.
                int filled = 5000 * bar[2] / ((TileEntityMachine) game.world.func_175625_s(at)).getMaxEnergyStored();
                // The bar fills from its bottom, so the rectangle starts at y + height - filled;
                // for the builder's bar at y 18 and 70 high with 7 filled, that is y 81 to 88. The
                // machine name is the failure message.
                assertTrue(machines[i], shows(game.frame(0, 0), gui, bar[0], bar[1] + bar[2] - filled, 16, filled));
            }
        }
    }

    @Test
    public void theMeltSpinnersScreenFollowsItsProgressAndEnergy()
    {
        // The spinner starts with 200 * 64 = 12800 energy.
        GuiContainer gui = open("melt_spinner", 200 * 64, pos);
        // Slot 0 of the open container gets one mesophase pitch, which the JEI test shows the
        // spinner turning into pitch fibres.
        player.field_71070_bA.field_75151_b.get(0).func_75215_d(Game.stack("mesophase_pitch", 1));
        TileEntityMeltSpinner spinner = (TileEntityMeltSpinner) game.world.func_175625_s(pos);
        game.tick(99);
        // Both values come from the server's spinner after 99 ticks, the values the next tick's
        // update sends to the screen.
        int progress = spinner.spinnerTime;
        // Energy is scaled to the 58-pixel bar; with a capacity of 12800, for example, 6400 stored
        // gives 29 pixels.
        int energy = spinner.getEnergyStored() * 58 / spinner.getMaxEnergyStored();
        // The next tick's player update sends these values; then the spinner moves on.
        game.tick(1);
        List<double[]> frame = game.frame(0, 0);
        // Progress above 50 makes the arrow at least 51 * 24 / 200 + 1 = 7 pixels wide, so the
        // check is not on a near-empty rectangle; progress 99 would give 12.
        assertTrue(progress > 50);
        assertTrue(shows(frame, gui, 59, 40, progress * 24 / 200 + 1, 16));
        assertTrue(shows(frame, gui, 152, 18 + 58 - energy, 16, energy));
    }

    @Test
    public void theBuildersScreenFollowsItsBuild()
    {
        GuiContainer gui = open("builder", 30000, pos);
        ItemStack c = Game.stack("carbon_fibre", 1);
        ItemStack none = ItemStack.field_190927_a;
        // Sixteen cells, read row by row, go into container slots 0 to 15 by index; the none cells
        // stay empty.
        ItemStack[] thruster = { c, c, c, none,
                new ItemStack(Items.field_151033_d), Util.setDefaultEnergyTag(Game.stack("battery", 1), 5000), Game.stack("microcontroller", 1), c,
                new ItemStack(Items.field_151072_bj), new ItemStack(Blocks.field_150451_bX), Game.stack("power_module", 1), c,
                c, c, c, none };
        for (int i = 0; i < thruster.length; i++)
        {
            player.field_71070_bA.field_75151_b.get(i).func_75215_d(thruster[i].func_77946_l());
        }
        TileEntityHoverboardBuilder builder = (TileEntityHoverboardBuilder) game.world.func_175625_s(pos);
        game.tick(99);
        // Progress is scaled to the 24-pixel arrow with integer division; if buildTime were 100 of
        // a maxBuildTime of 1200, it would give 2.
        int progress = builder.buildTime * 24 / builder.maxBuildTime;
        int energy = builder.getEnergyStored() * 70 / builder.getMaxEnergyStored();
        game.tick(1);
        List<double[]> frame = game.frame(0, 0);
        // A positive value shows that a build started from the thruster layout within the 99
        // ticks.
        assertTrue(progress > 0);
        // The arrow is drawn progress + 1 wide, so a progress of 0 would still draw one pixel; the
        // check above rules that case out.
        assertTrue(shows(frame, gui, 88, 45, progress + 1, 16));
        assertTrue(shows(frame, gui, 152, 18 + 70 - energy, 16, energy));
    }

    @Test
    public void theChargersButtonsSwitchItsReverseMode() throws Exception
    {
        // The charger is opened with no energy; only its mode is checked.
        open("charger", 0, pos);
        TileEntityHoverboardCharger charger = (TileEntityHoverboardCharger) game.world.func_175625_s(pos);
        // Buttons are taken by index: 0 is held as give and 1 as take.
        GuiButton give = game.button(0);
        GuiButton take = game.button(1);
        // give starts with field_146124_l false while reverse is off; each later click flips the
        // two buttons' flags opposite to each other.
        assertFalse(give.field_146124_l);
        game.click(take);
        assertTrue(charger.reverse);
        // The server's answer reaches the client's charger too.
        assertTrue(((TileEntityHoverboardCharger) game.clientWorld.func_175625_s(pos)).reverse);
        assertTrue(give.field_146124_l);
        assertFalse(take.field_146124_l);
        // A second click on take leaves reverse true, so take sets the mode rather than toggling
        // it.
        game.click(take);
        assertTrue(charger.reverse);
        // Only give turns reverse off, and that sets take's flag back to true.
        game.click(give);
        assertFalse(charger.reverse);
        assertTrue(take.field_146124_l);
    }
}
