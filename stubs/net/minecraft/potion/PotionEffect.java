// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionEffect: an effect with a duration and amplifier.
package net.minecraft.potion;

public class PotionEffect
{
    private final Potion potion;
    private int duration;
    private final int amplifier;

    public PotionEffect(Potion potion, int duration, int amplifier)
    {
        this.potion = potion;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public PotionEffect(Potion potion, int duration)
    {
        this(potion, duration, 0);
    }

    /** getPotion */
    public Potion func_188419_a()
    {
        return potion;
    }

    /** getDuration */
    public int func_76459_b()
    {
        return duration;
    }

    /** getAmplifier */
    public int func_76458_c()
    {
        return amplifier;
    }

    /** Counts the duration down by a tick; false once it has run out. Not a Minecraft name. */
    boolean tick()
    {
        return --duration > 0;
    }
}
