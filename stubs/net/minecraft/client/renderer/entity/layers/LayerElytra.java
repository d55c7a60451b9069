// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.layers.LayerElytra: the elytra pass (draws nothing).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

/**
 * Elytra layer that draws nothing here, while Minecraft's draws a worn elytra.
 */
public class LayerElytra implements LayerRenderer<EntityLivingBase>
{
    public LayerElytra(RenderLivingBase<?> renderPlayerIn)
    {
    }

    @Override
    public void func_177141_a(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }

    @Override
    public boolean func_177142_b()
    {
        return false;
    }
}
