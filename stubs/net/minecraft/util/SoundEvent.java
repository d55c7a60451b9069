// Stand-in for Minecraft 1.12.2's net.minecraft.util.SoundEvent: a named sound (nothing is played).
package net.minecraft.util;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent>
{
    /**
     * The name is dropped; Minecraft keeps it.
     */
    public SoundEvent(ResourceLocation soundName)
    {
    }
}
