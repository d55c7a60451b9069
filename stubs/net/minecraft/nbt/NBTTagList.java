// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagList: a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    @Override
    public byte func_74732_a()
    {
        return 9;
    }

    /** appendTag: only tags of the list's element type are kept. */
    public void func_74742_a(NBTBase tag)
    {
        if (tagType == 0)
        {
            tagType = tag.func_74732_a();
        }
        else if (tagType != tag.func_74732_a())
        {
            return;
        }
        tagList.add(tag);
    }

    /** getCompoundTagAt: a new empty compound when out of range or not a compound */
    public NBTTagCompound func_150305_b(int i)
    {
        if (i >= 0 && i < tagList.size() && tagList.get(i) instanceof NBTTagCompound)
        {
            return (NBTTagCompound) tagList.get(i);
        }
        return new NBTTagCompound();
    }

    /** get */
    public NBTBase func_179238_g(int i)
    {
        // Out of range gives an empty compound here; Minecraft gives an end tag.
        return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagCompound();
    }

    /** tagCount */
    public int func_74745_c()
    {
        return tagList.size();
    }

    /** getTagType */
    public int func_150303_d()
    {
        return tagType;
    }

    /** hasNoTags */
    public boolean func_82582_d()
    {
        return tagList.isEmpty();
    }

    @Override
    public NBTTagList func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        copy.tagType = tagType;
        for (NBTBase tag : tagList)
        {
            copy.tagList.add(tag.func_74737_b());
        }
        return copy;
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTTagList && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode()
    {
        return tagList.hashCode();
    }

    @Override
    public String toString()
    {
        return tagList.toString();
    }
}
