// Stand-in for Minecraft 1.12.2's net.minecraft.nbt.CompressedStreamTools: NBT to and from a byte stream (uncompressed here).
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class CompressedStreamTools
{
    /** write: a compound as a root tag with an empty name. */
    public static void func_74800_a(NBTTagCompound tag, DataOutput out) throws IOException
    {
        out.writeByte(10);
        out.writeUTF("");
        tag.write(out);
    }

    /** read: a root compound as written by func_74800_a. */
    public static NBTTagCompound func_74794_a(DataInput in) throws IOException
    {
        if (in.readByte() != 10)
        {
            throw new IOException("Root tag must be a named compound tag");
        }
        in.readUTF();
        return NBTTagCompound.readCompound(in);
    }
}
