// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.Render: draws one kind of entity.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

/**
 * Base doRender draws nothing here, where Minecraft's may draw the entity's name tag.
 */
public abstract class Render<T extends Entity>
{
    /** renderManager */
    protected final RenderManager field_76990_c;

    protected Render(RenderManager renderManager)
    {
        this.field_76990_c = renderManager;
    }

    /** doRender */
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks)
    {
    }

    /** getEntityTexture */
    protected abstract ResourceLocation func_110775_a(T entity);

    /** bindTexture */
    public void func_110776_a(ResourceLocation location)
    {
        field_76990_c.field_78724_e.func_110577_a(location);
    }
}
