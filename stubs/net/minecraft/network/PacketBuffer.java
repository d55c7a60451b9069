// Stand-in for Minecraft 1.12.2's net.minecraft.network.PacketBuffer: a netty buffer wrapped for the game's packets; here only the reads and writes the mod calls, handed to the wrapped buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/**
 * Wraps rather than extends ByteBuf, unlike Minecraft's.
 */
public class PacketBuffer
{
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped)
    {
        this.buf = wrapped;
    }

    public int readInt()
    {
        return buf.readInt();
    }

    public ByteBuf writeInt(int value)
    {
        return buf.writeInt(value);
    }

    public boolean readBoolean()
    {
        return buf.readBoolean();
    }

    public ByteBuf writeBoolean(boolean value)
    {
        return buf.writeBoolean(value);
    }

    public byte readByte()
    {
        return buf.readByte();
    }

    public ByteBuf writeByte(int value)
    {
        return buf.writeByte(value);
    }

    public short readShort()
    {
        return buf.readShort();
    }

    public ByteBuf writeShort(int value)
    {
        return buf.writeShort(value);
    }

    public float readFloat()
    {
        return buf.readFloat();
    }

    public ByteBuf writeFloat(float value)
    {
        return buf.writeFloat(value);
    }
}
