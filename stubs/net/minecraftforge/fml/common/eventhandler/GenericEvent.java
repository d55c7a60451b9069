// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.eventhandler.GenericEvent: an event about one type, e.g. the registry of Blocks.
package net.minecraftforge.fml.common.eventhandler;

public class GenericEvent<T> extends Event
{
    private final Class<T> type;

    public GenericEvent(Class<T> type)
    {
        this.type = type;
    }

    /** The bus hands the event only to listeners whose parameter names this type, e.g. Register<Block>. */
    public Class<T> getGenericType()
    {
        return type;
    }
}
