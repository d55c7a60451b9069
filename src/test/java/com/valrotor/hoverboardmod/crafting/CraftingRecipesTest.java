/*
 * Crafts on a server-side game by filling a 3x3 InventoryCrafting and asking CraftingManager for
 * the matching recipe. The result's item is then checked, and for the builder also the energy
 * taken from the battery. craft returns the empty stack when no recipe matches, so a failing
 * pattern is checked with func_190926_b. Furnace results are checked directly through
 * FurnaceRecipes. c and p hold the carbon fibre and power module items that several patterns
 * share.
 */
package com.valrotor.hoverboardmod.crafting;

import static com.valrotor.hoverboardmod.Game.item;
import static com.valrotor.hoverboardmod.Game.stack;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.itemblocks.ItemBlockMachine;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

public class CraftingRecipesTest
{
    private final World world = new World(false);
    private final Item c = item("carbon_fibre");
    private final Item p = item("power_module");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** What a crafting table makes of the cells (see Game.stackOf) laid into its 3x3 grid, row by row. */
    private ItemStack craft(Object... cells)
    {
        InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
        // Cells fill slots 0 to cells.length - 1 row by row, and any remaining slots stay empty;
        // index 7, for example, is row 2, column 1.
        for (int i = 0; i < cells.length; i++)
        {
            grid.func_70299_a(i, Game.stackOf(cells[i]));
        }
        IRecipe recipe = CraftingManager.func_192413_b(grid, world);
        // A null recipe means no match, and it becomes the empty stack so callers can check every
        // result the same way.
        return recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(grid);
    }

    @Test
    public void partsAndMachinesAreCraftedAndTheBatteryEnergyGoesIntoTheMachine()
    {
        // The shapeless recipe takes two pitch fibres in any cells; one is not enough.
        assertEquals(c, craft(null, null, item("pitch_fibres"), null, null, null, null, item("pitch_fibres")).func_77973_b());
        // A single pitch fibre in cell 7 matches nothing.
        assertTrue(craft(null, null, null, null, null, null, null, item("pitch_fibres")).func_190926_b());
        Item g = Items.field_151016_H;
        Item r = Items.field_151152_bP;
        assertEquals(item("rocket_ammunition"), craft(g, g, g, r, Items.field_151007_F, r, r, r, r).func_77973_b());
        // Ore names take the vanilla items Forge files under them.
        Item i = Items.field_151042_j;
        assertEquals(item("iron_rod"), craft(null, null, i, null, i, null, i, null, null).func_77973_b());

        // Power module in the centre cell 4 and a battery holding 7000 in cell 5.
        ItemStack builder = craft(c, Blocks.field_150462_ai, c, Blocks.field_150486_ae, p, Util.setDefaultEnergyTag(stack("battery", 1), 7000), c, Blocks.field_150462_ai, c);
        assertEquals(item("builder"), builder.func_77973_b());
        // The builder's item reports the battery's 7000 as its own stored energy.
        assertEquals(7000, ((ItemBlockMachine) builder.func_77973_b()).getEnergyStored(builder));
    }

    @Test
    public void orePanesAndDyesCraftTheMonitorAndPcbAndTheFurnaceSmeltsPitch()
    {
        Block g = Blocks.field_150410_aZ;
        Block b = Blocks.field_150471_bO;
        assertEquals(item("monitor"), craft(g, g, g, item("microcontroller"), Items.field_151137_ax, p, b, b, b).func_77973_b());
        Item n = Items.field_191525_da;
        Item r = Items.field_151137_ax;
        Item paper = Items.field_151121_aF;
        // The dye stack with metadata 2 sits in the top middle cell.
        assertEquals(item("pcb"), craft(n, new ItemStack(Items.field_151100_aR, 1, 2), n, r, Items.field_151074_bl, r, paper, paper, paper).func_77973_b());

        ItemStack pitch = FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Blocks.field_150402_ci));
        // The first smelt yields a stack of 2, and that result is smelted again into mesophase
        // pitch.
        assertEquals(2, pitch.func_190916_E());
        assertEquals(item("mesophase_pitch"), FurnaceRecipes.func_77602_a().func_151395_a(pitch).func_77973_b());
    }

    @Test
    public void anEmptyBatteryGivesAnEmptyMachineAndAWrongPatternNothing()
    {
        ItemStack builder = craft(c, Blocks.field_150462_ai, c, Blocks.field_150486_ae, p, stack("battery", 1), c, Blocks.field_150462_ai, c);
        assertEquals(item("builder"), builder.func_77973_b());
        // func_77942_o is false: a battery with no energy tag gives a builder with no tag at all.
        assertFalse(builder.func_77942_o());
        // The same cells with the battery and the power module swapped match no recipe, so the
        // pattern is shaped.
        assertTrue(craft(c, Blocks.field_150462_ai, c, Blocks.field_150486_ae, stack("battery", 1), p, c, Blocks.field_150462_ai, c).func_190926_b());
    }
}
