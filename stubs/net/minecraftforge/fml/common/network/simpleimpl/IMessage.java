// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.simpleimpl.IMessage: a network message that writes and reads itself.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;

public interface IMessage
{
    void fromBytes(ByteBuf buf);

    void toBytes(ByteBuf buf);
}
