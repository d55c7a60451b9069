// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.functions.LootingEnchantBonus: more loot with Looting.
package net.minecraft.world.storage.loot.functions;

import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class LootingEnchantBonus extends LootFunction
{
    public LootingEnchantBonus(LootCondition[] conditions, RandomValueRange count, int limit)
    {
        // Count and limit are dropped; Minecraft keeps them.
        super(conditions);
    }
}
