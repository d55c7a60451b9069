// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.entity.RenderManager: finds an entity's renderer and calls it.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * Renderers are made on first use from the factories in RenderingRegistry (or put into
 * field_78729_o by the host) and kept per entity class.
 */
public class RenderManager
{
    /** entityRenderMap */
    public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new HashMap<Class<? extends Entity>, Render<? extends Entity>>();
    /** renderEngine */
    public final TextureManager field_78724_e;

    public RenderManager(TextureManager renderEngineIn)
    {
        this.field_78724_e = renderEngineIn;
    }

    /** getEntityRenderObject: the renderer of the entity's class or its nearest superclass that has one. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> Render<T> func_78713_a(Entity entity)
    {
        // Unlike Minecraft, a renderer found on a superclass is not cached under the subclass.
        for (Class<?> c = entity.getClass(); c != null && Entity.class.isAssignableFrom(c); c = c.getSuperclass())
        {
            Class<? extends Entity> entityClass = (Class<? extends Entity>) c;
            Render<? extends Entity> render = field_78729_o.get(entityClass);
            if (render == null)
            {
                render = RenderingRegistry.createRenderer(entityClass, this);
                if (render != null)
                {
                    field_78729_o.put(entityClass, render);
                }
            }
            if (render != null)
            {
                return (Render<T>) render;
            }
        }
        return null;
    }

    /** renderEntity */
    public void func_188391_a(Entity entity, double x, double y, double z, float yaw, float partialTicks, boolean debug)
    {
        // No shadow or fire is drawn here, unlike Minecraft.
        Render<Entity> render = func_78713_a(entity);
        if (render != null)
        {
            render.func_76986_a(entity, x, y, z, yaw, partialTicks);
        }
    }

    /** setRenderShadow */
    public void func_178633_a(boolean renderShadow)
    {
    }
}
