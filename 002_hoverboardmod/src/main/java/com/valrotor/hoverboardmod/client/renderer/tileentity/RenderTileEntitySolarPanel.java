package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelSolarPanel;
import com.valrotor.hoverboardmod.tileentity.TileEntitySolarPanel;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for the solar panel: the panel tilted by the machine's xRotation, which
 * follows the time of day, and the hydraulic rams shifted by the machine's offsets to match.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntitySolarPanel extends TileEntitySpecialRenderer<TileEntitySolarPanel> {

    private static final ResourceLocation SOLAR_PANEL = new ResourceLocation("hoverboardmod", "textures/models/solar_panel.png");

    private ModelSolarPanel modelSolarPanel;

    public RenderTileEntitySolarPanel() {
        modelSolarPanel = new ModelSolarPanel();
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_192841_a(TileEntitySolarPanel tileEntity, double xFrom, double yFrom, double zFrom, float partialTicks, int destroyStage, float alpha) {
        if(tileEntity instanceof TileEntitySolarPanel) {
        	TileEntitySolarPanel solarPanel = (TileEntitySolarPanel)tileEntity;

	        int rotation = 0;
	        // Without a world the rotation stays 0, so the model faces its default direction.
	        if(solarPanel.func_145830_o())rotation = solarPanel.func_145832_p();


	        // 5890 is GL_TEXTURE and 5888 is GL_MODELVIEW. The texture matrix is scaled 4x so the
	        // break overlay tiles. It is popped in the matching block after drawing.
	        if (destroyStage >= 0) {
	            this.func_147499_a(field_178460_a[destroyStage]);
	            GlStateManager.func_179128_n(5890);
	            GlStateManager.func_179094_E();
	            GlStateManager.func_179152_a(4.0F, 4.0F, 1.0F);
	            GlStateManager.func_179109_b(0.0625F, 0.0625F, 0.0625F);
	            GlStateManager.func_179128_n(5888);
	        } else {
	            this.func_147499_a(SOLAR_PANEL);
	        }

	        // xRotation is in degrees; the model part takes radians. The offsets are already in
	        // blocks, which is what a part's offset is drawn in.
	        modelSolarPanel.panel.field_78795_f = (float) Math.toRadians(solarPanel.xRotation);
	        modelSolarPanel.hydraulicFront.field_82908_p = solarPanel.hydraulicOffsetFront;
	        modelSolarPanel.hydraulicBack.field_82908_p = solarPanel.hydraulicOffsetBack;

	        GlStateManager.func_179094_E();
	        GlStateManager.func_179091_B();

	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
	        // This puts the origin at the block centre. The Y offset of 1.5 makes up for the Y and
	        // Z flip on the next line.
	        GL11.glTranslatef((float) xFrom + 0.5F, (float) yFrom + 1.5F, (float) zFrom + 0.5F);
	        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
	        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        // 0.0625 is 1/16, which turns model pixels into block units.
	        modelSolarPanel.renderModel(0.0625F);


	        GlStateManager.func_179101_C();
	        GlStateManager.func_179121_F();

	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

	        // Pops the texture matrix from the break overlay. It has to match the push above.
	        if (destroyStage >= 0) {
	            GlStateManager.func_179128_n(5890);
	            GlStateManager.func_179121_F();
	            GlStateManager.func_179128_n(5888);
	        }
        }
    }

}
