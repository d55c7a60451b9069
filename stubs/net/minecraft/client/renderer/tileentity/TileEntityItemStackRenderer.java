// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.tileentity.TileEntityItemStackRenderer: draws an item by code.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.item.ItemStack;

/**
 * Draws nothing, unlike Minecraft's, which renders the item.
 */
public class TileEntityItemStackRenderer
{
    /** renderByItem */
    public void func_179022_a(ItemStack itemStackIn)
    {
    }
}
