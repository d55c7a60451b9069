// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.vertex.DefaultVertexFormats: the standard vertex layouts.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats
{
    /** POSITION_TEX */
    public static final VertexFormat field_181707_g = new VertexFormat();
}
