// Stand-in for Minecraft 1.12.2's net.minecraft.init.MobEffects: the vanilla effects the mod names.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class MobEffects
{
    public static final Potion field_76431_k = register("nausea");
    public static final Potion field_76441_p = register("invisibility");

    private static Potion register(String name)
    {
        // Not entered in any registry, unlike vanilla, which reads it from Potion.REGISTRY.
        return new Potion().setRegistryName(new ResourceLocation(name));
    }
}
