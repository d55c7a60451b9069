package com.valrotor.hoverboardmod.client.gui.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.gui.GuiCheckbox;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.inventory.ContainerHoverboard;
import com.valrotor.hoverboardmod.inventory.ContainerHoverboardStorage;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.config.GuiSlider;
import net.minecraftforge.fml.relauncher.Side;

/** Job 2: the board's screen (GUI id 1), its side panels and the storage pages. */
public class GuiHoverboardTest
{
    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP player = game.join("Rider");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    /** The player sneaks and right-clicks the board, which opens its screen. */
    private GuiHoverboard open()
    {
        game.tick(1);
        player.func_70095_a(true);
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        return (GuiHoverboard) game.screen();
    }

    /** Clicks the panel's button and draws a frame, in which the panel adds its controls. */
    private void panel(ButtonData button) throws Exception
    {
        game.click(game.button(button.value));
        game.frame(0, 0);
    }

    @Test
    public void optionsAndColourReachTheServerAndItsAnswerTheScreen() throws Exception
    {
        GuiHoverboard gui = open();
        assertTrue(gui.field_147002_h instanceof ContainerHoverboard);
        assertSame(gui.field_147002_h, game.mc.field_71439_g.field_71070_bA);
        assertEquals(player.field_71070_bA.field_75152_c, gui.field_147002_h.field_75152_c);

        panel(ButtonData.OPTIONS);
        GuiCheckbox hoverMode = (GuiCheckbox) game.button(ButtonData.OPTIONS_HOVER_MODE.value);
        game.click(hoverMode);
        assertTrue(board.getHoverMode());
        assertTrue(hoverMode.isChecked());

        panel(ButtonData.COLOR);
        assertNull(game.button(ButtonData.OPTIONS_HOVER_MODE.value));
        game.click(game.button(ButtonData.COLOR_STATIC.value));
        assertTrue(board.getStaticColorMode());
        game.tick(1);
        GuiSlider hue = (GuiSlider) game.button(ButtonData.COLOR_HUE.value);
        game.screen().mouseDown(hue.field_146128_h + 4 + (hue.field_146120_f - 8) / 2, hue.field_146129_i + 1, 0);
        assertEquals(0.5F, board.getColorHue(), 0.01F);
        assertEquals(0.5F, game.seen(board).getColorHue(), 0.01F);
    }
}
