// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelBakery: which model variants an item loads.
package net.minecraft.client.renderer.block.model;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

/** No models are loaded here, so the variants are not kept. */
public class ModelBakery
{
    public static void registerItemVariants(Item item, ResourceLocation... names)
    {
    }
}
