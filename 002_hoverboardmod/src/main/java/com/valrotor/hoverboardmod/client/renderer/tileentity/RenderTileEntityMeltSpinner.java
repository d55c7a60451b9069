package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelMeltSpinner;
import com.valrotor.hoverboardmod.tileentity.TileEntityMeltSpinner;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for the melt spinner: the body, then the spinner disc turned by the
 * machine's zRotation, which the machine advances on the client while it spins.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntityMeltSpinner extends TileEntitySpecialRenderer<TileEntityMeltSpinner> {

    private static final ResourceLocation MELT_SPINNER = new ResourceLocation("hoverboardmod", "textures/models/melt_spinner.png");

    private ModelMeltSpinner modelMeltSpinner;

    public RenderTileEntityMeltSpinner() {
        modelMeltSpinner = new ModelMeltSpinner();
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_192841_a(TileEntityMeltSpinner tileEntity, double xFrom, double yFrom, double zFrom, float partialTicks, int destroyStage, float alpha) {
        if(tileEntity instanceof TileEntityMeltSpinner) {
        	TileEntityMeltSpinner meltSpinner = (TileEntityMeltSpinner)tileEntity;

	        int rotation = 0;
	        // Without a world the rotation stays 0, so the model faces its default direction.
	        if(meltSpinner.func_145830_o())rotation = meltSpinner.func_145832_p();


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
	            this.func_147499_a(MELT_SPINNER);
	        }

	        // zRotation is in degrees; the model part takes radians.
	        modelMeltSpinner.spinner.field_78808_h = (float) Math.toRadians(meltSpinner.zRotation);

	        GlStateManager.func_179094_E();
	        GlStateManager.func_179091_B();

	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
	        // This puts the origin at the block centre. The Y offset of 1.5 makes up for the Y and
	        // Z flip on the next line.
	        GL11.glTranslatef((float) xFrom + 0.5F, (float) yFrom + 1.5F, (float) zFrom + 0.5F);
	        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
	        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        // 0.0625 is 1/16, which turns model pixels into block units.
	        modelMeltSpinner.renderModel(0.0625F);
	        modelMeltSpinner.renderSpinner(0.0625F);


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
