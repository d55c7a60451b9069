// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTTagInt: a int tag.
package net.minecraft.nbt;

public class NBTTagInt extends NBTPrimitive
{
    private final int data;

    public NBTTagInt(int data)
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
        return 3;
    }

    @Override
    public NBTTagInt func_74737_b()
    {
        return new NBTTagInt(data);
    }
}
