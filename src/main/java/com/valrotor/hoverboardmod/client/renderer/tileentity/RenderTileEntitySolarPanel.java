package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelSolarPanel;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only renderer for the solar panel: the panel tilted by the machine's xRotation, which
 * follows the time of day, and the hydraulic rams shifted by the machine's offsets to match.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntitySolarPanel extends RenderTileEntityMachine<TileEntitySolarPanel> {

    private ModelSolarPanel modelSolarPanel;

    public RenderTileEntitySolarPanel() {
        super(new ResourceLocation("hoverboardmod", "textures/models/solar_panel.png"));
        modelSolarPanel = new ModelSolarPanel();
    }

    @Override
    protected void renderMachine(TileEntitySolarPanel solarPanel, float facing, float scale) {
        // xRotation is in degrees; the model part takes radians. The offsets are already in
        // blocks, which is what a part's offset is drawn in.
        modelSolarPanel.panel.field_78795_f = (float) Math.toRadians(solarPanel.xRotation);
        modelSolarPanel.hydraulicFront.field_82908_p = solarPanel.hydraulicOffsetFront;
        modelSolarPanel.hydraulicBack.field_82908_p = solarPanel.hydraulicOffsetBack;
        // All three parts are set above before this call because the model is shared across
        // frames. For example, an xRotation of 45 degrees tilts the panel by about 0.785 radians.
        modelSolarPanel.renderModel(scale);
    }

}
