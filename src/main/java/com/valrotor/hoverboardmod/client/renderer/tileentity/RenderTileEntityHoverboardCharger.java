package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only renderer for the charger. It draws the body, the connectors and last the translucent
 * core, which glows while the charger holds energy.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntityHoverboardCharger extends RenderTileEntityMachine<TileEntityHoverboardCharger> {

    private ModelCharger modelCharger;

    public RenderTileEntityHoverboardCharger() {
        super(new ResourceLocation("hoverboardmod", "textures/models/hoverboard_charger.png"));
        modelCharger = new ModelCharger();
    }

    @Override
    protected void renderMachine(TileEntityHoverboardCharger charger, float facing, float scale) {
        // The body is drawn under the caller's facing rotation. The connectors and core below
        // depend on that rotation being in place.
        modelCharger.renderModel(scale);

        // Refresh the cached block state every 5 ticks so the connectors follow neighbour changes
        if (charger.state == null || charger.func_145831_w().func_82737_E() % 5 == 0) {
            charger.state = charger.func_145838_q().func_176221_a(charger.func_145831_w().func_180495_p(charger.func_174877_v()), charger.func_145831_w(), charger.func_174877_v());
        }

        // Cancels the facing rotation so the connectors follow world directions.
        GlStateManager.func_179114_b(-facing, 0.0F, 1.0F, 0.0F);
        modelCharger.renderConnectors(charger.state, scale);

        // The core goes last so the opaque parts show through it. It is square about the
        // vertical axis, so it needs no facing rotation. While the charger holds energy it is
        // drawn at full-bright lightmap coordinates (61680, as the board's lights), and the
        // block's own light is put back afterwards.
        if (charger.getEnergyStored() > 0) {
            int fullBright = 61680;
            // The packed light is split into two lightmap coordinates, 61680 % 65536 = 61680 and
            // 61680 / 65536 = 0.
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, fullBright % 65536, fullBright / 65536);
            modelCharger.renderLights(scale);
            // The block's own packed light is split the same way to restore it. For example,
            // 15728880 gives 240 and 240.
            int brightness = charger.func_145831_w().func_175626_b(charger.func_174877_v(), 0);
            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, brightness % 65536, brightness / 65536);
        } else modelCharger.renderLights(scale);
    }

}
