/*
 * Tests the board's own screen. Sneaking and using a board opens a ContainerHoverboard whose slot
 * 0 is the battery slot, which moves energy from a battery into the board each tick, up to
 * MAX_POWER, and does not keep items without energy. Settings sent from the screen, as option
 * changes and PacketColor packets, must change the board on the server, and privatePilot changes
 * only for the owner. boardWithBattery places a board with a chosen energy, opens its screen and
 * clicks the battery into slot 0, and energy reads a stack's Energy tag.
 */
package com.valrotor.hoverboardmod.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.gui.inventory.ButtonData;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketColor;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 11: the board's own screen, its battery slot and its settings. */
public class ContainerHoverboardTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The owner sneaks and right-clicks the board placed with the energy, then clicks the stack into its battery slot. */
    private EntityHoverboard boardWithBattery(int energy, ItemStack battery)
    {
        EntityHoverboard board = game.board(player, Util.setDefaultEnergyTag(Game.stack("hoverboard", 1), energy), new BlockPos(0, 64, 0));
        player.func_70095_a(true);
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        assertTrue(player.field_71070_bA instanceof ContainerHoverboard);
        // The stack is handed to the player's inventory through func_70437_b, then a PICKUP click
        // on container slot 0 places it in the battery slot.
        player.field_71071_by.func_70437_b(battery);
        player.field_71070_bA.func_184996_a(0, 0, ClickType.PICKUP, player);
        return board;
    }

    private static int energy(ItemStack stack)
    {
        // Reads the Energy integer from the stack's tag, which the stack is expected to carry, as
        // setDefaultEnergyTag gives it.
        return stack.func_77978_p().func_74762_e("Energy");
    }

    @Test
    public void theBatterySlotChargesTheBoard()
    {
        EntityHoverboard board = boardWithBattery(0, Util.setDefaultEnergyTag(Game.stack("battery", 1), 262144));
        game.tick(10);
        // Ten ticks must move at least 256 energy per tick, and none may be lost: the board's
        // power plus what is left in the battery must equal the 262144 the battery started with.
        assertTrue(board.getCurrentPower() >= 10 * 256);
        assertEquals(262144, board.getCurrentPower() + energy(board.func_70301_a(0)));
    }

    @Test
    public void theBatterySlotTakesOnlyEnergyItemsAndNoMoreThanTheBoardHolds()
    {
        EntityHoverboard board = boardWithBattery(0, Game.stack("carbon_fibre", 1));
        // An item with no energy must not stay in the battery slot, so the slot reads empty.
        assertTrue(board.func_70301_a(0).func_190926_b());

        // The board starts 100 short of MAX_POWER with a 1000-energy battery, so after five ticks
        // it must be exactly full and the battery must keep 1000 - 100 = 900.
        board = boardWithBattery(EntityHoverboard.MAX_POWER - 100, Util.setDefaultEnergyTag(Game.stack("battery", 1), 1000));
        game.tick(5);
        assertEquals(EntityHoverboard.MAX_POWER, board.getCurrentPower());
        assertEquals(900, energy(board.func_70301_a(0)));
    }

    @Test
    public void settingsSentFromTheScreenChangeTheBoard()
    {
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        Game.option(player, board, HoverboardOptions.canCollectItems, true);
        assertTrue(board.getCollectItems());
        Game.option(player, board, HoverboardOptions.canCollectItems, false);
        assertFalse(board.getCollectItems());

        // Each PacketColor carries the player's and the board's ids, the ButtonData value choosing
        // hue, saturation or brightness, and the new value, which the board must then hold
        // exactly.
        PacketDispatcher.sendToServer(new PacketColor(player.func_145782_y(), board.func_145782_y(), ButtonData.COLOR_HUE.value, 0.25F));
        PacketDispatcher.sendToServer(new PacketColor(player.func_145782_y(), board.func_145782_y(), ButtonData.COLOR_SATURATION.value, 0.5F));
        PacketDispatcher.sendToServer(new PacketColor(player.func_145782_y(), board.func_145782_y(), ButtonData.COLOR_BRIGHTNESS.value, 0.75F));
        assertEquals(0.25F, board.getColorHue(), 0.0F);
        assertEquals(0.5F, board.getColorSaturation(), 0.0F);
        assertEquals(0.75F, board.getColorBrightness(), 0.0F);

        // Private settings are the owner's alone.
        EntityPlayerMP stranger = game.join("Steve");
        // The stranger asks to turn privatePilot off and it must stay on, which also shows a new
        // board starts with it on; the owner's same request then turns it off.
        Game.option(stranger, board, HoverboardOptions.privatePilot, false);
        assertTrue(board.getPrivatePilot());
        Game.option(player, board, HoverboardOptions.privatePilot, false);
        assertFalse(board.getPrivatePilot());
    }
}
