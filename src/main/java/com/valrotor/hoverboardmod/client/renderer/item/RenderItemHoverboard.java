/*
 * Draws the hoverboard item as three layered models: a base, plus two colour-tinted layers for
 * lights and bottom thrusters. The static model list is built on the first render and shared by
 * all instances, while the colour is per instance and steps once each time the tick count read
 * through field_71439_g rises. The camera transform comes from one of two static wrappers, chosen
 * by stack.func_77958_k(). A per-view pose is then applied, and renderModels binds each layer's
 * texture and tints layers 1 and 2.
 */
package com.valrotor.hoverboardmod.client.renderer.item;

import com.valrotor.hoverboardmod.client.model.ItemLayerWrapper;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardBase;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardBottomThrusters;
import com.valrotor.hoverboardmod.client.model.TexturedModel;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import java.awt.Color;
import java.util.ArrayList;

import javax.annotation.Nonnull;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderItemHoverboard extends TileEntityItemStackRenderer
{
    /**
     * renderModels fixes the order: index 1 is nudged as the lights and indices 1 and 2 are
     * tinted, so a new layer belongs after index 2.
     */
    private static ArrayList<TexturedModel> models = new ArrayList<>();
    private int lastTickColour = 0;

    private float hue = 0.0F;
    private float saturation = 0.75F;
    private float brightness = 1.0F;
    /**
     * Hue 0, saturation 0.75 and brightness 1 give RGB (255, 64, 64), which renderModels sends as
     * about (1.0, 0.25, 0.25).
     */
    private Color colour = Color.getHSBColor(hue, saturation, brightness);

    public static ItemLayerWrapper layerWrapper;
    /**
     * Chosen over layerWrapper when stack.func_77958_k() equals
     * EntityHoverboard.MAX_POWER_UPGRADE; since either wrapper may be read, both need values
     * before rendering.
     */
    public static ItemLayerWrapper layerWrapperCapacity;

    @Override
    public void func_179022_a(@Nonnull ItemStack stack)
    {
        ItemCameraTransforms.TransformType transformType;

        if(stack.func_77958_k() == EntityHoverboard.MAX_POWER_UPGRADE)
        {
            transformType = layerWrapperCapacity.getTransform();
        }
        else
        {
            transformType = layerWrapper.getTransform();
        }

        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b(0.5F, 0.5F, 0.5F);
        GlStateManager.func_179114_b(180.0F, 0.0F, 0.0F, 1.0F);
        GlStateManager.func_179109_b(0.0F, -1.5F, 0.0F);

        // Build the shared models on first render
        if(models.size() == 0)
        {
            // Add the base model
            models.add(new TexturedModel(new ModelHoverboardBase(), TexturedModel.TEXTURE_HOVERBOARD_BASE, false, false));

            // Add the glowing lights
            models.add(new TexturedModel(new ModelHoverboardBase(), 2, true, false, "lights", (byte) 53));

            // Add the bottom thrusters
            models.add(new TexturedModel(new ModelHoverboardBottomThrusters(), TexturedModel.TEXTURE_BOTTOM_THRUSTERS, true, false));
        }

        /** Increment the hoverboard colour approximately every tick */
        if(lastTickColour < Minecraft.func_71410_x().field_71439_g.field_70173_aa)
        {
            // If the count jumps by several ticks between renders, the layers and hue still step
            // only once, because the stored value jumps straight to the current count.
            for(int i = 0; i < models.size(); i++)
            {
                models.get(i).onUpdate();
            }

            updateColour();
            lastTickColour = Minecraft.func_71410_x().field_71439_g.field_70173_aa;
        }
        else if(lastTickColour > Minecraft.func_71410_x().field_71439_g.field_70173_aa)
        {
            // A lower count only resets the stored value, so updates resume on the next rise; for
            // example, stored 500 and count 3 gives stored 3, and a count of 4 then steps the
            // colour.
            lastTickColour = Minecraft.func_71410_x().field_71439_g.field_70173_aa;
        }

        // First-person left and right differ only in the sign of the 45 degree y turn;
        // third-person left also negates the 80 degree z turn and the x offset, using -0.8 against
        // 0.8.
        switch (transformType) {
            case FIRST_PERSON_LEFT_HAND:
                GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
                GlStateManager.func_179114_b(-45.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179109_b(0.0F, 0.0F, 0.5F);
                GlStateManager.func_179114_b(80.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179109_b(1.2F, -0.7F, -0.6F);
                break;
            case FIRST_PERSON_RIGHT_HAND:
                GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
                GlStateManager.func_179114_b(45.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179109_b(0.0F, 0.0F, 0.5F);
                GlStateManager.func_179114_b(80.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179109_b(1.2F, -0.7F, -0.6F);
                break;
            case HEAD:
                GlStateManager.func_179109_b(0.0F, -0.5F, 0.0F);
                break;
            case THIRD_PERSON_LEFT_HAND:
                GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
                GlStateManager.func_179114_b(-45.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179109_b(0.0F, 0.0F, 0.5F);
                GlStateManager.func_179114_b(-80.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179109_b(-0.8F, -1.4F, -0.0F);
                break;
            case THIRD_PERSON_RIGHT_HAND:
                GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
                GlStateManager.func_179114_b(45.0F, 0.0F, 1.0F, 0.0F);
                GlStateManager.func_179109_b(0.0F, 0.0F, 0.5F);
                GlStateManager.func_179114_b(80.0F, 0.0F, 0.0F, 1.0F);
                GlStateManager.func_179109_b(0.8F, -1.4F, -0.0F);
                break;
            case GUI:
                GlStateManager.func_179152_a(0.6F, 0.6F, 0.6F);
                GlStateManager.func_179109_b(0.0F, 1.0F, 0.0F);
                GlStateManager.func_179114_b(90.0F, 0.0F, 1.0F, 0.0F);
                break;
            case GROUND:
                GlStateManager.func_179152_a(2.0F, 2.0F, 2.0F);
                GlStateManager.func_179109_b(0.0F, -0.25F, 0.0F);
                break;
            default:
                break;
        }

        renderModels(stack);
        GlStateManager.func_179121_F();
    }

    @SideOnly(Side.CLIENT)
    private void updateColour()
    {
        // At 0.001 a step, the hue wraps to 0 after about 1000 colour updates; float rounding can
        // shift the exact count by one.
        hue += 0.001F;

        if(hue >= 1.0F)
        {
            hue = 0.0F;
        }

        colour = Color.getHSBColor(hue, saturation, brightness);
    }

    private void renderModels(ItemStack itemStack)
    {
        for(int i = 0; i < models.size(); i++)
        {
            Minecraft.func_71410_x().field_71446_o.func_110577_a(models.get(i).getTexture());

            // Push down slightly if we are drawing the lights
            if(i == 1)
            {
                // The lights use the same ModelHoverboardBase geometry as the base, so the 0.001
                // offset keeps the two surfaces apart; it is reversed after drawing so the
                // thrusters are not moved.
                GL11.glTranslatef(0.0f, -0.001f, 0.0f);
            }

            if(i == 1 || i == 2)
            {
                // Color components run from 0 to 255 and glColor3f takes 0 to 1, so each is
                // divided by 255; a green of 64 becomes about 0.251.
                GL11.glColor3f(colour.getRed() / 255.0f, colour.getGreen() / 255.0f, colour.getBlue() / 255.0f);
            }

            models.get(i).getModel().func_78088_a(null, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);

            if(i == 1 || i == 2)
            {
                // Resets to white so the tint does not carry into the next layer or later drawing.
                GL11.glColor3f(1.0f, 1.0f, 1.0f);
            }

            // Pull up slightly if we are drawing the lights
            if(i == 1)
            {
                GL11.glTranslatef(0.0f, 0.001f, 0.0f);
            }
        }
    }
}
