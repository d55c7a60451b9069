// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.ModifiableAttributeInstance: an attribute's base value.
package net.minecraft.entity.ai.attributes;

public class ModifiableAttributeInstance implements IAttributeInstance
{
    private final IAttribute genericAttribute;
    private double baseValue;

    public ModifiableAttributeInstance(IAttribute attribute)
    {
        this.genericAttribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override
    public double func_111125_b()
    {
        return baseValue;
    }

    @Override
    public void func_111128_a(double value)
    {
        this.baseValue = value;
    }

    /** No modifiers are applied here, so the value is the base value within the attribute's limits. */
    @Override
    public double func_111126_e()
    {
        return genericAttribute.func_111109_a(baseValue);
    }
}
