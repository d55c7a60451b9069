// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelBakery: which model variants an item loads.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** Keeps the registered variants per item so they can be looked up (getItemVariants). */
public class ModelBakery
{
    private static final Map<Item, List<ResourceLocation>> VARIANTS = new HashMap<Item, List<ResourceLocation>>();

    public static void registerItemVariants(Item item, ResourceLocation... names)
    {
        List<ResourceLocation> list = VARIANTS.get(item);
        if (list == null)
        {
            list = new ArrayList<ResourceLocation>();
            VARIANTS.put(item, list);
        }
        Collections.addAll(list, names);
    }

    public static List<ResourceLocation> getItemVariants(Item item)
    {
        List<ResourceLocation> list = VARIANTS.get(item);
        return list == null ? Collections.<ResourceLocation>emptyList() : list;
    }
}
