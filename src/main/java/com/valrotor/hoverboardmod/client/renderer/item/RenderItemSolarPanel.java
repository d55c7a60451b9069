/*
 * Draws the solar panel item from one static ModelSolarPanel with the solar panel texture, for any
 * stack. The camera transform comes from the static layerWrapper and adds a turn only in
 * first-person views.
 */
package com.valrotor.hoverboardmod.client.renderer.item;

import com.valrotor.hoverboardmod.client.model.ItemLayerWrapper;
import com.valrotor.hoverboardmod.client.model.ModelSolarPanel;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderItemSolarPanel extends TileEntityItemStackRenderer
{
    private static ModelSolarPanel modelSolarPanel = new ModelSolarPanel();

    private static final ResourceLocation TEXTURE_SOLAR_PANEL = new ResourceLocation("hoverboardmod", "textures/models/solar_panel.png");

    /**
     * Needs a value before rendering starts; a null value fails at getTransform with a
     * NullPointerException.
     */
    public static ItemLayerWrapper layerWrapper;

    @Override
    public void func_179022_a(@Nonnull ItemStack stack)
    {
        GlStateManager.func_179094_E();
        // The 0.5 offsets on each axis, then the 180 degree z turn and the -1 y offset, form the
        // pose shared by every view.
        GlStateManager.func_179109_b(0.5F, 0.5F, 0.5F);

        ItemCameraTransforms.TransformType transformType = layerWrapper.getTransform();

        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        GlStateManager.func_179118_c();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, -1.0F, 0.0F);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_SOLAR_PANEL);

        // Other transform types, such as GUI or GROUND, skip this turn.
        if(transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND || transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND)
        {
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
        }

        modelSolarPanel.renderModel(0.0625F);

        // Undo pair for func_179118_c and func_179094_E; any early return before here would leave
        // them unbalanced.
        GlStateManager.func_179141_d();
        GlStateManager.func_179121_F();
    }
}
