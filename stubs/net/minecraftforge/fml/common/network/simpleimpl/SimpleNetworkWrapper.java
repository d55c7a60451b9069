// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper: a mod's network channel, here between the server and the one client of this process.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper
{
    /**
     * The host's part: when this process runs the client (with its server in the same process, as in
     * single player), the server's player of that client; null otherwise, e.g. on a dedicated server.
     * It sends what the client sends to the server, and a message for players reaches the client only
     * when that player is meant.
     */
    public static EntityPlayerMP connectedPlayer;

    private final String channelName;
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>> handlers = new EnumMap<Side, Map<Class<?>, IMessageHandler<IMessage, IMessage>>>(Side.class);

    public SimpleNetworkWrapper(String channelName)
    {
        this.channelName = channelName;
        handlers.put(Side.CLIENT, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
        handlers.put(Side.SERVER, new HashMap<Class<?>, IMessageHandler<IMessage, IMessage>>());
    }

    /** Messages of that type arriving on that side go to one new instance of the handler class. */
    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side)
    {
        // The discriminator is ignored here; Forge writes it on the wire to tell message types
        // apart.
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, IMessage>) newInstance(messageHandler));
    }

    /** The message types that arrive on that side, so the host can list them. */
    public java.util.Set<Class<?>> getMessageTypes(Side side)
    {
        return handlers.get(side).keySet();
    }

    public void sendToServer(IMessage message)
    {
        if (connectedPlayer != null)
        {
            deliver(message, Side.SERVER, connectedPlayer);
        }
    }

    public void sendTo(IMessage message, EntityPlayerMP player)
    {
        if (player != null && player == connectedPlayer)
        {
            deliver(message, Side.CLIENT, player);
        }
    }

    public void sendToAll(IMessage message)
    {
        if (connectedPlayer != null)
        {
            deliver(message, Side.CLIENT, connectedPlayer);
        }
    }

    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point)
    {
        if (connectedPlayer != null && connectedPlayer.field_70170_p.field_73011_w.getDimension() == point.dimension)
        {
            double dx = connectedPlayer.field_70165_t - point.x;
            double dy = connectedPlayer.field_70163_u - point.y;
            double dz = connectedPlayer.field_70161_v - point.z;
            if (dx * dx + dy * dy + dz * dz < point.range * point.range)
            {
                deliver(message, Side.CLIENT, connectedPlayer);
            }
        }
    }

    public void sendToDimension(IMessage message, int dimensionId)
    {
        if (connectedPlayer != null && connectedPlayer.field_70170_p.field_73011_w.getDimension() == dimensionId)
        {
            deliver(message, Side.CLIENT, connectedPlayer);
        }
    }

    /**
     * Writes the message into a buffer and reads a new one from it, as the wire would, then hands that
     * to the handler registered for the receiving side; a reply goes back the other way.
     */
    private void deliver(IMessage message, Side side, EntityPlayerMP player)
    {
        IMessageHandler<IMessage, IMessage> handler = handlers.get(side).get(message.getClass());
        // A message for the client needs a client in this process: its player receives it.
        if (handler == null || side == Side.CLIENT && Minecraft.func_71410_x().field_71439_g == null)
        {
            return;
        }
        ByteBuf buffer = Unpooled.buffer();
        message.toBytes(buffer);
        IMessage received = newInstance(message.getClass());
        received.fromBytes(buffer);
        NetHandlerPlayServer connection = side == Side.CLIENT ? null : player.field_71135_a != null ? player.field_71135_a : new NetHandlerPlayServer(player);
        MessageContext context = new MessageContext(connection, side);
        // The handler runs at once on the sender's thread here; Forge runs it later on a network
        // thread, not the game's.
        IMessage reply = handler.onMessage(received, context);
        if (reply != null && side == Side.SERVER)
        {
            sendTo(reply, player);
        }
        else if (reply != null)
        {
            sendToServer(reply);
        }
    }

    private <T> T newInstance(Class<T> type)
    {
        try
        {
            return type.getDeclaredConstructor().newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException("Cannot create " + type.getName() + " on channel " + channelName, e);
        }
    }
}
