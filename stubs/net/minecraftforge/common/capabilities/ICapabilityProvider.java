// Stand-in for Forge 1.12.2's net.minecraftforge.common.capabilities.ICapabilityProvider: something that offers capabilities (none are asked for here).
package net.minecraftforge.common.capabilities;

/**
 * Lacks Forge's hasCapability and getCapability.
 */
public interface ICapabilityProvider
{
}
