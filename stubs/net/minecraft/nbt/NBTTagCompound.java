// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagCompound: named tags.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class NBTTagCompound extends NBTBase
{
    /**
     * Keeps insertion order, so copies and toString list keys as they were added; Minecraft's
     * compound uses a hash map with no set order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<>();

    @Override
    public byte func_74732_a()
    {
        return 10;
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase value)
    {
        // A null value is stored as given in this stub, whereas Minecraft throws
        // IllegalArgumentException.
        tagMap.put(key, value);
    }

    /** setByte */
    public void func_74774_a(String key, byte value)
    {
        tagMap.put(key, new NBTPrimitive(1, value));
    }

    /** setShort */
    public void func_74777_a(String key, short value)
    {
        tagMap.put(key, new NBTPrimitive(2, value));
    }

    /** setInteger */
    public void func_74768_a(String key, int value)
    {
        tagMap.put(key, new NBTPrimitive(3, value));
    }

    /** setLong */
    public void func_74772_a(String key, long value)
    {
        tagMap.put(key, new NBTPrimitive(4, value));
    }

    /** setUniqueId: as the two longs keyMost and keyLeast. */
    public void func_186854_a(String key, UUID value)
    {
        func_74772_a(key + "Most", value.getMostSignificantBits());
        func_74772_a(key + "Least", value.getLeastSignificantBits());
    }

    /** getUniqueId */
    public UUID func_186857_a(String key)
    {
        return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least"));
    }

    /** hasUniqueId */
    public boolean func_186855_b(String key)
    {
        return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99);
    }

    /** setFloat */
    public void func_74776_a(String key, float value)
    {
        tagMap.put(key, new NBTPrimitive(5, value));
    }

    /** setString */
    public void func_74778_a(String key, String value)
    {
        tagMap.put(key, new NBTTagString(value));
    }

    /** setBoolean: stored as a byte */
    public void func_74757_a(String key, boolean value)
    {
        func_74774_a(key, (byte) (value ? 1 : 0));
    }

    /** getTag */
    public NBTBase func_74781_a(String key)
    {
        return tagMap.get(key);
    }

    /** getTagId: 0 when absent */
    public byte func_150299_b(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag == null ? 0 : tag.func_74732_a();
    }

    /** hasKey */
    public boolean func_74764_b(String key)
    {
        return tagMap.containsKey(key);
    }

    /** hasKey of a type; 99 stands for any number. */
    public boolean func_150297_b(String key, int type)
    {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTPrimitive number(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTPrimitive ? (NBTPrimitive) tag : new NBTPrimitive(1, (byte) 0);
    }

    /** getByte */
    public byte func_74771_c(String key)
    {
        return number(key).func_150290_f();
    }

    /** getShort */
    public short func_74765_d(String key)
    {
        return number(key).func_150289_e();
    }

    /** getInteger */
    public int func_74762_e(String key)
    {
        return number(key).func_150287_d();
    }

    /** getLong */
    public long func_74763_f(String key)
    {
        return number(key).func_150291_c();
    }

    /** getFloat */
    public float func_74760_g(String key)
    {
        return number(key).func_150288_h();
    }

    /** getString: "" when absent */
    public String func_74779_i(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagString ? ((NBTTagString) tag).func_150285_a_() : "";
    }

    /** getCompoundTag: a new empty compound when absent */
    public NBTTagCompound func_74775_l(String key)
    {
        NBTBase tag = tagMap.get(key);
        return tag instanceof NBTTagCompound ? (NBTTagCompound) tag : new NBTTagCompound();
    }

    /** getTagList: the list when it holds the given element type, else a new empty list. */
    public NBTTagList func_150295_c(String key, int type)
    {
        NBTBase tag = tagMap.get(key);
        if (tag instanceof NBTTagList)
        {
            NBTTagList list = (NBTTagList) tag;
            if (list.func_74745_c() == 0 || list.func_150303_d() == type)
            {
                return list;
            }
        }
        return new NBTTagList();
    }

    /** getBoolean */
    public boolean func_74767_n(String key)
    {
        return func_74771_c(key) != 0;
    }

    /** removeTag */
    public void func_82580_o(String key)
    {
        tagMap.remove(key);
    }

    /** hasNoTags */
    public boolean func_82582_d()
    {
        return tagMap.isEmpty();
    }

    @Override
    public NBTTagCompound func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        for (Map.Entry<String, NBTBase> e : tagMap.entrySet())
        {
            copy.tagMap.put(e.getKey(), e.getValue().func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTTagCompound && tagMap.equals(((NBTTagCompound) o).tagMap);
    }

    @Override
    public int hashCode()
    {
        return tagMap.hashCode();
    }

    @Override
    public String toString()
    {
        // Uses Java's map text form, key=value; Minecraft writes its own form with colons and type
        // suffixes.
        return tagMap.toString();
    }
}
