package com.valrotor.hoverboardmod.client.renderer.tileentity;

import com.valrotor.hoverboardmod.util.Util;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

/**
 * Client-only base of the charger's, melt spinner's and solar panel's renderers, which draw alike
 * to the builder's: the break overlay or the machine's texture, the origin at the block centre, and
 * the model turned to the machine's facing. Each machine draws its own model in renderMachine.
 */
@SideOnly(Side.CLIENT)
public abstract class RenderTileEntityMachine<T extends TileEntity> extends TileEntitySpecialRenderer<T> {

    /**
     * Bound on every frame that is not drawing the break overlay.
     */
    private final ResourceLocation texture;

    protected RenderTileEntityMachine(ResourceLocation texture) {
        this.texture = texture;
    }

    /**
     * Draws the model, already placed and turned by facing degrees, at 0.0625 (1/16, which turns
     * model pixels into block units).
     */
    protected abstract void renderMachine(T machine, float facing, float scale);

    @SuppressWarnings("deprecation")
	@Override
    public void func_192841_a(T machine, double xFrom, double yFrom, double zFrom, float partialTicks, int destroyStage, float alpha) {
        int rotation = 0;
        // Without a world the rotation stays 0, so the model faces its default direction.
        if(machine.func_145830_o())rotation = machine.func_145832_p();

        // 5890 is GL_TEXTURE and 5888 is GL_MODELVIEW. The texture matrix is scaled 4x so the
        // break overlay tiles. It is popped in the matching block after drawing.
        if (destroyStage >= 0) {
            // destroyStage indexes the inherited break-texture table, so it must be below that
            // table's length.
            this.func_147499_a(field_178460_a[destroyStage]);
            GlStateManager.func_179128_n(5890);
            GlStateManager.func_179094_E();
            GlStateManager.func_179152_a(4.0F, 4.0F, 1.0F);
            GlStateManager.func_179109_b(0.0625F, 0.0625F, 0.0625F);
            GlStateManager.func_179128_n(5888);
        } else {
            this.func_147499_a(texture);
        }

        // Paired with the two calls after renderMachine. A subclass draws between them, and they
        // must stay matched.
        GlStateManager.func_179094_E();
        GlStateManager.func_179091_B();

        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, alpha);
        // This puts the origin at the block centre. The Y offset of 1.5 makes up for the Y and
        // Z flip on the next line.
        GL11.glTranslatef((float) xFrom + 0.5F, (float) yFrom + 1.5F, (float) zFrom + 0.5F);
        GlStateManager.func_179152_a(1.0F, -1.0F, -1.0F);
        GlStateManager.func_179114_b(Util.getRotationTESR(rotation), 0.0F, 1.0F, 0.0F);
        // The facing is already applied to the matrix, so a subclass must not turn the model by it
        // again. Neither machine shown here reads it.
        renderMachine(machine, Util.getRotationTESR(rotation), 0.0625F);

        GlStateManager.func_179101_C();
        GlStateManager.func_179121_F();

        // Resets the colour to opaque white so the alpha passed in does not carry over to later
        // draws.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);

        // Pops the texture matrix from the break overlay. It has to match the push above.
        if (destroyStage >= 0) {
            GlStateManager.func_179128_n(5890);
            GlStateManager.func_179121_F();
            GlStateManager.func_179128_n(5888);
        }
    }

}
