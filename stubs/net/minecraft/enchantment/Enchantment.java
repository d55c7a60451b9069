// Stand-in for Minecraft 1.12.2's net.minecraft.enchantment.Enchantment: an enchantment kind with its numeric id.
package net.minecraft.enchantment;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Enchantment extends IForgeRegistryEntry.Impl<Enchantment>
{
    /** REGISTRY: enchantments by name and id (filled by Enchantments). */
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<ResourceLocation, Enchantment>();

    static
    {
        // Minecraft's bootstrap fills the registry at start; here the first use of this class does.
        Object vanilla = net.minecraft.init.Enchantments.field_185302_k;
    }

    /** getEnchantmentByID */
    public static Enchantment func_185262_c(int id)
    {
        return field_185264_b.func_148754_a(id);
    }

    /** getEnchantmentID */
    public static int func_185258_b(Enchantment enchantment)
    {
        return field_185264_b.func_148757_b(enchantment);
    }
}
