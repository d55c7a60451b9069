// Stand-in for Minecraft 1.12.2's net.minecraft.init.SoundEvents: the vanilla sounds the mod names.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187698_i = register("block.anvil.use");

    private static SoundEvent register(String name)
    {
        ResourceLocation id = new ResourceLocation(name);
        // Not added to SoundEvent.REGISTRY, unlike vanilla, which reads it from there.
        return new SoundEvent(id).setRegistryName(id);
    }
}
