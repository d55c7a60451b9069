package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only renderer for the melt spinner: the body, then the spinner disc turned by the
 * machine's zRotation, which the machine advances on the client while it spins.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntityMeltSpinner extends RenderTileEntityMachine<TileEntityMeltSpinner> {

    private ModelMeltSpinner modelMeltSpinner;

    public RenderTileEntityMeltSpinner() {
        super(new ResourceLocation("hoverboardmod", "textures/models/melt_spinner.png"));
        // One model is kept per renderer and its parts change every frame, so each frame sets them
        // before drawing.
        modelMeltSpinner = new ModelMeltSpinner();
    }

    @Override
    protected void renderMachine(TileEntityMeltSpinner meltSpinner, float facing, float scale) {
        // zRotation is in degrees; the model part takes radians.
        modelMeltSpinner.spinner.field_78808_h = (float) Math.toRadians(meltSpinner.zRotation);
        modelMeltSpinner.renderModel(scale);
        // Drawn after the rotation is set. For example, 90 degrees becomes about 1.571 radians.
        modelMeltSpinner.renderSpinner(scale);
    }

}
