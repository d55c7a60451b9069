// Stand-in for Minecraft 1.12.2's net.minecraft.potion.PotionType: a brewed potion kind.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class PotionType extends IForgeRegistryEntry.Impl<PotionType>
{
}
