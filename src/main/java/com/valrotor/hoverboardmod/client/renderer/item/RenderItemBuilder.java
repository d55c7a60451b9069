/*
 * Draws the builder item from one shared ModelBuilder and its texture, whatever the stack. The
 * camera transform is read from the static layerWrapper, and only first-person views add a turn
 * before drawing.
 */
package com.valrotor.hoverboardmod.client.renderer.item;

import com.valrotor.hoverboardmod.client.model.ItemLayerWrapper;
import com.valrotor.hoverboardmod.client.model.ModelBuilder;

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
public class RenderItemBuilder extends TileEntityItemStackRenderer
{
    private static ModelBuilder modelBuilder = new ModelBuilder();

    private static final ResourceLocation TEXTURE_BUILDER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_builder.png");

    /**
     * Must be assigned before the first render; while it is null, func_179022_a throws a
     * NullPointerException at getTransform.
     */
    public static ItemLayerWrapper layerWrapper;

    @Override
    public void func_179022_a(@Nonnull ItemStack stack)
    {
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.5F, 0.5F, 0.5F);

        ItemCameraTransforms.TransformType transformType = layerWrapper.getTransform();

        GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        GlStateManager.func_179118_c();
        GlStateManager.func_187401_a(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, -1.0F, 0.0F);

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_BUILDER);

        // The 270 degree y turn must come before renderItemModel; other views keep the pose set
        // above.
        if(transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND || transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND)
        {
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
        }

        // 0.0625 is 1/16, the value each item renderer here passes to its model.
        modelBuilder.renderItemModel(0.0625F);

        // These pair with func_179118_c and func_179094_E at the top, so no return may be added
        // between them.
        GlStateManager.func_179141_d();
        GlStateManager.func_179121_F();
    }
}
