/*
 * Tests the builder machine on the server through the slots of its open screen. Slots 0 to 15 are
 * the 4x4 grid, slot 16 is the output and slot 17 takes a battery. open places a builder whose
 * item carries the given energy and opens it, and lay fills the grid row by row. The tests cover a
 * shaped build's timing and energy use, no output without energy or with a spoiled pattern, and a
 * shapeless recipe registered at runtime.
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
import com.valrotor.hoverboardmod.crafting.builder.BuilderRecipes;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class TileEntityHoverboardBuilderTest
{
    /**
     * A fresh game, player and builder position for each test.
     */
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Builder");
    private final BlockPos pos = new BlockPos(0, 1, 0);
    /**
     * The carbon fibre item, used for most grid cells.
     */
    private final Item c = item("carbon_fibre");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player places a builder whose item holds the energy and opens it; returns the slots of its screen. */
    private List<Slot> open(int energy)
    {
        // The builder needs a floor under it before it can be placed.
        game.floor(pos);
        game.place(player, Util.setDefaultEnergyTag(stack("builder", 1), energy), pos);
        game.rightClick(player, pos);
        return player.field_71070_bA.field_75151_b;
    }

    /** Lays the cells (see Game.stackOf) into the 4x4 grid, row by row. */
    private static void lay(List<Slot> slots, Object... cells)
    {
        // Only as many slots as there are cells are set, so a shorter list leaves the later grid
        // slots as they were.
        for (int i = 0; i < cells.length; i++)
        {
            slots.get(i).func_75215_d(Game.stackOf(cells[i]));
        }
    }

    @Test
    public void buildsAThrusterOverItsBuildTimeWithTheBatteryEnergy()
    {
        // The 5000 energy in the battery that is part of the recipe passes on to the built
        // thruster.
        List<Slot> slots = open(30000);
        lay(slots, c, c, c, null,
                Items.field_151033_d, Util.setDefaultEnergyTag(stack("battery", 1), 5000), item("microcontroller"), c,
                Items.field_151072_bj, Blocks.field_150451_bX, item("power_module"), c,
                c, c, c, null);
        // After 399 ticks the output is still empty, and the 400th tick finishes the thruster.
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
        // Each of the 400 build ticks drew POWER_USAGE_TICK from the builder's 30000.
        assertEquals(30000 - 400 * TileEntityHoverboardBuilder.POWER_USAGE_TICK, ((TileEntityMachine) game.world.func_175625_s(pos)).getEnergyStored());
    }

    @Test
    public void buildsNothingWithoutEnergyOrFromAWrongPattern()
    {
        // With no energy, even a valid wrench pattern builds nothing in 200 ticks.
        List<Slot> slots = open(0);
        lay(slots, null, null, c, c,  null, null, c, c,  null, c, null, null,  c, null, null, null);
        game.tick(200);
        assertTrue(slots.get(16).func_75211_c().func_190926_b());

        // A charged battery in the energy slot, and a stray fibre that spoils the wrench's pattern
        slots.get(17).func_75215_d(Util.setDefaultEnergyTag(stack("battery", 1), 262144));
        // The fibre in slot 0 adds a cell the wrench pattern does not have, so nothing is built.
        slots.get(0).func_75215_d(new ItemStack(c));
        game.tick(200);
        assertTrue(slots.get(16).func_75211_c().func_190926_b());

        // Emptying slot 0 restores the pattern, and with the battery's energy the wrench is done
        // within 160 ticks.
        slots.get(0).func_75215_d(ItemStack.field_190927_a);
        game.tick(160);
        assertEquals(item("wrench"), slots.get(16).func_75211_c().func_77973_b());
    }

    @Test
    public void aShapelessRecipeAddedLaterIsBuiltFromAllItsIngredients()
    {
        Item rod = Items.field_151072_bj;
        // A shapeless recipe of two rods giving silicon is added to the builder's recipes before
        // the builder is opened.
        BuilderRecipes.getInstance().addShapelessRecipe(new ResourceLocation("hoverboardmod", "recipe_silicon"), null, stack("silicon", 1), Ingredient.func_193368_a(rod), Ingredient.func_193368_a(rod));
        List<Slot> slots = open(30000);
        // The rods sit in slots 3 and 12, far apart, which a shapeless recipe accepts.
        lay(slots, null, null, null, rod,  null, null, null, null,  null, null, null, null,  rod);
        game.tick(200);
        assertEquals(item("silicon"), slots.get(16).func_75211_c().func_77973_b());

        // The first build used up both rods, so a single rod back in slot 3 is not enough and the
        // output count stays 1.
        lay(slots, null, null, null, rod);
        game.tick(200);
        assertEquals(1, slots.get(16).func_75211_c().func_190916_E());
    }
}
