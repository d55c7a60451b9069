// Stand-in for Render Player API's api.player.render.RenderPlayerAPI: lets mods hook into the player renderer.
package api.player.render;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.RenderPlayer;

/**
 * Keeps the registered base classes by id (getRegisteredBaseClass). An instance stands for one
 * player renderer, and is what a base is constructed with.
 */
public class RenderPlayerAPI
{
    private static final Map<String, Class<? extends RenderPlayerBase>> BASE_CLASSES = new LinkedHashMap<String, Class<? extends RenderPlayerBase>>();

    public final RenderPlayer renderPlayer;

    public RenderPlayerAPI(RenderPlayer renderPlayer)
    {
        this.renderPlayer = renderPlayer;
    }

    public static void register(String id, Class<? extends RenderPlayerBase> baseClass)
    {
        BASE_CLASSES.put(id, baseClass);
    }

    public static Class<? extends RenderPlayerBase> getRegisteredBaseClass(String id)
    {
        return BASE_CLASSES.get(id);
    }
}
