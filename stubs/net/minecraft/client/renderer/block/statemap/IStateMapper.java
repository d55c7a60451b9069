// Stand-in for Minecraft 1.12.2's net.minecraft.client.renderer.block.statemap.IStateMapper: maps block states to models.
package net.minecraft.client.renderer.block.statemap;

public interface IStateMapper
{
}
