// Stand-in for Minecraft 1.12.2's net.minecraft.init.PotionTypes: the vanilla potion kinds the mod names.
package net.minecraft.init;

import net.minecraft.potion.PotionType;
import net.minecraft.util.ResourceLocation;

public class PotionTypes
{
    /**
     * Kept out of any registry; vanilla reads it from PotionType.REGISTRY.
     */
    public static final PotionType field_185242_n = new PotionType().setRegistryName(new ResourceLocation("long_fire_resistance"));
}
