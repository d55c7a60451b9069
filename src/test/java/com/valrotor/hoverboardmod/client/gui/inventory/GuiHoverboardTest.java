/*
 * Drives the board's screens from the client. The owner places a board, a sneaking right-click
 * opens its screen, and the test clicks buttons and sliders by their ButtonData ids, then reads
 * the server's board, the client's copy or the open screen. A side panel adds its controls only
 * while a frame is drawn, so panel clicks the panel's button and then draws one. Each test method
 * gets a new ClientGame, owner and fully charged board at 0, 64, 0.
 */
package com.valrotor.hoverboardmod.client.gui.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.client.gui.GuiCheckbox;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.inventory.ContainerHoverboard;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketDataSync;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.client.config.GuiSlider;
import net.minecraftforge.fml.relauncher.Side;

/** Job 2: the board's screen (GUI id 1), its side panels and its storage pages (GUI ids 2-9). */
public class GuiHoverboardTest
{
    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP owner = game.join("Owner");
    private final EntityHoverboard board = game.board(owner, new BlockPos(0, 64, 0));

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    /** The player sneaks and right-clicks the board, which opens its screen. */
    private GuiHoverboard open(EntityPlayerMP player)
    {
        // The tick gives the client world its copy of the board before the screen opens.
        game.tick(1);
        player.func_70095_a(true);
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        // Sneaking is on only for this click, so later right-clicks by the same player do not
        // sneak.
        player.func_70095_a(false);
        // The cast fails with a ClassCastException if the open screen is not GuiHoverboard.
        return (GuiHoverboard) game.screen();
    }

    /** Clicks the panel's button and draws a frame, in which the panel adds its controls. */
    private void panel(ButtonData button) throws Exception
    {
        // game.button returns null when the id is not on screen, and clicking null then throws.
        game.click(game.button(button.value));
        game.frame(0, 0);
    }

    private GuiButton button(ButtonData button)
    {
        return game.button(button.value);
    }

    @Test
    public void checkBoxesAndSlidersReachTheServerAndItsAnswerTheScreen() throws Exception
    {
        GuiHoverboard gui = open(owner);
        // field_147002_h is the container the screen shows.
        assertTrue(gui.field_147002_h instanceof ContainerHoverboard);

        panel(ButtonData.OPTIONS);
        GuiCheckbox hoverMode = (GuiCheckbox) button(ButtonData.OPTIONS_HOVER_MODE);
        // The click reaches the server, whose board is the one checked.
        game.click(hoverMode);
        assertTrue(board.getHoverMode());
        // The answer to a change made elsewhere (here sent as the screen sends it) reaches the open screen.
        PacketDispatcher.sendToServer(new PacketDataSync(owner.func_145782_y(), board.func_145782_y(), HoverboardOptions.hoverMode, false));
        assertFalse(hoverMode.isChecked());
        game.click(button(ButtonData.ROCKETS_ADD));
        assertEquals(3, board.getCurrentRocketsToShoot());

        // The hue slider's track starts 4 pixels in and runs 96 pixels, from 0 to 1.
        panel(ButtonData.COLOR);
        GuiSlider hue = (GuiSlider) button(ButtonData.COLOR_HUE);
        // x is the track's left end, so x + 48 is its middle (48 of 96 pixels, 0.5) and x + 72 its
        // three-quarter point (0.75).
        int x = hue.field_146128_h + 4;
        int y = hue.field_146129_i + 1;
        game.click(x + 48, y);
        // Before static colour mode is on, the test expects the click to leave the hue at 0.
        assertEquals(0.0F, board.getColorHue(), 0.0F);
        game.click(button(ButtonData.COLOR_STATIC));
        assertTrue(board.getStaticColorMode());
        game.tick(1);
        game.screen().mouseDown(x + 48, y, 0);
        assertEquals(0.5F, board.getColorHue(), 0.01F);
        // The client's copy of the board carries the same hue as the server's.
        assertEquals(0.5F, game.seen(board).getColorHue(), 0.01F);
        // The frame sets the slider's mouse position before the drag and release move it to 0.75.
        game.frame(x + 72, y);
        game.screen().mouseDrag(x + 72, y, 0, 100L);
        game.screen().mouseUp(x + 72, y, 0);
        assertEquals(0.75F, board.getColorHue(), 0.01F);
    }

    @Test
    public void onePanelAtATimeWithTheBoxesItsUpgradesAndOwnerAllow() throws Exception
    {
        open(owner);
        panel(ButtonData.OPTIONS);
        // field_146124_l is whether the box is enabled; without the light upgrade the cave-light
        // box is disabled.
        assertTrue(button(ButtonData.OPTIONS_OWNER_STORAGE).field_146124_l);
        assertFalse(button(ButtonData.OPTIONS_CAVE_LIGHT).field_146124_l);
        // Opening the information panel closes the options panel, and a second click on it closes
        // information too.
        panel(ButtonData.INFORMATION);
        assertNull(button(ButtonData.OPTIONS_HOVER_MODE));
        assertTrue(button(ButtonData.PAGE_INFO_ADD) != null);
        panel(ButtonData.INFORMATION);
        assertNull(button(ButtonData.PAGE_INFO_ADD));

        game.upgrade(owner, board, HoverboardUpgrades.light);
        open(owner);
        panel(ButtonData.OPTIONS);
        assertTrue(button(ButtonData.OPTIONS_CAVE_LIGHT).field_146124_l);
        // Clicking the owner-storage box turns private storage off on the server's board.
        game.click(button(ButtonData.OPTIONS_OWNER_STORAGE));
        assertFalse(board.getPrivateStorage());

        EntityPlayerMP stranger = game.join("Stranger");
        open(stranger);
        panel(ButtonData.OPTIONS);
        // A player who is not the owner gets both owner boxes disabled.
        assertFalse(button(ButtonData.OPTIONS_OWNER_STORAGE).field_146124_l);
        assertFalse(button(ButtonData.OPTIONS_OWNER_PILOT).field_146124_l);
    }

    @Test
    public void theArrowsPageThroughTheStorage() throws Exception
    {
        open(owner);
        // Without the storage upgrade the screen shows no storage arrows.
        assertNull(button(ButtonData.PAGE_STORAGE_ADD));
        game.upgrade(owner, board, HoverboardUpgrades.storage);
        // Each page's first slot holds as many items as the page's number.
        for (int page = 2; page <= 9; page++)
        {
            // Page 2's first slot is 27, page 3's is 72 and page 9's is 342, forty-five slots per
            // page.
            board.func_70299_a(27 + (page - 2) * 45, Game.stack("carbon_fibre", page));
        }
        open(owner);
        // Expected page after each arrow: minus from page 1 goes to 9, add from 9 goes to 1, and
        // page 1 is the main GuiHoverboard screen.
        int[] pages = { 9, 1, 2, 3, 2, 1 };
        ButtonData[] arrows = { ButtonData.PAGE_STORAGE_MINUS, ButtonData.PAGE_STORAGE_ADD, ButtonData.PAGE_STORAGE_ADD, ButtonData.PAGE_STORAGE_ADD, ButtonData.PAGE_STORAGE_MINUS, ButtonData.PAGE_STORAGE_MINUS };
        for (int i = 0; i < pages.length; i++)
        {
            game.click(button(arrows[i]));
            if (pages[i] == 1)
            {
                assertTrue(game.screen() instanceof GuiHoverboard);
            }
            else
            {
                assertTrue(game.screen() instanceof GuiHoverboardStorage);
                // The open container's first slot holds as many items as the page's number, so its
                // count tells which page is open.
                assertEquals(pages[i], owner.field_71070_bA.field_75151_b.get(0).func_75211_c().func_190916_E());
            }
        }
    }
}
