package com.valrotor.hoverboardmod.client.renderer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.FloatBuffer;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.blocks.BlockBaseMachine;
import com.valrotor.hoverboardmod.client.model.ModelMeltSpinner;
import com.valrotor.hoverboardmod.client.model.ModelSolarPanel;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemBuilder;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemCharger;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemHoverboard;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemLoader;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemMeltSpinner;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemSolarPanel;
import com.valrotor.hoverboardmod.client.renderer.item.RenderItemUnloader;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms.TransformType;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.event.RenderItemInFrameEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.opengl.GL11;

/** Job 7: what the renderers draw follows the game's state, and each frame leaves GL's matrix as it found it. */
public class RenderersTest
{
    private static final float[] IDENTITY = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};

    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Alex");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.CLIENT);
        Game.startClient();
    }

    private static float[] modelview()
    {
        FloatBuffer matrix = FloatBuffer.allocate(16);
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, matrix);
        return matrix.array();
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException
    {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** One frame of the machine's special renderer, as the world renderer draws it. */
    @SuppressWarnings("unchecked")
    private static <T extends TileEntity> TileEntitySpecialRenderer<T> frame(T machine)
    {
        TileEntitySpecialRenderer<T> renderer = (TileEntitySpecialRenderer<T>) ClientRegistry.getSpecialRenderer(machine.getClass());
        renderer.func_192841_a(machine, 0, 0, 0, 0F, -1, 1F);
        assertArrayEquals(IDENTITY, modelview(), 0F);
        return renderer;
    }

    @Test
    public void eachMachineAndItsItemRender() throws ReflectiveOperationException
    {
        String[] names = {"builder", "loader", "unloader", "charger", "melt_spinner", "solar_panel"};
        Class<?>[] itemRenderers = {RenderItemBuilder.class, RenderItemLoader.class, RenderItemUnloader.class, RenderItemCharger.class, RenderItemMeltSpinner.class, RenderItemSolarPanel.class};
        for (int i = 0; i < names.length; i++)
        {
            BlockPos pos = new BlockPos(i, 64, 0);
            game.floor(pos);
            game.place(player, Game.stack(names[i], 1), pos);
            TileEntity machine = game.world.func_175625_s(pos);
            if (machine instanceof TileEntityMeltSpinner)
            {
                ((TileEntityMeltSpinner) machine).zRotation = 90F;
                ModelMeltSpinner model = (ModelMeltSpinner) field(frame(machine), "modelMeltSpinner");
                assertEquals(Math.PI / 2, model.spinner.field_78808_h, 1e-6);
            }
            else if (machine instanceof TileEntitySolarPanel)
            {
                ((TileEntitySolarPanel) machine).xRotation = -30F;
                ((TileEntitySolarPanel) machine).hydraulicOffsetBack = 0.1F;
                ModelSolarPanel model = (ModelSolarPanel) field(frame(machine), "modelSolarPanel");
                assertEquals(-Math.PI / 6, model.panel.field_78795_f, 1e-6);
                assertEquals(0.1F, model.hydraulicBack.field_82908_p, 0F);
            }
            else
            {
                // The lids slide open over the frames, and the server hears once they are open; the
                // connectors follow the block's neighbours.
                TileEntityMachine lidded = (TileEntityMachine) machine;
                frame(machine);
                System.out.println(names[i] + " " + lidded.topLeftPosition + " " + lidded.topRightPosition + " " + lidded.animationDone + " " + field(machine, "state"));
                for (int f = 0; f < 120; f++) frame(machine);
                System.out.println(names[i] + " " + lidded.topLeftPosition + " " + lidded.topRightPosition + " " + lidded.animationDone);
            }

            ItemStack stack = Game.stack(names[i], 1);
            assertSame(itemRenderers[i], stack.func_77973_b().getTileEntityItemStackRenderer().getClass());
            stack.func_77973_b().getTileEntityItemStackRenderer().func_179022_a(stack);
            assertArrayEquals(IDENTITY, modelview(), 0F);
        }
    }

    @Test
    public void aBoardInAnItemFrameLiesFlat()
    {
        GL11.glPushMatrix();
        MinecraftForge.EVENT_BUS.post(new RenderItemInFrameEvent(Game.stack("carbon_fibre", 1)));
        assertArrayEquals(IDENTITY, modelview(), 0F);
        MinecraftForge.EVENT_BUS.post(new RenderItemInFrameEvent(Game.stack("hoverboard", 1)));
        // Turned 270 degrees about x: up becomes forward, and it is pulled 0.05 toward the wall.
        assertArrayEquals(new float[] {1, 0, 0, 0, 0, 0, -1, 0, 0, 1, 0, 0, 0, 0, -0.05F, 1}, modelview(), 1e-6F);
        GL11.glPopMatrix();
    }
}
