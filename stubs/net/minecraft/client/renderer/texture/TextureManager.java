// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureManager: binding textures does nothing.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager
{
    /** bindTexture */
    public void func_110577_a(ResourceLocation resource)
    {
    }
}
