// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.LootPool (with Forge's name): entries drawn a number of times.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootPool
{
    private final List<LootEntry> lootEntries;
    private final List<LootCondition> poolConditions;
    private final RandomValueRange rolls;
    private final RandomValueRange bonusRolls;
    private final String name;

    public LootPool(LootEntry[] entries, LootCondition[] conditions, RandomValueRange rolls, RandomValueRange bonusRolls, String name)
    {
        this.lootEntries = new ArrayList<>(Arrays.asList(entries));
        this.poolConditions = new ArrayList<>(Arrays.asList(conditions));
        this.rolls = rolls;
        this.bonusRolls = bonusRolls;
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

    /** Forge: getRolls */
    public RandomValueRange getRolls()
    {
        return rolls;
    }

    /** Forge: getBonusRolls */
    public RandomValueRange getBonusRolls()
    {
        return bonusRolls;
    }
}
