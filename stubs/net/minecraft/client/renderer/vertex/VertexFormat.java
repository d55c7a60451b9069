// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.vertex.VertexFormat: a vertex layout (only named).
package net.minecraft.client.renderer.vertex;

/**
 * Holds no elements, unlike Minecraft's vertex format.
 */
public class VertexFormat
{
}
