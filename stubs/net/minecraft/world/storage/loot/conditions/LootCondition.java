// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.conditions.LootCondition: a test a loot choice must pass.
package net.minecraft.world.storage.loot.conditions;

/**
 * Lacks Minecraft's testCondition method.
 */
public interface LootCondition
{
}
