// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionEffect: an effect on an entity (only its kind is asked about here).
package net.minecraft.potion;

public class PotionEffect
{
    private final Potion potion;

    public PotionEffect(Potion potion, int duration, int amplifier)
    {
        this.potion = potion;
    }

    /** getPotion */
    public Potion func_188419_a()
    {
        return potion;
    }
}
