package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelCharger;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer for the charger. It draws the body, the connectors and last the translucent
 * core, which glows while the charger holds energy.
 */
@SideOnly(Side.CLIENT)
public class RenderTileEntityHoverboardCharger extends TileEntitySpecialRenderer<TileEntityHoverboardCharger> {

    private static final ResourceLocation CHARGER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_charger.png");

    private ModelCharger modelCharger;

    public RenderTileEntityHoverboardCharger() {
        modelCharger = new ModelCharger();
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_192841_a(TileEntityHoverboardCharger tileEntity, double xFrom, double yFrom, double zFrom, float partialTicks, int destroyStage, float alpha) {
        if(tileEntity instanceof TileEntityHoverboardCharger) {
        	TileEntityHoverboardCharger charger = (TileEntityHoverboardCharger)tileEntity;

	        int rotation = 0;
	        // Without a world the rotation stays 0, so the model faces its default direction.
	        if(charger.func_145830_o())rotation = charger.func_145832_p();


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
	            this.func_147499_a(CHARGER);
	        }

	        GlStateManager.func_179094_E();
	        GlStateManager.func_179091_B();

	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
	        // This puts the origin at the block centre. The Y offset of 1.5 makes up for the Y and
	        // Z flip on the next line.
	        GL11.glTranslatef((float) xFrom + 0.5F, (float) yFrom + 1.5F, (float) zFrom + 0.5F);
	        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
	        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        modelCharger.renderModel(0.0625F);

	        // Refresh the cached block state every 5 ticks so the connectors follow neighbour changes
	        if (charger.state == null) {
	            charger.state = charger.func_145838_q().func_176221_a(charger.func_145831_w().func_180495_p(charger.func_174877_v()), charger.func_145831_w(), charger.func_174877_v());
	        }
	        if (charger.func_145831_w().func_82737_E() % 5 == 0) {
	            charger.state = charger.func_145838_q().func_176221_a(charger.func_145831_w().func_180495_p(charger.func_174877_v()), charger.func_145831_w(), charger.func_174877_v());
	        }

	        // Cancels the facing rotation so the connectors follow world directions.
	        GlStateManager.func_179114_b(-Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        modelCharger.renderConnectors(charger.state, 0.0625F);

	        // The core goes last so the opaque parts show through it. It is square about the
	        // vertical axis, so it needs no facing rotation. While the charger holds energy it is
	        // drawn at full-bright lightmap coordinates (61680, as the board's lights), and the
	        // block's own light is put back afterwards.
	        if (charger.getEnergyStored() > 0) {
	            int i = 61680;
	            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, i % 65536, i / 65536);
	            modelCharger.renderLights(0.0625F);
	            int i1 = charger.func_145831_w().func_175626_b(charger.func_174877_v(), 0);
	            OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, i1 % 65536, i1 / 65536);
	        } else modelCharger.renderLights(0.0625F);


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
