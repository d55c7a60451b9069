// Stand-in for Minecraft 1.12.2's net.minecraft.potion.Potion: a status effect kind.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion>
{
}
