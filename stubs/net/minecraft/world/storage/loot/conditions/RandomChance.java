// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.conditions.RandomChance: passes with a chance.
package net.minecraft.world.storage.loot.conditions;

public class RandomChance implements LootCondition
{
    private final float chance;

    public RandomChance(float chance)
    {
        this.chance = chance;
    }
}
