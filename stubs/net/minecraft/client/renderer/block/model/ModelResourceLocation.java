// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.ModelResourceLocation: a model id plus its variant.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

/** Equal (through ResourceLocation, which compares toString) when namespace, path and variant all match. */
public class ModelResourceLocation extends ResourceLocation
{
    private final String variant;

    public ModelResourceLocation(ResourceLocation location, String variantIn)
    {
        super(location.func_110624_b(), location.func_110623_a());
        // Minecraft turns a null or empty variant into "normal"; this does not.
        this.variant = variantIn.toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String toString()
    {
        return super.toString() + "#" + variant;
    }
}
