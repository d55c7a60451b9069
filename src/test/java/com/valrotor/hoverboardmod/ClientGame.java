package com.valrotor.hoverboardmod;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

import org.lwjgl.input.Keyboard;

/**
 * A game played from the client of this process, as in single player (load the mod with
 * Game.load(Side.CLIENT)): the server's world and players as in Game, and the client's own world,
 * where the client's player stands and sees copies of the server's entities (same entity ids) and of
 * the blocks placed. Screens open as the server opens them; the host hands them clicks.
 */
public class ClientGame extends Game
{
    public final Minecraft mc = Minecraft.func_71410_x();
    public final World clientWorld = new World(true);
    /** Where the client has been sent the blocks (its chunks, as it were). */
    private final Set<BlockPos> seenBlocks = new LinkedHashSet<BlockPos>();

    public ClientGame()
    {
        // Minecraft is one instance per process, so the screen and world of an earlier game are
        // dropped here.
        mc.field_71462_r = null;
        mc.field_71441_e = clientWorld;
    }

    /** A player joins from this client: the server's player, and the client's own player with its id and profile. */
    @Override
    public EntityPlayerMP join(String name)
    {
        EntityPlayerMP player = super.join(name);
        // The same profile gives the client's player the server player's name and UUID.
        EntityPlayerSP local = new EntityPlayerSP(clientWorld, player.func_146103_bH());
        // The same id lets see() and seen() treat it as the server player's copy instead of
        // spawning another.
        local.func_145769_d(player.func_145782_y());
        clientWorld.func_72838_d(local);
        mc.field_71439_g = local;
        return player;
    }

    /** The server ticks, then the client sees what changed, its world ticks and its sounds update. */
    @Override
    public void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            // One server tick at a time, so the client sees the state after every tick and not
            // just the last one.
            super.tick(1);
            see();
            clientWorld.tick();
            // Sounds update after the client world has moved, so they follow this tick's
            // positions.
            mc.func_147118_V().func_73660_a();
        }
    }

    /** The client is sent the block placed (and its tile entity), as its chunk would bring them. */
    @Override
    public void place(EntityPlayerMP player, ItemStack stack, BlockPos pos)
    {
        super.place(player, stack, pos);
        // A set, so placing twice at one pos keeps it once. Positions keep the order they were
        // placed in.
        seenBlocks.add(pos);
        // Seen at once, so a test can check the client's block without ticking.
        see();
    }

    /**
     * The server's updates reach the client: a copy of each new entity, every copy's data, place and
     * mount as on the server, copies of gone entities removed, and the blocks it was sent kept as the
     * server's (a new tile entity reads the server's update tag).
     */
    private void see()
    {
        for (Entity entity : world.field_72996_f)
        {
            Entity copy = clientWorld.func_73045_a(entity.func_145782_y());
            if (copy == null)
            {
                copy = copy(entity);
                // Id and UUID are set before the copy joins the client world, so lookups by the
                // server's id find it.
                copy.func_145769_d(entity.func_145782_y());
                copy.func_184221_a(entity.func_110124_au());
                clientWorld.func_72838_d(copy);
            }
            // Data, position and motion are copied on every call, not only when the copy is made.
            copy.func_184212_Q().copyFrom(entity.func_184212_Q());
            copy.func_70012_b(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, entity.field_70177_z, entity.field_70125_A);
            copy.field_70159_w = entity.field_70159_w;
            copy.field_70181_x = entity.field_70181_x;
            copy.field_70179_y = entity.field_70179_y;
        }
        // This runs after every copy exists, so a mount spawned in the same call can already be
        // found.
        for (Entity copy : clientWorld.field_72996_f)
        {
            Entity entity = world.func_73045_a(copy.func_145782_y());
            // The mount is the client's copy of the server's mount, or null when there is no
            // server entity or it rides nothing.
            Entity mount = entity == null || entity.func_184187_bx() == null ? null : clientWorld.func_73045_a(entity.func_184187_bx().func_145782_y());
            if (entity == null)
            {
                copy.func_70106_y();
            }
            else if (copy.func_184187_bx() != mount)
            {
                // The copy dismounts first, so moving from one mount to another does not leave it
                // on the old one.
                copy.func_184210_p();
                copy.func_184220_m(mount);
            }
        }
        for (BlockPos pos : seenBlocks)
        {
            // Block states are compared by identity; the block is set only when the client's state
            // differs from the server's.
            if (clientWorld.func_180495_p(pos) != world.func_180495_p(pos))
            {
                // Kept so that a tile entity that survives the new state is not overwritten with
                // the server's data.
                TileEntity old = clientWorld.func_175625_s(pos);
                clientWorld.func_175656_a(pos, world.func_180495_p(pos));
                TileEntity tileEntity = clientWorld.func_175625_s(pos);
                // Only a tile entity made by this set reads the server's update tag.
                if (tileEntity != null && tileEntity != old && world.func_175625_s(pos) != null)
                {
                    tileEntity.func_145839_a(world.func_175625_s(pos).func_189517_E_());
                }
            }
        }
    }

    /** A new entity of the same kind in the client's world, as its spawn message makes one. */
    private Entity copy(Entity entity)
    {
        if (entity instanceof EntityPlayer)
        {
            // A player is made from its profile, not by the World constructor used below.
            return new EntityPlayerSP(clientWorld, ((EntityPlayer) entity).func_146103_bH());
        }
        try
        {
            // Any other entity needs a public constructor taking only a World. Without one the
            // test fails, naming the class.
            return entity.getClass().getConstructor(World.class).newInstance(clientWorld);
        }
        catch (ReflectiveOperationException e)
        {
            throw new AssertionError("The client cannot make a " + entity.getClass(), e);
        }
    }

    /** The player presses (or releases) the bound key: the binding's state is set and the key event posted. */
    public static void press(KeyBinding key, boolean down)
    {
        key.setPressed(down);
        // The binding and the keyboard event are set before the post, so handlers see the new
        // state whichever they read.
        Keyboard.setEvent(key.func_151463_i(), down);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /** The client's copy of the server's entity. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> T seen(T entity)
    {
        // Null until the client has a copy, that is, before a tick or a place.
        return (T) clientWorld.func_73045_a(entity.func_145782_y());
    }

    public GuiScreen screen()
    {
        return mc.field_71462_r;
    }

    /** The open screen's button with that id, or null. */
    public GuiButton button(int id)
    {
        // Needs an open screen; with none, screen() is null.
        for (GuiButton button : screen().field_146292_n)
        {
            if (button.field_146127_k == id)
            {
                return button;
            }
        }
        return null;
    }

    /** A left click (press and release) at x, y on the open screen. */
    public void click(int x, int y) throws IOException
    {
        GuiScreen screen = screen();
        // Button 0 is the left button.
        screen.mouseDown(x, y, 0);
        screen.mouseUp(x, y, 0);
    }

    /** A left click on the button, one pixel in from its top left corner. */
    public void click(GuiButton button) throws IOException
    {
        // One pixel in, so the click lands inside the button and not on its border.
        click(button.field_146128_h + 1, button.field_146129_i + 1);
    }

    /**
     * One frame with the mouse at x, y: the in-game overlay (its helmet part inside the whole, each
     * posted before and after unless cancelled), then the open screen. Returns the vertex positions
     * the frame drew.
     */
    public List<double[]> frame(int mouseX, int mouseY)
    {
        // This is the buffer's own list: the next frame clears it, so read the result before
        // drawing again.
        List<double[]> drawn = Tessellator.func_178181_a().func_178180_c().positions;
        drawn.clear();
        RenderGameOverlayEvent overlay = new RenderGameOverlayEvent(1.0F, new ScaledResolution(mc));
        // post returns true when cancelled. A cancelled ALL Pre skips the helmet part and the ALL
        // Post.
        if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(overlay, ElementType.ALL)))
        {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(overlay, ElementType.HELMET)))
            {
                MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(overlay, ElementType.HELMET));
            }
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(overlay, ElementType.ALL));
        }
        if (screen() != null)
        {
            screen().func_73863_a(mouseX, mouseY, 1.0F);
        }
        return drawn;
    }

    /** Whether the positions hold a textured rectangle drawn there, as Gui.drawTexturedModalRect draws one. */
    public static boolean drawn(List<double[]> positions, int x, int y, int width, int height)
    {
        // Corners in the order drawTexturedModalRect adds them: bottom left, bottom right, top
        // right, top left.
        double[][] corners = { { x, y + height }, { x + width, y + height }, { x + width, y }, { x, y } };
        // The four corners must be consecutive entries. Only x and y are compared, and they must
        // match exactly.
        for (int i = 0; i + 4 <= positions.size(); i++)
        {
            int corner = 0;
            while (corner < 4 && positions.get(i + corner)[0] == corners[corner][0] && positions.get(i + corner)[1] == corners[corner][1])
            {
                corner++;
            }
            if (corner == 4)
            {
                return true;
            }
        }
        return false;
    }
}
