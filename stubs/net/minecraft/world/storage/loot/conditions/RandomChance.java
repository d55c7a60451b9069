// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.conditions.RandomChance: passes with a chance (nothing is rolled here).
package net.minecraft.world.storage.loot.conditions;

public class RandomChance implements LootCondition
{
    /**
     * The chance is dropped; Minecraft keeps it.
     */
    public RandomChance(float chance)
    {
    }
}
