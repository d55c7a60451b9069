// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.functions.LootFunction: a change to a looted stack.
package net.minecraft.world.storage.loot.functions;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction
{
    private final LootCondition[] conditions;

    protected LootFunction(LootCondition[] conditions)
    {
        this.conditions = conditions;
    }

    /** getConditions */
    public LootCondition[] func_186553_a()
    {
        return conditions;
    }
}
