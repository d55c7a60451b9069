// Stand-in for Forge 1.12.2's net.minecraftforge.client.model.ModelLoader: where item models and block state mappers are named.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;

/** Keeps what is set, for lookup with getModelLocation and getStateMapper. */
public class ModelLoader
{
    private static final Map<Item, Map<Integer, ModelResourceLocation>> MODEL_LOCATIONS = new HashMap<Item, Map<Integer, ModelResourceLocation>>();
    private static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<Block, IStateMapper>();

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

    public static void setCustomStateMapper(Block block, IStateMapper mapper)
    {
        STATE_MAPPERS.put(block, mapper);
    }

    public static ModelResourceLocation getModelLocation(Item item, int metadata)
    {
        Map<Integer, ModelResourceLocation> byMeta = MODEL_LOCATIONS.get(item);
        return byMeta == null ? null : byMeta.get(metadata);
    }

    public static IStateMapper getStateMapper(Block block)
    {
        return STATE_MAPPERS.get(block);
    }
}
