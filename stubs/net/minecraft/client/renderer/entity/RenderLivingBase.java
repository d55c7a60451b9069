// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderLivingBase: a living entity's model and layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/**
 * doRender hands the entity to the main model and then to each layer, in the order they were added,
 * moved to x, y, z within a matrix of its own, as Minecraft's does.
 */
public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T>
{
    /** mainModel */
    protected ModelBase field_77045_g;
    /** layerRenderers */
    public List<LayerRenderer<T>> field_177097_h = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize)
    {
        super(renderManager);
        this.field_77045_g = model;
    }

    /** addLayer */
    @SuppressWarnings("unchecked")
    public <V extends EntityLivingBase, U extends LayerRenderer<V>> boolean func_177094_a(U layer)
    {
        return field_177097_h.add((LayerRenderer<T>) layer);
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
        float ageInTicks = entity.field_70173_aa + partialTicks;
        GlStateManager.func_179094_E();
        // Minecraft also turns and flips the model here; the stub only moves it.
        GlStateManager.func_179109_b((float) x, (float) y, (float) z);
        // Limb swing, yaw and pitch are always 0 here, unlike Minecraft.
        func_77036_a(entity, 0.0F, 0.0F, ageInTicks, 0.0F, 0.0F, 0.0625F);
        func_177093_a(entity, 0.0F, 0.0F, partialTicks, ageInTicks, 0.0F, 0.0F, 0.0625F);
        GlStateManager.func_179121_F();
    }

    /** renderModel */
    protected void func_77036_a(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        func_110776_a(func_110775_a(entity));
        field_77045_g.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    /** renderLayers */
    protected void func_177093_a(T entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        for (LayerRenderer<T> layer : field_177097_h)
        {
            layer.func_177141_a(entity, limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
        }
    }
}
