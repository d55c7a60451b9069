// Stand-in for Minecraft 1.12.2's net.minecraft.block.properties.PropertyEnum: a property over enum values.
package net.minecraft.block.properties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import com.google.common.base.Predicate;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T>
{
    private final List<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowedValues)
    {
        super(name, valueClass);
        // Minecraft keeps an immutable set and throws when two values share a name; this stub
        // copies the collection as given, unchecked.
        this.allowedValues = new ArrayList<T>(allowedValues);
    }

    /** create: every value of the enum */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz)
    {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    /** create: the values the filter lets through */
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter)
    {
        List<T> values = new ArrayList<T>();
        for (T value : clazz.getEnumConstants())
        {
            if (filter.apply(value))
            {
                values.add(value);
            }
        }
        return new PropertyEnum<T>(name, clazz, values);
    }

    @Override
    public Collection<T> func_177700_c()
    {
        return allowedValues;
    }
}
