/*
 * Checks a solar panel's output in sun, rain, night and under a roof, and how it tilts to follow
 * the sun. In clear weather a panel makes a steady 16 a tick, rising to nearly 48 at noon. Rain
 * brings it back to 16, and night or a solid block three above brings it to nothing. With a
 * machine beneath it, the panel passes its energy down and keeps none.
 */
package com.valrotor.hoverboardmod.tileentity;

import static com.valrotor.hoverboardmod.Game.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntitySolarPanelTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Solar");
    private final BlockPos pos = new BlockPos(0, 1, 0);

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player places a solar panel on the block below at, which is there already or becomes the floor. */
    private TileEntitySolarPanel panel(BlockPos at)
    {
        // Lays a floor only if the block below is air, so a panel placed on the builder stands on
        // the builder.
        if (game.world.func_175623_d(at.func_177982_a(0, -1, 0)))
        {
            game.floor(at);
        }
        game.place(player, stack("solar_panel", 1), at);
        return (TileEntitySolarPanel) game.world.func_175625_s(at);
    }

    @Test
    public void generatesByDayFollowingTheSunAndPushesItsEnergyDown()
    {
        game.floor(pos);
        // The builder sits directly under the panel and takes the energy the panel pushes down.
        game.place(player, stack("builder", 1), pos);
        TileEntityMachine builder = (TileEntityMachine) game.world.func_175625_s(pos);
        TileEntitySolarPanel panel = panel(pos.func_177984_a());

        // Morning: the panel leans towards the low sun and makes a little over its steady 16 a tick.
        game.tick(100);
        assertTrue(panel.xRotation > 13F);
        int morning = builder.getEnergyStored();
        // 100 ticks at 16 gives 1600 and at 24 gives 2400, so the morning rate averages between 16
        // and 24 a tick.
        assertTrue(morning > 1600 && morning < 2400);
        // The panel has kept nothing; all of its output went to the builder.
        assertEquals(0, panel.getEnergyStored());

        // Noon: level, and nearly the full 48 a tick.
        game.world.func_72877_b(6000);
        game.tick(100);
        assertEquals(0F, panel.xRotation, 1F);
        // More than 4400 in 100 ticks means over 44 a tick of the 48 maximum.
        assertTrue(builder.getEnergyStored() - morning > 4400);
    }

    @Test
    public void makesOnlyItsSteadySixteenATickInTheRain()
    {
        TileEntitySolarPanel panel = panel(pos);
        game.world.func_72877_b(6000);
        game.tick(10);
        int clear = panel.getEnergyStored();
        // More than 40 a tick at noon in clear weather.
        assertTrue(clear > 10 * 40);

        game.world.func_72894_k(1F);
        game.tick(10);
        // Exactly 160 in 10 ticks: rain leaves only the steady 16.
        assertEquals(10 * 16, panel.getEnergyStored() - clear);
    }

    @Test
    public void generatesNothingByNightOrUnderARoof()
    {
        TileEntitySolarPanel panel = panel(pos);
        // World time 13000 is night.
        game.world.func_72877_b(13000);
        game.tick(100);
        assertEquals(0, panel.getEnergyStored());
        // By night the panel tilts back up at 0.05 degrees a tick.
        assertEquals(5F, panel.xRotation, 0.1F);

        // World time 1000 is back to daytime, so the roof alone explains the zero that follows.
        game.world.func_72877_b(1000);
        // Puts a bedrock block three above the panel, cutting off its sky.
        game.world.func_175656_a(pos.func_177981_b(3), Blocks.field_150357_h.func_176223_P());
        game.tick(100);
        assertEquals(0, panel.getEnergyStored());

        game.world.func_175698_g(pos.func_177981_b(3));
        // A single tick after the roof is removed, output resumes, so the sky is checked every
        // tick.
        game.tick(1);
        assertTrue(panel.getEnergyStored() > 0);
    }
}
