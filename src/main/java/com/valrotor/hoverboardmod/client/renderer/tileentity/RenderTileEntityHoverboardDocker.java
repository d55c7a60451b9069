/*
 * Draws the hoverboard docker block each frame: the docker body with two sliding top halves, a
 * loader or unloader attachment chosen by the tile entity's unload flag, lights tinted by a docked
 * hoverboard, and connectors from a cached block state. The renderer reads the slide offsets from
 * the tile entity, draws with them, then advances them. It sends one PacketMachineAnimation to the
 * server when a half first reaches its end. While the block is being broken, the break texture
 * stays in place of every model texture, and each matrix push is matched by a pop before
 * returning.
 */
package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.client.model.ModelDocker;
import com.valrotor.hoverboardmod.client.model.ModelDockerLoader;
import com.valrotor.hoverboardmod.client.model.ModelDockerUnloader;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.server.PacketMachineAnimation;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardDocker;
import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderTileEntityHoverboardDocker extends TileEntitySpecialRenderer<TileEntityHoverboardDocker> {

    private static final ResourceLocation DOCKER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_docker.png");
    private static final ResourceLocation LOADER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_loader.png");
    private static final ResourceLocation UNLOADER = new ResourceLocation("hoverboardmod", "textures/models/hoverboard_unloader.png");

    /**
     * One instance of each model is built per renderer and reused every frame; only the docker
     * model's two top parts are repositioned before drawing.
     */
    private ModelDocker modelHoverboardDocker;
    private ModelDockerLoader modelHoverboardLoader;
    private ModelDockerUnloader modelHoverboardUnloader;

    public RenderTileEntityHoverboardDocker() {
        modelHoverboardDocker = new ModelDocker();
        modelHoverboardLoader = new ModelDockerLoader();
        modelHoverboardUnloader = new ModelDockerUnloader();
    }

    @SuppressWarnings("deprecation")
	@Override
    public void func_192841_a(TileEntityHoverboardDocker tileEntity, double xFrom, double yFrom, double zFrom, float partialTicks, int destroyStage, float alpha) {
        // Only a null tile entity fails this check, since the parameter already has the docker
        // type.
        if(tileEntity instanceof TileEntityHoverboardDocker) {
        	TileEntityHoverboardDocker docker = tileEntity;
        	
	        // Stays 0 when the tile entity has no world, so the docker is then drawn unrotated;
	        // otherwise Util.getRotationTESR turns the value from func_145832_p into an angle.
	        int rotation = 0;
	        if(docker.func_145830_o())rotation = docker.func_145832_p();
	
	
	        // The texture matrix pushed here is popped in the matching destroyStage check near the
	        // end, so both conditions must stay identical to keep the matrix stack balanced.
	        if (destroyStage >= 0) {
	            this.func_147499_a(field_178460_a[destroyStage]);
	            GlStateManager.func_179128_n(5890);
	            GlStateManager.func_179094_E();
	            GlStateManager.func_179152_a(4.0F, 4.0F, 1.0F);
	            GlStateManager.func_179109_b(0.0625F, 0.0625F, 0.0625F);
	            GlStateManager.func_179128_n(5888);
	        } else {
	            this.func_147499_a(DOCKER);
	        }
	
	        // The slide offsets held on the tile entity become the X pivot of the top parts, so
	        // movement applied at the end of this method is seen on the following frame.
	        modelHoverboardDocker.topLeft.field_78800_c = docker.topLeftPosition;
	        modelHoverboardDocker.topRight.field_78800_c = docker.topRightPosition;
	
	        GlStateManager.func_179094_E();
	        GlStateManager.func_179091_B();
	
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
	        // Centres the model on the block and lifts it 1.5 blocks; the scale flips Y and Z, and
	        // the 0.0625 passed to the render calls makes one model unit a sixteenth of a block.
	        GL11.glTranslatef((float) xFrom + 0.5F, (float) yFrom + 1.5F, (float) zFrom + 0.5F);
	        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
	        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        modelHoverboardDocker.renderModel(0.0625F);
	
	        // The attachment texture and model must match. Both are picked from the same unload
	        // flag. While the block is being broken, the break texture stays bound.
	        if (destroyStage < 0) this.func_147499_a(docker.unload ? UNLOADER : LOADER);
	        // Both attachment models are used through the ModelDocker type, so the lights below
	        // are drawn from whichever attachment the unload flag picked.
	        ModelDocker model = docker.unload ? modelHoverboardUnloader : modelHoverboardLoader;
	        model.renderModel(0.0625F);
	        // Tint the lights with the docked hoverboard's colour
	        if(docker.entityHoverboard != null) {
	            // The colour comes straight from the hoverboard's getters and is reset to white
	            // right after renderLights, so only the lights take the tint.
	            GL11.glColor3f(docker.entityHoverboard.getRed(), docker.entityHoverboard.getGreen(), docker.entityHoverboard.getBlue());
	            model.renderLights(0.0625F);
	            GL11.glColor3f(1.0F, 1.0F, 1.0F);
	        } else model.renderLights(0.0625F);
	
	        // The docker texture is bound again because the connectors drawn below belong to the
	        // docker model, not to the attachment.
	        if (destroyStage < 0) this.func_147499_a(DOCKER);
	
	        // Refresh the cached block state every 5 ticks so the connectors follow neighbour changes
	        if (docker.state == null) {
	            // The null check gives the connectors a state on the first frame rather than
	            // waiting for a world time divisible by 5; for example, at time 102 it is built
	            // here and rebuilt at 105.
	            docker.state = docker.func_145838_q().func_176221_a(docker.func_145831_w().func_180495_p(docker.func_174877_v()), docker.func_145831_w(), docker.func_174877_v());
	        }
	        if (docker.func_145831_w().func_82737_E() % 5 == 0) {
	            docker.state = docker.func_145838_q().func_176221_a(docker.func_145831_w().func_180495_p(docker.func_174877_v()), docker.func_145831_w(), docker.func_174877_v());
	        }
	
	        // Turning back by the negative angle about Y undoes the facing rotation, so the
	        // connectors line up with world directions as the neighbour state gives them.
	        GlStateManager.func_179114_b(-Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
	        modelHoverboardDocker.renderConnectors(docker.state, 0.0625F);
	
	
	        GlStateManager.func_179101_C();
	        GlStateManager.func_179121_F();
	
	        // Resets the colour so the alpha used for this docker does not carry over to later
	        // rendering.
	        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
	
	        if (destroyStage >= 0) {
	            GlStateManager.func_179128_n(5890);
	            GlStateManager.func_179121_F();
	            GlStateManager.func_179128_n(5888);
	        }
	
	        // Slide the top parts open; notify the server once the animation has finished
	        if(!Minecraft.func_71410_x().func_147113_T()) {
	            // Each frame moves a half by 7.5 divided by Minecraft.field_71470_ab; with a value
	            // of 60 that is 0.125, so a half starting at 0 passes -12.5 after 100 frames.
	            if (docker.topLeftPosition > -12.5F) docker.topLeftPosition -= (1.5F / Minecraft.field_71470_ab) * 5;
	            else {
	                // animationDone is shared by both halves, so only the first half to reach its
	                // stop is clamped and sends the packet; the other half just stops moving once
	                // it is beyond its limit.
	                if(!docker.animationDone) {
	                	docker.topLeftPosition = -12.5F;
	                    docker.animationDone = true;
	                    PacketDispatcher.sendToServer(new PacketMachineAnimation(true, docker.func_174877_v().func_177958_n(), docker.func_174877_v().func_177956_o(), docker.func_174877_v().func_177952_p()));
	                }
	            }
	
	            if (docker.topRightPosition < 12.5F) docker.topRightPosition += (1.5F / Minecraft.field_71470_ab) * 5;
	            else {
	                if(!docker.animationDone) {
	                	docker.topRightPosition = 12.5F;
	                    docker.animationDone = true;
	                    PacketDispatcher.sendToServer(new PacketMachineAnimation(true, docker.func_174877_v().func_177958_n(), docker.func_174877_v().func_177956_o(), docker.func_174877_v().func_177952_p()));
	                }
	            }
	        }
        }
    }

}
