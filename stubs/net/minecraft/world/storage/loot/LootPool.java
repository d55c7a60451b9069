// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.LootPool (with Forge's name): a table's pool of entries (nothing is rolled here).
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool
{
    private final List<LootEntry> lootEntries;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name)
    {
        this.lootEntries = new ArrayList<>(Arrays.asList(entries));
        // Unlike Minecraft, conditions and both roll ranges are not kept.
        this.name = name;
    }

    /** Forge: getName */
    public String getName()
    {
        return name;
    }

    /** Forge: getEntry by name, or null */
    public LootEntry getEntry(String name)
    {
        for (LootEntry entry : lootEntries)
        {
            if (name.equals(entry.getEntryName()))
            {
                return entry;
            }
        }
        return null;
    }
}
