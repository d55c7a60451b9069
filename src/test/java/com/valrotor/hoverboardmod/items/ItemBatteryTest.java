/*
 * Checks that the battery item lists two stacks in the board's creative tab, first an empty one
 * with 0 energy and then a full one with 262144, both read through getEnergyStored.
 */
package com.valrotor.hoverboardmod.items;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;

/** Job 21: the battery in the creative tab (its energy limits are TileEntityHoverboardChargerTest's). */
public class ItemBatteryTest
{
    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    @Test
    public void creativeTabListsItEmptyAndFull()
    {
        ItemBattery battery = (ItemBattery) Game.item("battery");
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        // The item fills the supplied list for the given tab, and the assertions below rely on
        // that order, empty stack first.
        battery.func_150895_a(Main.TAB_HOVERBOARD, items);
        assertEquals(2, items.size());
        assertEquals(0, battery.getEnergyStored(items.get(0)));
        assertEquals(262144, battery.getEnergyStored(items.get(1)));
    }
}
