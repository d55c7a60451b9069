// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.IAttributeInstance: an entity's value of an attribute.
package net.minecraft.entity.ai.attributes;

public interface IAttributeInstance
{
    /** getBaseValue */
    double func_111125_b();

    /** setBaseValue */
    void func_111128_a(double value);

    /** getAttributeValue */
    double func_111126_e();
}
