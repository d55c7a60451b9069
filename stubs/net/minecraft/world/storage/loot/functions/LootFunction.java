// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.functions.LootFunction: a change to a looted stack.
package net.minecraft.world.storage.loot.functions;

import net.minecraft.world.storage.loot.conditions.LootCondition;

public abstract class LootFunction
{
    /**
     * Conditions are dropped; Minecraft keeps them.
     */
    protected LootFunction(LootCondition[] conditions)
    {
    }
}
