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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.inventory.Slot;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntityHoverboardBuilderTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Builder");
    private final BlockPos pos = new BlockPos(0, 64, 0);

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** Places a builder holding the energy and opens it; returns its container's slots. */
    private List<Slot> open(int energy)
    {
        game.world.func_175656_a(pos.func_177982_a(0, -1, 0), Blocks.field_150357_h.func_176223_P());
        game.place(player, Util.setDefaultEnergyTag(stack("builder", 1), energy), pos);
        game.rightClick(player, pos);
        return player.field_71070_bA.field_75151_b;
    }

    /** Lays the cells (an Item, a Block or an ItemStack; null leaves a cell empty) into the 4x4 grid, row by row. */
    private static void lay(List<Slot> slots, Object... cells)
    {
        for (int i = 0; i < cells.length; i++)
        {
            Object cell = cells[i];
            if (cell != null)
            {
                slots.get(i).func_75215_d(cell instanceof ItemStack ? (ItemStack) cell : cell instanceof Item ? new ItemStack((Item) cell) : new ItemStack((net.minecraft.block.Block) cell));
            }
        }
    }

    @Test
    public void buildsAThrusterOverItsBuildTimeWithTheBatteryEnergy()
    {
        List<Slot> slots = open(30000);
        Item c = item("carbon_fibre");
        lay(slots, c, c, c, null,
                Items.field_151033_d, Util.setDefaultEnergyTag(stack("battery", 1), 5000), item("microcontroller"), c,
                Items.field_151072_bj, Blocks.field_150451_bX, item("power_module"), c,
                c, c, c, null);
        game.tick(399);
        assertTrue(slots.get(16).func_75211_c().func_190926_b());
        game.tick(1);
        ItemStack thruster = slots.get(16).func_75211_c();
        assertEquals(item("thruster"), thruster.func_77973_b());
        assertEquals(5000, thruster.func_77978_p().func_74762_e("Energy"));
        for (int i = 0; i < 16; i++)
        {
            assertTrue(slots.get(i).func_75211_c().func_190926_b());
        }
        assertEquals(30000 - 400 * TileEntityHoverboardBuilder.POWER_USAGE_TICK, ((TileEntityMachine) game.world.func_175625_s(pos)).getEnergyStored());
    }
}
