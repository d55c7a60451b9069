// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTPrimitive and its number tags (NBTTagByte, NBTTagShort, NBTTagInt, NBTTagLong, NBTTagFloat, NBTTagDouble): a number and its tag type.
package net.minecraft.nbt;

/** One class for the six number tags, which differ only in their type id and the kind of number. */
public class NBTPrimitive extends NBTBase
{
    private final byte type;
    private final Number number;

    /** type: 1 byte, 2 short, 3 int, 4 long, 5 float, 6 double (Minecraft has a class for each). */
    public NBTPrimitive(int type, Number number)
    {
        this.type = (byte) type;
        this.number = number;
    }

    @Override
    public byte func_74732_a()
    {
        return type;
    }

    /** A number tag cannot change, so it is its own copy. */
    @Override
    public NBTPrimitive func_74737_b()
    {
        return this;
    }

    /** getLong */
    public long func_150291_c()
    {
        return number.longValue();
    }

    /** getInt */
    public int func_150287_d()
    {
        // For float and double tags Minecraft floors, so -1.5 gives -2; intValue here truncates it
        // to -1.
        return number.intValue();
    }

    /** getShort */
    public short func_150289_e()
    {
        return number.shortValue();
    }

    /** getByte */
    public byte func_150290_f()
    {
        return number.byteValue();
    }

    /** getDouble */
    public double func_150286_g()
    {
        return number.doubleValue();
    }

    /** getFloat */
    public float func_150288_h()
    {
        return number.floatValue();
    }

    @Override
    public boolean equals(Object o)
    {
        return o instanceof NBTPrimitive && type == ((NBTPrimitive) o).type && number.equals(((NBTPrimitive) o).number);
    }

    @Override
    public int hashCode()
    {
        return number.hashCode() * 31 + type;
    }

    @Override
    public String toString()
    {
        return String.valueOf(number);
    }
}
