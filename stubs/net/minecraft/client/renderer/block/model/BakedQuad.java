// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.model.BakedQuad: one baked face (only named here).
package net.minecraft.client.renderer.block.model;

public class BakedQuad
{
}
