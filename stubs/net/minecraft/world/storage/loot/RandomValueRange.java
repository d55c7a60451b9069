// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.RandomValueRange: a range of numbers.
package net.minecraft.world.storage.loot;

public class RandomValueRange
{
    private final float min;
    private final float max;

    public RandomValueRange(float min, float max)
    {
        this.min = min;
        this.max = max;
    }

    public RandomValueRange(float value)
    {
        this(value, value);
    }

    /** getMin */
    public float func_186509_a()
    {
        return min;
    }

    /** getMax */
    public float func_186512_b()
    {
        return max;
    }
}
