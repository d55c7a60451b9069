// Stand-in for Minecraft 1.12.2's net.minecraft.util.math.MathHelper: small math helpers.
package net.minecraft.util.math;

public class MathHelper
{
    /** sin */
    public static float func_76126_a(float value)
    {
        // Sine and cosine are exact here, while Minecraft's read a 65536-entry table, so its
        // results differ slightly from Math.sin and Math.cos.
        return (float) Math.sin(value);
    }

    /** cos */
    public static float func_76134_b(float value)
    {
        return (float) Math.cos(value);
    }

    /** sqrt */
    public static float func_76133_a(double value)
    {
        return (float) Math.sqrt(value);
    }

    /** floor */
    public static int func_76141_d(float value)
    {
        return (int) Math.floor(value);
    }

    /** floor */
    public static int func_76128_c(double value)
    {
        return (int) Math.floor(value);
    }

    /** ceil */
    public static int func_76123_f(float value)
    {
        return (int) Math.ceil(value);
    }

    /** abs */
    public static float func_76135_e(float value)
    {
        return Math.abs(value);
    }

    /** clamp */
    public static int func_76125_a(int value, int min, int max)
    {
        return value < min ? min : value > max ? max : value;
    }

    /** clamp */
    public static double func_151237_a(double value, double min, double max)
    {
        return value < min ? min : value > max ? max : value;
    }

    /** nextDouble: a random number from min (inclusive) to max */
    public static double func_82716_a(java.util.Random random, double min, double max)
    {
        return min >= max ? min : random.nextDouble() * (max - min) + min;
    }
}
