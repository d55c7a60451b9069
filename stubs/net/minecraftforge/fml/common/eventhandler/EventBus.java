// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.eventhandler.EventBus: hands posted events to @SubscribeEvent methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
    private static final class Listener
    {
        final Object owner;
        final Method method;

        Listener(Object owner, Method method)
        {
            this.owner = owner;
            this.method = method;
        }
    }

    private final List<Listener> listeners = new ArrayList<Listener>();

    /**
     * A Class registers its static @SubscribeEvent methods, any other object its instance ones.
     * Each listener takes one parameter, the event type it listens to.
     */
    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods())
        {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass)
            {
                continue;
            }
            Class<?>[] parameters = method.getParameterTypes();
            if (parameters.length != 1 || !Event.class.isAssignableFrom(parameters[0]))
            {
                throw new IllegalArgumentException(method + " has @SubscribeEvent but does not take one Event");
            }
            // Registering the same target twice doubles its calls here; Forge ignores the second
            // registration.
            listeners.add(new Listener(isClass ? null : target, method));
        }
    }

    /**
     * Hands the event to each listener whose parameter type fits, in the order they were registered;
     * once cancelled, the rest do not get it. Returns whether the event was cancelled.
     */
    public boolean post(Event event)
    {
        for (Listener listener : new ArrayList<Listener>(listeners))
        {
            // A cancelled event stops here; Forge still hands it to receiveCanceled listeners, and
            // orders listeners by priority, not registration.
            if (event.isCanceled())
            {
                break;
            }
            if (!listener.method.getParameterTypes()[0].isInstance(event) || !genericTypeFits(listener.method, event))
            {
                continue;
            }
            try
            {
                listener.method.invoke(listener.owner, event);
            }
            catch (InvocationTargetException e)
            {
                Throwable cause = e.getCause();
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
            }
            catch (IllegalAccessException e)
            {
                throw new RuntimeException(e);
            }
        }
        return event.isCanceled();
    }

    /** Register<Block> only takes the Block registry's event; a raw or wildcard parameter takes any. */
    private static boolean genericTypeFits(Method method, Event event)
    {
        Type parameter = method.getGenericParameterTypes()[0];
        if (!(event instanceof GenericEvent) || !(parameter instanceof ParameterizedType))
        {
            return true;
        }
        Type argument = ((ParameterizedType) parameter).getActualTypeArguments()[0];
        if (argument instanceof ParameterizedType)
        {
            argument = ((ParameterizedType) argument).getRawType();
        }
        return !(argument instanceof Class) || argument == ((GenericEvent<?>) event).getGenericType();
    }
}
