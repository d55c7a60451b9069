// Stand-in for Render Player API's api.player.render.RenderPlayerBase: a mod's hooks into the player renderer; they do nothing by default.
package api.player.render;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Arm, model and layer hooks draw nothing here; Render Player API's versions fall through to the
 * renderer's own drawing.
 */
public abstract class RenderPlayerBase
{
    protected final RenderPlayer renderPlayer;

    public RenderPlayerBase(RenderPlayerAPI renderPlayerAPI)
    {
        this.renderPlayer = renderPlayerAPI.renderPlayer;
    }

    public void renderRightArm(AbstractClientPlayer player)
    {
    }

    public void renderLeftArm(AbstractClientPlayer player)
    {
    }

    public void beforeRenderModel(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }

    public void renderModel(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }

    public void renderLayers(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
    }
}
