/*
 * Checks the board's engine, boost and overheat sounds on a client game. The player rides a board,
 * each tick runs the server and then the client, and the test reads the sounds the client's sound
 * manager holds as playing. The engine is followed while riding and after getting off, and the
 * boost sounds are checked against overheating. The Minecraft instance is the one the process
 * returns, so the constructor empties its playing sounds before each test.
 */
package com.valrotor.hoverboardmod.client.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.ClientGame;
import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.proxy.ClientProxy;

import net.minecraft.client.audio.ISound;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

/** Job 5: the board's engine, boost and overheat sounds. */
public class HoverboardAudioTest
{
    private final ClientGame game = new ClientGame();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
    }

    /** A new game: no sound of an earlier one plays. */
    public HoverboardAudioTest()
    {
        game.mc.func_147118_V().field_147694_f.field_148629_h.clear();
    }

    private List<ISound> playing()
    {
        // A copy taken at the call, so later ticks do not change the list the test holds.
        return new ArrayList<ISound>(game.mc.func_147118_V().field_147694_f.field_148629_h.values());
    }

    /** The player places a board and gets on; returns the server's board. */
    private EntityHoverboard ride(BlockPos pos)
    {
        // The board comes from Game.board, so it is fully charged.
        EntityHoverboard board = game.board(player, pos);
        player.func_190775_a(board, EnumHand.MAIN_HAND);
        // One tick lets the client see the board and the mount.
        game.tick(1);
        return board;
    }

    @Test
    public void theEngineStartsFollowsTheBoardAndFadesOut()
    {
        // The client's copy is the board whose position the sound is compared with.
        EntityHoverboard board = game.seen(ride(new BlockPos(0, 64, 0)));
        // Setting moveForward makes the rider push forward, which is expected to carry the board
        // more than three blocks along z.
        player.field_191988_bg = 1.0F;
        game.tick(20);
        assertEquals(1, playing().size());
        ISound engine = playing().get(0);
        assertSame(SoundEvents.HOVERBOARD_ENGINE_1, engine.getSoundEvent());
        assertTrue(board.field_70161_v > 3.0D);
        assertEquals((float) board.field_70161_v, engine.func_147651_i(), 0F);
        // Twenty-one ticks ridden, one in ride and twenty here, give the expected pitch 0.5 + 21 ×
        // 0.02 = 0.92.
        assertEquals(0.5F + 21 * 0.02F, engine.func_147655_f(), 1e-4F);

        // Off the board, the engine winds down, pitch and volume, and then stops.
        player.func_184210_p();
        game.tick(20);
        assertEquals(1, playing().size());
        // After twenty ticks off the board the volume is expected at 0.23 - 20 × 0.005 = 0.13 and
        // the pitch at 0.92 - 20 × 0.01 = 0.72.
        assertEquals(0.23F - 20 * 0.005F, engine.func_147653_e(), 1e-4F);
        assertEquals(0.92F - 20 * 0.01F, engine.func_147655_f(), 1e-4F);
        // Sixty more ticks and the engine has stopped.
        game.tick(60);
        assertTrue(playing().isEmpty());

        // Config.HOVERBOARD_OLD_SOUNDS is static and outlives this test, so the finally block sets
        // it back even when an assertion fails.
        Config.HOVERBOARD_OLD_SOUNDS = true;
        try
        {
            // The first engine has stopped, so the new board's engine is the only sound at index
            // 0.
            ride(new BlockPos(10, 64, 0));
            assertSame(SoundEvents.HOVERBOARD_ENGINE_2, playing().get(0).getSoundEvent());
        }
        finally
        {
            Config.HOVERBOARD_OLD_SOUNDS = false;
        }
    }

    @Test
    public void boostSoundsStopWhenTheBoardOverheatsAndItsOwnSoundPlays()
    {
        EntityHoverboard board = ride(new BlockPos(0, 200, 0));
        game.upgrade(player, board, HoverboardUpgrades.thruster);
        // The key is held for exactly one tick and then released.
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_BOOOST, true);
        game.tick(1);
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_BOOOST, false);
        List<ISound> sounds = playing();
        // The boost and speed sounds are expected at indexes 1 and 2; index 0 is not checked.
        assertEquals(3, sounds.size());
        assertSame(SoundEvents.HOVERBOARD_BOOST, sounds.get(1).getSoundEvent());
        assertSame(SoundEvents.HOVERBOARD_SPEED, sounds.get(2).getSoundEvent());

        // A second boost once the first has recharged heats the board past its limit.
        game.tick(240);
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_BOOOST, true);
        // The loop holds the key for at most sixty ticks and stops as soon as the server's board
        // reports overheating.
        for (int i = 0; i < 60 && !board.getOverheated(); i++)
        {
            game.tick(1);
        }
        ClientGame.press(ClientProxy.KEY_HOVERBOARD_BOOOST, false);
        game.tick(1);
        sounds = playing();
        assertTrue(board.getOverheated());
        // The overheat sound is expected last, and no boost or speed sound may remain.
        assertSame(SoundEvents.HOVERBOARD_OVERHEAT, sounds.get(sounds.size() - 1).getSoundEvent());
        for (ISound sound : sounds)
        {
            assertTrue(sound.getSoundEvent() != SoundEvents.HOVERBOARD_BOOST && sound.getSoundEvent() != SoundEvents.HOVERBOARD_SPEED);
        }
    }
}
