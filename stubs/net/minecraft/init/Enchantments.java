// Stand-in for Minecraft 1.12.2's net.minecraft.init.Enchantments: the vanilla enchantments the mod names, under their vanilla ids.
package net.minecraft.init;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.util.ResourceLocation;

public class Enchantments
{
    public static final Enchantment field_185302_k = register(16, "sharpness");
    public static final Enchantment field_185303_l = register(17, "smite");
    public static final Enchantment field_180312_n = register(18, "bane_of_arthropods");
    public static final Enchantment field_180313_o = register(19, "knockback");
    public static final Enchantment field_77334_n = register(20, "fire_aspect");
    public static final Enchantment field_185304_p = register(21, "looting");
    public static final Enchantment field_191530_r = register(22, "sweeping");
    /** Looked up by its id (32) from the registry, not by this field. */
    public static final Enchantment field_185305_q = register(32, "efficiency");
    public static final Enchantment field_185307_s = register(34, "unbreaking");
    public static final Enchantment field_185296_A = register(70, "mending");
    public static final Enchantment field_190940_C = register(71, "vanishing_curse");

    private static Enchantment register(int id, String name)
    {
        // Minecraft gives each enchantment its own class with rarity, type and slots; here every
        // one is a plain Enchantment.
        Enchantment enchantment = new Enchantment();
        ResourceLocation key = new ResourceLocation(name);
        enchantment.setRegistryName(key);
        Enchantment.field_185264_b.func_177775_a(id, key, enchantment);
        return enchantment;
    }
}
