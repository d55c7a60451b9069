// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.eventhandler.Event: the base of everything posted on an event bus.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
    private boolean canceled;

    /** An event can be cancelled when its class or one of its super classes is marked @Cancelable. */
    public boolean isCancelable()
    {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
        {
            if (c.isAnnotationPresent(Cancelable.class))
            {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled()
    {
        return canceled;
    }

    public void setCanceled(boolean cancel)
    {
        if (!isCancelable())
        {
            throw new UnsupportedOperationException("Cannot cancel " + getClass().getName() + ": it is not @Cancelable");
        }
        this.canceled = cancel;
    }
}
