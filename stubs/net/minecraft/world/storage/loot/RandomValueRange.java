// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.RandomValueRange: a range of numbers (nothing is rolled here).
package net.minecraft.world.storage.loot;

public class RandomValueRange
{
    /**
     * Both bounds are dropped; Minecraft keeps min and max.
     */
    public RandomValueRange(float min, float max)
    {
    }

    public RandomValueRange(float value)
    {
    }
}
