// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.NBTBase: one NBT tag.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class NBTBase
{
    /** getId: the type id (1 byte, 2 short, 3 int, 4 long, 5 float, 6 double, 8 string, 9 list, 10 compound). */
    public abstract byte func_74732_a();

    /** copy */
    public abstract NBTBase func_74737_b();

    /** Writes the payload (the type id is written by the caller). Not a Minecraft name. */
    abstract void write(DataOutput out) throws IOException;

    /** Reads a payload of the given type. Not a Minecraft name. */
    static NBTBase read(byte id, DataInput in) throws IOException
    {
        switch (id)
        {
            case 1: return new NBTTagByte(in.readByte());
            case 2: return new NBTTagShort(in.readShort());
            case 3: return new NBTTagInt(in.readInt());
            case 4: return new NBTTagLong(in.readLong());
            case 5: return new NBTTagFloat(in.readFloat());
            case 6: return new NBTTagDouble(in.readDouble());
            case 8: return new NBTTagString(in.readUTF());
            case 9: return NBTTagList.readList(in);
            case 10: return NBTTagCompound.readCompound(in);
            default: throw new IOException("Unknown NBT type " + id);
        }
    }
}
