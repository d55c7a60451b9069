// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler: handles a received message, maybe answering with another.
package net.minecraftforge.fml.common.network.simpleimpl;

public interface IMessageHandler<REQ extends IMessage, REPLY extends IMessage>
{
    /** The reply goes back to the sender; null for none. */
    REPLY onMessage(REQ message, MessageContext ctx);
}
