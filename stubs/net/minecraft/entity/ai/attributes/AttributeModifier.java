// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.AttributeModifier: a change to an attribute (nothing here applies one, so it keeps nothing).
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier
{
    public AttributeModifier(UUID id, String name, double amount, int operation)
    {
    }
}
