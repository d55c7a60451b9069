/*
 * Draws the melt spinner item by rendering two parts of one static ModelMeltSpinner, the body and
 * then the spinner, under a single texture. The camera transform from the static layerWrapper
 * decides whether a first-person turn is added before both parts draw.
 */
package com.valrotor.hoverboardmod.client.renderer.item;

import com.valrotor.hoverboardmod.client.model.ItemLayerWrapper;
import com.valrotor.hoverboardmod.client.model.ModelMeltSpinner;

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
public class RenderItemMeltSpinner extends TileEntityItemStackRenderer
{
    private static ModelMeltSpinner modelMeltSpinner = new ModelMeltSpinner();

    private static final ResourceLocation TEXTURE_MELT_SPINNER = new ResourceLocation("hoverboardmod", "textures/models/melt_spinner.png");

    /**
     * Has to be set before the first render; calling getTransform on a null value throws.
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

        Minecraft.func_71410_x().field_71446_o.func_110577_a(TEXTURE_MELT_SPINNER);

        // The turn is applied before both model calls, so the body and spinner stay aligned in
        // first person.
        if(transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND || transformType == ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND)
        {
            GlStateManager.func_179114_b(270.0F, 0.0F, 1.0F, 0.0F);
        }

        // Both calls take 0.0625, which is 1/16, and draw with the texture bound above.
        modelMeltSpinner.renderModel(0.0625F);
        modelMeltSpinner.renderSpinner(0.0625F);

        // These match func_179118_c and func_179094_E at the top, so they must stay last.
        GlStateManager.func_179141_d();
        GlStateManager.func_179121_F();
    }
}
