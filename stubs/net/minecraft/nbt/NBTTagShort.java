// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagShort: a short tag.
package net.minecraft.nbt;

public class NBTTagShort extends NBTPrimitive
{
    private final short data;

    public NBTTagShort(short data)
    {
        this.data = data;
    }

    @Override
    Number number()
    {
        return data;
    }

    @Override
    public byte func_74732_a()
    {
        return 2;
    }

    @Override
    public NBTTagShort func_74737_b()
    {
        return new NBTTagShort(data);
    }
}
