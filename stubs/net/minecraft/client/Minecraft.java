// Stand-in for Minecraft 1.12.2's net.minecraft.client.Minecraft: the client instance and what it holds.
package net.minecraft.client;

import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.world.World;

/**
 * One instance, made on first use. The host sets the player, the world and the paused flag
 * through the public fields; there is no window, so the display size is fixed at 854 x 480.
 */
public class Minecraft
{
    private static Minecraft instance;

    /** debugFPS: the frame rate last measured; renderers scale animations by it. */
    public static int field_71470_ab = 60;

    /** player */
    public EntityPlayerSP field_71439_g;
    /** world */
    public World field_71441_e;
    /** currentScreen */
    public GuiScreen field_71462_r;
    /** gameSettings */
    public final GameSettings field_71474_y = new GameSettings();
    /** fontRenderer */
    public final FontRenderer field_71466_p = new FontRenderer();
    /** renderEngine */
    public final TextureManager field_71446_o = new TextureManager();
    /** effectRenderer */
    public final ParticleManager field_71452_i = new ParticleManager();
    /** entityRenderer */
    public final EntityRenderer field_71460_t = new EntityRenderer();
    /** displayWidth, displayHeight */
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public boolean isGamePaused;

    private final SoundHandler soundHandler = new SoundHandler();
    private final RenderManager renderManager = new RenderManager(field_71446_o);

    public static synchronized Minecraft func_71410_x()
    {
        if (instance == null)
        {
            instance = new Minecraft();
        }
        return instance;
    }

    public boolean func_147113_T()
    {
        return isGamePaused;
    }

    public SoundHandler func_147118_V()
    {
        return soundHandler;
    }

    public RenderManager func_175598_ae()
    {
        return renderManager;
    }

    public TextureManager func_110434_K()
    {
        return field_71446_o;
    }

    /** displayGuiScreen: closes the open screen, then sizes and initialises the new one (null closes). */
    public void func_147108_a(GuiScreen screen)
    {
        GuiScreen old = field_71462_r;
        // Set before the old screen's onGuiClosed runs; Minecraft calls that first.
        field_71462_r = screen;
        if (old != null)
        {
            old.func_146281_b();
        }
        // Null only closes here; Minecraft opens the main menu when there is no world.
        if (screen != null)
        {
            ScaledResolution resolution = new ScaledResolution(this);
            screen.func_146280_a(this, resolution.func_78326_a(), resolution.func_78328_b());
        }
    }
}
