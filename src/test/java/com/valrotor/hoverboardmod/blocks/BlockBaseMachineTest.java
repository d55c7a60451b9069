/*
 * Checks the mod's machine blocks on the server side. A test places a machine item from a bedrock
 * floor, then reads the placed block state and its tile entity, and opens the container with an
 * empty-handed right-click. The game and player are instance fields, so JUnit builds a new world
 * and player for each test method, after the mod has been loaded once for the class.
 */
package com.valrotor.hoverboardmod.blocks;

import static com.valrotor.hoverboardmod.Game.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.inventory.ContainerBuilder;
import com.valrotor.hoverboardmod.inventory.ContainerCharger;
import com.valrotor.hoverboardmod.inventory.ContainerDocker;
import com.valrotor.hoverboardmod.inventory.ContainerMeltSpinner;
import com.valrotor.hoverboardmod.inventory.ContainerSolarPanel;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;
import com.valrotor.hoverboardmod.tileentity.TileEntityOwner;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class BlockBaseMachineTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Maker");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player, looking west, places the machine item holding 1000 energy at pos. */
    private TileEntityMachine place(String name, BlockPos pos)
    {
        player.field_70177_z = 90F;
        // Game.place uses the item on the block below pos, so that block must be solid for the
        // machine to land at pos.
        game.floor(pos);
        game.place(player, Util.setDefaultEnergyTag(stack(name, 1), 1000), pos);
        // The cast fails the test with a ClassCastException if any machine's tile entity is not a
        // TileEntityMachine.
        return (TileEntityMachine) game.world.func_175625_s(pos);
    }

    @Test
    public void eachMachineFacesItsPlacerKeepsItsOwnerAndEnergyAndOpensItsContainer()
    {
        // The unloader is a loader block too.
        String[] names = { "builder", "loader", "charger", "melt_spinner", "solar_panel" };
        // Matched to names by index, so the loader is expected to open a ContainerDocker.
        Class<?>[] containers = { ContainerBuilder.class, ContainerDocker.class, ContainerCharger.class, ContainerMeltSpinner.class, ContainerSolarPanel.class };
        for (int i = 0; i < names.length; i++)
        {
            // Machines go in a row from x -3 to x 1 at y 1, one column each, so no placement lands
            // on an earlier machine.
            BlockPos pos = new BlockPos(i - 3, 1, 2);
            TileEntityMachine machine = place(names[i], pos);
            // A player looking west faces the machine's front, so FACING is expected to be east;
            // the message names the machine that failed.
            assertEquals(names[i], EnumFacing.EAST, game.world.func_180495_p(pos).func_177229_b(BlockBaseMachine.FACING));
            // The loader's item is a plain block that holds no energy.
            assertEquals(names[i], names[i].equals("loader") ? 0 : 1000, machine.getEnergyStored());
            // Only machines whose tile entity keeps an owner get the owner check.
            if (machine instanceof TileEntityOwner)
            {
                assertEquals(player.func_110124_au(), ((TileEntityOwner) machine).getOwnerUUID());
            }
            // rightClick returns what the block's activation returned; true means the click was
            // handled and a container was opened.
            assertTrue(game.rightClick(player, pos));
            assertEquals(containers[i], player.field_71070_bA.getClass());
            assertTrue(player.field_71070_bA.func_75145_c(player));
        }
    }

    @Test
    public void itsContainerServesOnlyAPlayerNearbyWhileTheMachineStands()
    {
        BlockPos pos = new BlockPos(0, 1, 0);
        place("melt_spinner", pos);
        game.rightClick(player, pos);
        Container container = player.field_71070_bA;
        // At x 9 the player is too far from the block at x 0, and at x 1 near enough.
        player.func_70107_b(9, 1, 0);
        assertFalse(container.func_75145_c(player));
        player.func_70107_b(1, 1, 0);
        assertTrue(container.func_75145_c(player));
        // Once the block is gone the container refuses even the nearby player.
        game.world.func_175698_g(pos);
        assertFalse(container.func_75145_c(player));
    }
}
