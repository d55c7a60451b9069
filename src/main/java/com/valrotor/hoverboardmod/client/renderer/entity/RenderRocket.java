package com.valrotor.hoverboardmod.client.renderer.entity;

import com.valrotor.hoverboardmod.client.model.ModelHoverboardUpgradeRockets;
import com.valrotor.hoverboardmod.client.model.TexturedModel;
import com.valrotor.hoverboardmod.entities.EntityRocket;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only renderer for a fired rocket: the rocket of the launcher upgrade's model, with the
 * launcher's texture, pointed along the rocket's yaw and pitch.
 */
@SideOnly(Side.CLIENT)
public class RenderRocket extends Render<EntityRocket> {

    /**
     * One model, shared by every rocket this renderer draws.
     */
    private final ModelHoverboardUpgradeRockets modelRocket = new ModelHoverboardUpgradeRockets(false);

    public RenderRocket(RenderManager renderManager) {
        super(renderManager);
    }

    @Override
    public void func_76986_a(EntityRocket rocket, double x, double y, double z, float entityYaw, float partialTicks) {
        // The push and pop keep the translation and rotations from reaching super's draw.
        GlStateManager.func_179094_E();
        // The rocket's box is centred on its pivot, so lifting by half its height puts its middle
        // on the entity's box.
        GlStateManager.func_179109_b((float) x, (float) y + 0.25F, (float) z);
        // The model's length runs along z, which yaw 0 already faces; pitch then tips the nose.
        GlStateManager.func_179114_b(-rocket.field_70177_z, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(rocket.field_70125_A, 1.0F, 0.0F, 0.0F);
        this.func_110776_a(this.func_110775_a(rocket));
        // 0.0625 is 1/16, so one model unit is one sixteenth of a block.
        modelRocket.renderRocket(0.0625F);
        GlStateManager.func_179121_F();

        // Called after the pop, so whatever super draws uses the unrotated matrix.
        super.func_76986_a(rocket, x, y, z, entityYaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityRocket rocket) {
        return TexturedModel.TEXTURE_ROCKETS;
    }
}
