/*
 * Draws the hoverboard builder block each frame: the machine body with its two sliding top halves,
 * optionally a hoverboard resting on top, and connectors that follow a cached block state. The
 * slide offsets live on the tile entity, so this renderer reads them for drawing and then advances
 * them. When a half first reaches its end stop, it sends one PacketMachineAnimation to the server.
 * While destroyStage is non-negative, a break texture replaces the machine texture, and every
 * matrix pushed is popped again before returning.
 */
package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelBuilder;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardBase;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardBottomThrusters;
import com.valrotor.hoverboardmod.client.model.TexturedModel;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.server.PacketMachineAnimation;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;
import com.valrotor.hoverboardmod.util.Util;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderTileEntityHoverboardBuilder extends TileEntitySpecialRenderer<TileEntityHoverboardBuilder> {

    private static final ResourceLocation BUILDER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_builder.png");

    private ModelBuilder modelBuilder;

    /**
     * Shared by every builder renderer and filled lazily on the first render call; the empty check
     * keeps the two hoverboard parts from being added again on later frames.
     */
    private static ArrayList<TexturedModel> models = new ArrayList<>();

    public RenderTileEntityHoverboardBuilder() {
        modelBuilder = new ModelBuilder();
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_192841_a(TileEntityHoverboardBuilder tileEntity, double xFrom, double yFrom, double zFrom, float partialTicks, int destroyStage, float alpha) {
       
        if(tileEntity instanceof TileEntityHoverboardBuilder){
        	TileEntityHoverboardBuilder builder = tileEntity;
        	
	        if(models.size() == 0) {
	            models.add(new TexturedModel(new ModelHoverboardBase(), TexturedModel.TEXTURE_HOVERBOARD_BASE, false, false));
	            models.add(new TexturedModel(new ModelHoverboardBottomThrusters(), TexturedModel.TEXTURE_BOTTOM_THRUSTERS, true, false));
	        }
	
	        // Stays 0 when the tile entity has no world, so the block is then drawn unrotated;
	        // otherwise the value from func_145832_p is turned into an angle by
	        // Util.getRotationTESR.
	        int rotation = 0;
	        if(builder.func_145830_o())rotation = builder.func_145832_p();
	
	
	        // The texture matrix pushed here is popped in the matching destroyStage check near the
	        // end, so both conditions must stay identical or the matrix stack becomes unbalanced.
	        if (destroyStage >= 0) {
	            this.func_147499_a(field_178460_a[destroyStage]);
	            GlStateManager.func_179128_n(5890);
	            GlStateManager.func_179094_E();
	            GlStateManager.func_179152_a(4.0F, 4.0F, 1.0F);
	            GlStateManager.func_179109_b(0.0625F, 0.0625F, 0.0625F);
	            GlStateManager.func_179128_n(5888);
	        } else {
	            this.func_147499_a(BUILDER);
	        }
	
	        // The slide offsets stored on the tile entity become the X pivot of the two top parts,
	        // so the movement applied at the end of this method shows up on the next frame.
	        modelBuilder.topLeft.field_78800_c = builder.topLeftPosition;
	        modelBuilder.topRight.field_78800_c = builder.topRightPosition;
	
	        GlStateManager.func_179094_E();
	        GlStateManager.func_179091_B();
	
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
	        // Centres the model on the block and raises it 1.5 blocks; the scale then flips Y and
	        // Z, and the 0.0625 passed to renderModel draws one model unit as a sixteenth of a
	        // block.
	        GL11.glTranslatef((float) xFrom + 0.5F, (float) yFrom + 1.5F, (float) zFrom + 0.5F);
	        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
	        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        modelBuilder.renderModel(0.0625F);
	        
	        if(builder.getRenderHoverboard()) {
		        // This turns a further 90 degrees and lifts the board 1.1 units so it sits on the
		        // machine. It runs after the base is drawn and is popped after the board, so only
		        // the hoverboard parts are affected.
		        GlStateManager.func_179094_E();
		        GlStateManager.func_179114_b(90F, 0F, 1F, 0F);
		        GlStateManager.func_179109_b(0F, -1.1F, 0F);
		        // The texture is rebound per part only when the block is not being broken, so a
		        // breaking block shows the break texture on the board as well.
		        for(int j = 0;j < models.size();j++) {
		            if (destroyStage < 0) Minecraft.func_71410_x().field_71446_o.func_110577_a(models.get(j).getTexture());
		            models.get(j).getModel().func_78088_a(null, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
		        }
		        GlStateManager.func_179121_F();
	        }
	
	        // Refresh the cached block state every 5 ticks so the connectors follow neighbour changes
	        if (builder.state == null) {
	        	// The null check gives the connectors a state on the very first frame instead of
	        	// waiting for a world time that is a multiple of 5; for example, at time 101 the
	        	// state is built here and rebuilt at 105.
	        	builder.state = builder.func_145838_q().func_176221_a(builder.func_145831_w().func_180495_p(builder.func_174877_v()), builder.func_145831_w(), builder.func_174877_v());
	        }
	        if (builder.func_145831_w().func_82737_E() % 5 == 0) {
	            builder.state = builder.func_145838_q().func_176221_a(builder.func_145831_w().func_180495_p(builder.func_174877_v()), builder.func_145831_w(), builder.func_174877_v());
	        }
	
	        // Turning by the same angle about the negative Y axis cancels the facing rotation, so
	        // the connectors are drawn in world orientation, as the neighbour state describes
	        // them.
	        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, -1.0F, 0.0F);
	        modelBuilder.renderConnectors(builder.state, 0.0625F);
	
	
	        GlStateManager.func_179101_C();
	        GlStateManager.func_179121_F();
	
	        // Resets the colour so that the alpha given to this call does not tint whatever is
	        // drawn next.
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	
	        if (destroyStage >= 0) {
	            GlStateManager.func_179128_n(5890);
	            GlStateManager.func_179121_F();
	            GlStateManager.func_179128_n(5888);
	        }
	
	        // Slide the top parts open; notify the server once the animation has finished
	        if(!Minecraft.func_71410_x().func_147113_T()) {
	            // Each frame moves a half by 7.5 divided by Minecraft.field_71470_ab; with a value
	            // of 60 that is 0.125, so a half starting at 0 needs 100 frames to pass -12.5.
	            if (builder.topLeftPosition > -12.5F) builder.topLeftPosition -= (1.5F / Minecraft.field_71470_ab) * 5;
	            else {
	                // animationDone is shared by both halves, so only the first half to reach its
	                // stop is clamped and sends the packet; the other half simply stops moving
	                // once it is past its limit.
	                if(!builder.animationDone) {
	                	builder.topLeftPosition = -12.5F;
	                    builder.animationDone = true;
	                    PacketDispatcher.sendToServer(new PacketMachineAnimation(true, builder.func_174877_v().func_177958_n(), builder.func_174877_v().func_177956_o(), builder.func_174877_v().func_177952_p()));
	                }
	            }
	
	            if (builder.topRightPosition < 12.5F) builder.topRightPosition += (1.5F / Minecraft.field_71470_ab) * 5;
	            else {
	                if(!builder.animationDone) {
	                	builder.topRightPosition = 12.5F;
	                    builder.animationDone = true;
	                    PacketDispatcher.sendToServer(new PacketMachineAnimation(true, builder.func_174877_v().func_177958_n(), builder.func_174877_v().func_177956_o(), builder.func_174877_v().func_177952_p()));
	                }
	            }
	        }
        }
    }

}
