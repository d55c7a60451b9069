// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.LootEntry: one named choice in a pool.
package net.minecraft.world.storage.loot;

import net.minecraft.world.storage.loot.conditions.LootCondition;

/**
 * Unlike Minecraft, weight, quality and conditions are not kept.
 */
public abstract class LootEntry
{
    protected final String entryName;

    protected LootEntry(int weight, int quality, LootCondition[] conditions, String entryName)
    {
        this.entryName = entryName;
    }

    /** Forge: getEntryName */
    public String getEntryName()
    {
        return entryName;
    }
}
