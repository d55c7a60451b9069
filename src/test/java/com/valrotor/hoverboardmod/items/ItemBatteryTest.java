package com.valrotor.hoverboardmod.items;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.relauncher.Side;

public class ItemBatteryTest
{
    private static ItemBattery battery;

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
        battery = (ItemBattery) Game.item("battery");
    }

    /** The battery's stacks as the mod's creative tab lists them: empty, then full. */
    private static NonNullList<ItemStack> listed()
    {
        NonNullList<ItemStack> items = NonNullList.func_191196_a();
        battery.func_150895_a(Main.TAB_HOVERBOARD, items);
        return items;
    }

    @Test
    public void creativeTabListsItEmptyAndFull()
    {
        NonNullList<ItemStack> items = listed();
        assertEquals(2, items.size());
        assertEquals(0, battery.getEnergyStored(items.get(0)));
        assertEquals(262144, battery.getEnergyStored(items.get(1)));
    }

    @Test
    public void receivesAndGivesWithinItsLimits()
    {
        ItemStack empty = listed().get(0);
        ItemStack full = listed().get(1);
        assertEquals(0, battery.extractEnergy(empty, 1000, false));
        assertEquals(256, battery.receiveEnergy(empty, 1000, false));
        assertEquals(256, battery.getEnergyStored(empty));
        assertEquals(0, battery.receiveEnergy(full, 1000, false));
        assertEquals(256, battery.extractEnergy(full, 1000, false));
        assertEquals(262144 - 256, battery.getEnergyStored(full));
    }
}
