// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer: draws one kind of tile entity.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;

/**
 * Tile entity renderer whose bindTexture, unlike Minecraft's, skips the null check on the texture
 * manager.
 */
public abstract class TileEntitySpecialRenderer<T extends TileEntity>
{
    /** DESTROY_STAGES: the ten block-breaking overlay textures. */
    protected static final ResourceLocation[] field_178460_a = new ResourceLocation[10];

    static
    {
        for (int i = 0; i < field_178460_a.length; i++)
        {
            field_178460_a[i] = new ResourceLocation("textures/blocks/destroy_stage_" + i + ".png");
        }
    }

    /** render */
    public void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha)
    {
    }

    /** bindTexture */
    protected void func_147499_a(ResourceLocation location)
    {
        Minecraft.func_71410_x().field_71446_o.func_110577_a(location);
    }
}
