// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderPlayer: the player renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerElytra;
import net.minecraft.util.ResourceLocation;

/** Of the player's layers only the elytra layer is kept, the one the mod looks for. */
public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer>
{
    private static final ResourceLocation SKIN = new ResourceLocation("textures/entity/steve.png");

    public RenderPlayer(RenderManager renderManager)
    {
        this(renderManager, false);
    }

    public RenderPlayer(RenderManager renderManager, boolean useSmallArms)
    {
        super(renderManager, new ModelPlayer(0.0F, useSmallArms), 0.5F);
        this.func_177094_a(new LayerElytra(this));
    }

    @Override
    protected ResourceLocation func_110775_a(AbstractClientPlayer entity)
    {
        // Minecraft returns the player's own skin; here every player gets the Steve texture.
        return SKIN;
    }
}
