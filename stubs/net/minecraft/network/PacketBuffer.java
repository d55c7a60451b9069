// Stand-in for Minecraft 1.12.2's net.minecraft.network.PacketBuffer: a netty ByteBuf that hands every call to the buffer it wraps.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class PacketBuffer extends ByteBuf
{
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf wrapped)
    {
        this.buf = wrapped;
    }

    //**--- ByteBuf, delegated
    public io.netty.buffer.ByteBufAllocator alloc() { return buf.alloc(); }
    public byte[] array() { return buf.array(); }
    public int arrayOffset() { return buf.arrayOffset(); }
    public ByteBuf asReadOnly() { return buf.asReadOnly(); }
    public int bytesBefore(byte a0) { return buf.bytesBefore(a0); }
    public int bytesBefore(int a0, byte a1) { return buf.bytesBefore(a0, a1); }
    public int bytesBefore(int a0, int a1, byte a2) { return buf.bytesBefore(a0, a1, a2); }
    public int capacity() { return buf.capacity(); }
    public ByteBuf capacity(int a0) { return buf.capacity(a0); }
    public ByteBuf clear() { return buf.clear(); }
    public int compareTo(ByteBuf a0) { return buf.compareTo(a0); }
    public ByteBuf copy() { return buf.copy(); }
    public ByteBuf copy(int a0, int a1) { return buf.copy(a0, a1); }
    public ByteBuf discardReadBytes() { return buf.discardReadBytes(); }
    public ByteBuf discardSomeReadBytes() { return buf.discardSomeReadBytes(); }
    public ByteBuf duplicate() { return buf.duplicate(); }
    public int ensureWritable(int a0, boolean a1) { return buf.ensureWritable(a0, a1); }
    public ByteBuf ensureWritable(int a0) { return buf.ensureWritable(a0); }
    public boolean equals(Object a0) { return buf.equals(a0); }
    public int forEachByte(int a0, int a1, io.netty.util.ByteProcessor a2) { return buf.forEachByte(a0, a1, a2); }
    public int forEachByte(io.netty.util.ByteProcessor a0) { return buf.forEachByte(a0); }
    public int forEachByteDesc(int a0, int a1, io.netty.util.ByteProcessor a2) { return buf.forEachByteDesc(a0, a1, a2); }
    public int forEachByteDesc(io.netty.util.ByteProcessor a0) { return buf.forEachByteDesc(a0); }
    public boolean getBoolean(int a0) { return buf.getBoolean(a0); }
    public byte getByte(int a0) { return buf.getByte(a0); }
    public ByteBuf getBytes(int a0, byte[] a1, int a2, int a3) { return buf.getBytes(a0, a1, a2, a3); }
    public ByteBuf getBytes(int a0, byte[] a1) { return buf.getBytes(a0, a1); }
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2, int a3) { return buf.getBytes(a0, a1, a2, a3); }
    public ByteBuf getBytes(int a0, ByteBuf a1, int a2) { return buf.getBytes(a0, a1, a2); }
    public ByteBuf getBytes(int a0, ByteBuf a1) { return buf.getBytes(a0, a1); }
    public ByteBuf getBytes(int a0, java.io.OutputStream a1, int a2) throws java.io.IOException { return buf.getBytes(a0, a1, a2); }
    public ByteBuf getBytes(int a0, java.nio.ByteBuffer a1) { return buf.getBytes(a0, a1); }
    public int getBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException { return buf.getBytes(a0, a1, a2, a3); }
    public int getBytes(int a0, java.nio.channels.GatheringByteChannel a1, int a2) throws java.io.IOException { return buf.getBytes(a0, a1, a2); }
    public char getChar(int a0) { return buf.getChar(a0); }
    public CharSequence getCharSequence(int a0, int a1, java.nio.charset.Charset a2) { return buf.getCharSequence(a0, a1, a2); }
    public double getDouble(int a0) { return buf.getDouble(a0); }
    public float getFloat(int a0) { return buf.getFloat(a0); }
    public int getInt(int a0) { return buf.getInt(a0); }
    public int getIntLE(int a0) { return buf.getIntLE(a0); }
    public long getLong(int a0) { return buf.getLong(a0); }
    public long getLongLE(int a0) { return buf.getLongLE(a0); }
    public int getMedium(int a0) { return buf.getMedium(a0); }
    public int getMediumLE(int a0) { return buf.getMediumLE(a0); }
    public short getShort(int a0) { return buf.getShort(a0); }
    public short getShortLE(int a0) { return buf.getShortLE(a0); }
    public short getUnsignedByte(int a0) { return buf.getUnsignedByte(a0); }
    public long getUnsignedInt(int a0) { return buf.getUnsignedInt(a0); }
    public long getUnsignedIntLE(int a0) { return buf.getUnsignedIntLE(a0); }
    public int getUnsignedMedium(int a0) { return buf.getUnsignedMedium(a0); }
    public int getUnsignedMediumLE(int a0) { return buf.getUnsignedMediumLE(a0); }
    public int getUnsignedShort(int a0) { return buf.getUnsignedShort(a0); }
    public int getUnsignedShortLE(int a0) { return buf.getUnsignedShortLE(a0); }
    public boolean hasArray() { return buf.hasArray(); }
    public boolean hasMemoryAddress() { return buf.hasMemoryAddress(); }
    public int hashCode() { return buf.hashCode(); }
    public int indexOf(int a0, int a1, byte a2) { return buf.indexOf(a0, a1, a2); }
    public java.nio.ByteBuffer internalNioBuffer(int a0, int a1) { return buf.internalNioBuffer(a0, a1); }
    public boolean isDirect() { return buf.isDirect(); }
    public boolean isReadOnly() { return buf.isReadOnly(); }
    public boolean isReadable() { return buf.isReadable(); }
    public boolean isReadable(int a0) { return buf.isReadable(a0); }
    public boolean isWritable() { return buf.isWritable(); }
    public boolean isWritable(int a0) { return buf.isWritable(a0); }
    public ByteBuf markReaderIndex() { return buf.markReaderIndex(); }
    public ByteBuf markWriterIndex() { return buf.markWriterIndex(); }
    public int maxCapacity() { return buf.maxCapacity(); }
    public int maxWritableBytes() { return buf.maxWritableBytes(); }
    public long memoryAddress() { return buf.memoryAddress(); }
    public java.nio.ByteBuffer nioBuffer() { return buf.nioBuffer(); }
    public java.nio.ByteBuffer nioBuffer(int a0, int a1) { return buf.nioBuffer(a0, a1); }
    public int nioBufferCount() { return buf.nioBufferCount(); }
    public java.nio.ByteBuffer[] nioBuffers() { return buf.nioBuffers(); }
    public java.nio.ByteBuffer[] nioBuffers(int a0, int a1) { return buf.nioBuffers(a0, a1); }
    public java.nio.ByteOrder order() { return buf.order(); }
    public ByteBuf order(java.nio.ByteOrder a0) { return buf.order(a0); }
    public boolean readBoolean() { return buf.readBoolean(); }
    public byte readByte() { return buf.readByte(); }
    public ByteBuf readBytes(byte[] a0, int a1, int a2) { return buf.readBytes(a0, a1, a2); }
    public ByteBuf readBytes(byte[] a0) { return buf.readBytes(a0); }
    public ByteBuf readBytes(ByteBuf a0, int a1, int a2) { return buf.readBytes(a0, a1, a2); }
    public ByteBuf readBytes(ByteBuf a0, int a1) { return buf.readBytes(a0, a1); }
    public ByteBuf readBytes(ByteBuf a0) { return buf.readBytes(a0); }
    public ByteBuf readBytes(java.io.OutputStream a0, int a1) throws java.io.IOException { return buf.readBytes(a0, a1); }
    public ByteBuf readBytes(java.nio.ByteBuffer a0) { return buf.readBytes(a0); }
    public int readBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException { return buf.readBytes(a0, a1, a2); }
    public ByteBuf readBytes(int a0) { return buf.readBytes(a0); }
    public int readBytes(java.nio.channels.GatheringByteChannel a0, int a1) throws java.io.IOException { return buf.readBytes(a0, a1); }
    public char readChar() { return buf.readChar(); }
    public CharSequence readCharSequence(int a0, java.nio.charset.Charset a1) { return buf.readCharSequence(a0, a1); }
    public double readDouble() { return buf.readDouble(); }
    public float readFloat() { return buf.readFloat(); }
    public int readInt() { return buf.readInt(); }
    public int readIntLE() { return buf.readIntLE(); }
    public long readLong() { return buf.readLong(); }
    public long readLongLE() { return buf.readLongLE(); }
    public int readMedium() { return buf.readMedium(); }
    public int readMediumLE() { return buf.readMediumLE(); }
    public ByteBuf readRetainedSlice(int a0) { return buf.readRetainedSlice(a0); }
    public short readShort() { return buf.readShort(); }
    public short readShortLE() { return buf.readShortLE(); }
    public ByteBuf readSlice(int a0) { return buf.readSlice(a0); }
    public short readUnsignedByte() { return buf.readUnsignedByte(); }
    public long readUnsignedInt() { return buf.readUnsignedInt(); }
    public long readUnsignedIntLE() { return buf.readUnsignedIntLE(); }
    public int readUnsignedMedium() { return buf.readUnsignedMedium(); }
    public int readUnsignedMediumLE() { return buf.readUnsignedMediumLE(); }
    public int readUnsignedShort() { return buf.readUnsignedShort(); }
    public int readUnsignedShortLE() { return buf.readUnsignedShortLE(); }
    public int readableBytes() { return buf.readableBytes(); }
    public int readerIndex() { return buf.readerIndex(); }
    public ByteBuf readerIndex(int a0) { return buf.readerIndex(a0); }
    public int refCnt() { return buf.refCnt(); }
    public boolean release() { return buf.release(); }
    public boolean release(int a0) { return buf.release(a0); }
    public ByteBuf resetReaderIndex() { return buf.resetReaderIndex(); }
    public ByteBuf resetWriterIndex() { return buf.resetWriterIndex(); }
    public ByteBuf retain() { return buf.retain(); }
    public ByteBuf retain(int a0) { return buf.retain(a0); }
    public ByteBuf retainedDuplicate() { return buf.retainedDuplicate(); }
    public ByteBuf retainedSlice() { return buf.retainedSlice(); }
    public ByteBuf retainedSlice(int a0, int a1) { return buf.retainedSlice(a0, a1); }
    public ByteBuf setBoolean(int a0, boolean a1) { return buf.setBoolean(a0, a1); }
    public ByteBuf setByte(int a0, int a1) { return buf.setByte(a0, a1); }
    public ByteBuf setBytes(int a0, byte[] a1, int a2, int a3) { return buf.setBytes(a0, a1, a2, a3); }
    public ByteBuf setBytes(int a0, byte[] a1) { return buf.setBytes(a0, a1); }
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2, int a3) { return buf.setBytes(a0, a1, a2, a3); }
    public ByteBuf setBytes(int a0, ByteBuf a1, int a2) { return buf.setBytes(a0, a1, a2); }
    public ByteBuf setBytes(int a0, ByteBuf a1) { return buf.setBytes(a0, a1); }
    public int setBytes(int a0, java.io.InputStream a1, int a2) throws java.io.IOException { return buf.setBytes(a0, a1, a2); }
    public ByteBuf setBytes(int a0, java.nio.ByteBuffer a1) { return buf.setBytes(a0, a1); }
    public int setBytes(int a0, java.nio.channels.FileChannel a1, long a2, int a3) throws java.io.IOException { return buf.setBytes(a0, a1, a2, a3); }
    public int setBytes(int a0, java.nio.channels.ScatteringByteChannel a1, int a2) throws java.io.IOException { return buf.setBytes(a0, a1, a2); }
    public ByteBuf setChar(int a0, int a1) { return buf.setChar(a0, a1); }
    public int setCharSequence(int a0, CharSequence a1, java.nio.charset.Charset a2) { return buf.setCharSequence(a0, a1, a2); }
    public ByteBuf setDouble(int a0, double a1) { return buf.setDouble(a0, a1); }
    public ByteBuf setFloat(int a0, float a1) { return buf.setFloat(a0, a1); }
    public ByteBuf setIndex(int a0, int a1) { return buf.setIndex(a0, a1); }
    public ByteBuf setInt(int a0, int a1) { return buf.setInt(a0, a1); }
    public ByteBuf setIntLE(int a0, int a1) { return buf.setIntLE(a0, a1); }
    public ByteBuf setLong(int a0, long a1) { return buf.setLong(a0, a1); }
    public ByteBuf setLongLE(int a0, long a1) { return buf.setLongLE(a0, a1); }
    public ByteBuf setMedium(int a0, int a1) { return buf.setMedium(a0, a1); }
    public ByteBuf setMediumLE(int a0, int a1) { return buf.setMediumLE(a0, a1); }
    public ByteBuf setShort(int a0, int a1) { return buf.setShort(a0, a1); }
    public ByteBuf setShortLE(int a0, int a1) { return buf.setShortLE(a0, a1); }
    public ByteBuf setZero(int a0, int a1) { return buf.setZero(a0, a1); }
    public ByteBuf skipBytes(int a0) { return buf.skipBytes(a0); }
    public ByteBuf slice() { return buf.slice(); }
    public ByteBuf slice(int a0, int a1) { return buf.slice(a0, a1); }
    public String toString() { return buf.toString(); }
    public String toString(java.nio.charset.Charset a0) { return buf.toString(a0); }
    public String toString(int a0, int a1, java.nio.charset.Charset a2) { return buf.toString(a0, a1, a2); }
    public ByteBuf touch() { return buf.touch(); }
    public ByteBuf touch(Object a0) { return buf.touch(a0); }
    public ByteBuf unwrap() { return buf.unwrap(); }
    public int writableBytes() { return buf.writableBytes(); }
    public ByteBuf writeBoolean(boolean a0) { return buf.writeBoolean(a0); }
    public ByteBuf writeByte(int a0) { return buf.writeByte(a0); }
    public ByteBuf writeBytes(byte[] a0, int a1, int a2) { return buf.writeBytes(a0, a1, a2); }
    public ByteBuf writeBytes(byte[] a0) { return buf.writeBytes(a0); }
    public ByteBuf writeBytes(ByteBuf a0, int a1, int a2) { return buf.writeBytes(a0, a1, a2); }
    public ByteBuf writeBytes(ByteBuf a0, int a1) { return buf.writeBytes(a0, a1); }
    public ByteBuf writeBytes(ByteBuf a0) { return buf.writeBytes(a0); }
    public int writeBytes(java.io.InputStream a0, int a1) throws java.io.IOException { return buf.writeBytes(a0, a1); }
    public ByteBuf writeBytes(java.nio.ByteBuffer a0) { return buf.writeBytes(a0); }
    public int writeBytes(java.nio.channels.FileChannel a0, long a1, int a2) throws java.io.IOException { return buf.writeBytes(a0, a1, a2); }
    public int writeBytes(java.nio.channels.ScatteringByteChannel a0, int a1) throws java.io.IOException { return buf.writeBytes(a0, a1); }
    public ByteBuf writeChar(int a0) { return buf.writeChar(a0); }
    public int writeCharSequence(CharSequence a0, java.nio.charset.Charset a1) { return buf.writeCharSequence(a0, a1); }
    public ByteBuf writeDouble(double a0) { return buf.writeDouble(a0); }
    public ByteBuf writeFloat(float a0) { return buf.writeFloat(a0); }
    public ByteBuf writeInt(int a0) { return buf.writeInt(a0); }
    public ByteBuf writeIntLE(int a0) { return buf.writeIntLE(a0); }
    public ByteBuf writeLong(long a0) { return buf.writeLong(a0); }
    public ByteBuf writeLongLE(long a0) { return buf.writeLongLE(a0); }
    public ByteBuf writeMedium(int a0) { return buf.writeMedium(a0); }
    public ByteBuf writeMediumLE(int a0) { return buf.writeMediumLE(a0); }
    public ByteBuf writeShort(int a0) { return buf.writeShort(a0); }
    public ByteBuf writeShortLE(int a0) { return buf.writeShortLE(a0); }
    public ByteBuf writeZero(int a0) { return buf.writeZero(a0); }
    public int writerIndex() { return buf.writerIndex(); }
    public ByteBuf writerIndex(int a0) { return buf.writerIndex(a0); }
}
