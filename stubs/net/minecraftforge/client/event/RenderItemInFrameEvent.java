// Stand-in for Forge 1.12.2's net.minecraftforge.client.event.RenderItemInFrameEvent: posted before an item frame draws its item.
package net.minecraftforge.client.event;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Made from the framed item alone: handlers here only read the item. */
public class RenderItemInFrameEvent extends Event
{
    /**
     * Forge's event is cancelable and also gives the frame.
     */
    private final ItemStack item;

    public RenderItemInFrameEvent(ItemStack item)
    {
        this.item = item;
    }

    public ItemStack getItem()
    {
        return item;
    }
}
