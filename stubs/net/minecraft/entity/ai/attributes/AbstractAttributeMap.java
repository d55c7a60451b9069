// Stand-in for Minecraft 1.12.2's net.minecraft.entity.ai.attributes.AbstractAttributeMap: an entity's attributes by name.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AbstractAttributeMap
{
    private final Map<String, IAttributeInstance> attributesByName = new LinkedHashMap<>();

    /** registerAttribute: an attribute may be registered once */
    public IAttributeInstance func_111150_b(IAttribute attribute)
    {
        if (attributesByName.containsKey(attribute.func_111108_a()))
        {
            throw new IllegalArgumentException("Attribute is already registered!");
        }
        // Unlike Minecraft's abstract map, this one makes every instance itself.
        IAttributeInstance instance = new ModifiableAttributeInstance(attribute);
        attributesByName.put(attribute.func_111108_a(), instance);
        return instance;
    }

    /** getAttributeInstance: null when not registered */
    public IAttributeInstance func_111151_a(IAttribute attribute)
    {
        return attributesByName.get(attribute.func_111108_a());
    }

    /** getAttributeInstanceByName: null when not registered */
    public IAttributeInstance func_111152_a(String name)
    {
        return attributesByName.get(name);
    }
}
