// Stand-in for Forge 1.12.2's net.minecraftforge.client.model.ModelLoader: where item models and block state mappers are named.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/** Keeps the item models set, for lookup with getModelLocation. */
public class ModelLoader
{
    private static final Map<Item, Map<Integer, ModelResourceLocation>> MODEL_LOCATIONS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model)
    {
        Map<Integer, ModelResourceLocation> byMeta = MODEL_LOCATIONS.get(item);
        if (byMeta == null)
        {
            byMeta = new HashMap<Integer, ModelResourceLocation>();
            MODEL_LOCATIONS.put(item, byMeta);
        }
        byMeta.put(metadata, model);
    }

    /** No block models are loaded here, so the mapper is not kept. */
    public static void setCustomStateMapper(Block block, IStateMapper mapper)
    {
    }

    public static ModelResourceLocation getModelLocation(Item item, int metadata)
    {
        Map<Integer, ModelResourceLocation> byMeta = MODEL_LOCATIONS.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }
}
