// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.functions.SetCount: sets a looted stack's count from a range.
package net.minecraft.world.storage.loot.functions;

import net.minecraft.world.storage.loot.RandomValueRange;
import net.minecraft.world.storage.loot.conditions.LootCondition;

public class SetCount extends LootFunction
{
    public SetCount(LootCondition[] conditions, RandomValueRange countRange)
    {
        // The count range is dropped; Minecraft keeps it.
        super(conditions);
    }
}
