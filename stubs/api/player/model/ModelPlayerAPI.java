// Stand-in for Render Player API's api.player.model.ModelPlayerAPI: lets mods hook into the player model.
package api.player.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;

/**
 * Keeps the registered base classes by id (getRegisteredBaseClass). An instance stands for one
 * player model and its armour model, and is what a base is constructed with.
 */
public class ModelPlayerAPI
{
    private static final Map<String, Class<? extends ModelPlayerBase>> BASE_CLASSES = new LinkedHashMap<String, Class<? extends ModelPlayerBase>>();

    public final ModelPlayer modelPlayer;
    public final ModelBiped modelPlayerArmor;

    public ModelPlayerAPI(ModelPlayer modelPlayer, ModelBiped modelPlayerArmor)
    {
        this.modelPlayer = modelPlayer;
        this.modelPlayerArmor = modelPlayerArmor;
    }

    public static void register(String id, Class<? extends ModelPlayerBase> baseClass)
    {
        BASE_CLASSES.put(id, baseClass);
    }

    public static Class<? extends ModelPlayerBase> getRegisteredBaseClass(String id)
    {
        return BASE_CLASSES.get(id);
    }
}
