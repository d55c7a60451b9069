// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemLead: the lead (here only its kind is asked about).
package net.minecraft.item;

/**
 * Unlike Minecraft, using it on a fence ties up no leashed animals.
 */
public class ItemLead extends Item
{
}
