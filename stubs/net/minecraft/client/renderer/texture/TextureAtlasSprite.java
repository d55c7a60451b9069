// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.texture.TextureAtlasSprite: a texture on the atlas (only named here).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite
{
}
