// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ItemOverrideList: an item model's overrides (only named here).
package net.minecraft.client.renderer.block.model;

public class ItemOverrideList
{
}
