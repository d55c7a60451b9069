// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.registry.RenderingRegistry: entity renderer factories by entity class.
package net.minecraftforge.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;

/** Keeps the factories (the last one registered for a class wins); the render manager builds from them. */
public class RenderingRegistry
{
    private static final Map<Class<? extends Entity>, IRenderFactory<? extends Entity>> FACTORIES = new HashMap<Class<? extends Entity>, IRenderFactory<? extends Entity>>();

    public static <T extends Entity> void registerEntityRenderingHandler(Class<T> entityClass, IRenderFactory<? super T> renderFactory)
    {
        FACTORIES.put(entityClass, renderFactory);
    }

    public static IRenderFactory<? extends Entity> getRenderFactory(Class<? extends Entity> entityClass)
    {
        return FACTORIES.get(entityClass);
    }

    /** A new renderer for exactly this class from its factory, or null when none is registered. */
    public static Render<? extends Entity> createRenderer(Class<? extends Entity> entityClass, RenderManager manager)
    {
        IRenderFactory<? extends Entity> factory = FACTORIES.get(entityClass);
        return factory == null ? null : factory.createRenderFor(manager);
    }
}
