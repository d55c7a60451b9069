// Stand-in for LWJGL 2.9.3's org.lwjgl.input.Keyboard: the keyboard's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.input;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds a key state the host sets: setKeyDown for held keys, setEvent for the key event being
 * handled (what getEventKey / getEventKeyState answer).
 */
public class Keyboard
{
    public static final int KEY_NONE = 0;
    public static final int KEY_I = 23;
    public static final int KEY_R = 19;
    public static final int KEY_F = 33;
    public static final int KEY_Z = 44;
    public static final int KEY_X = 45;
    public static final int KEY_LSHIFT = 42;
    public static final int KEY_RSHIFT = 54;

    private static final Set<Integer> down = new HashSet<Integer>();
    private static int eventKey = KEY_NONE;
    private static boolean eventKeyState;

    /** Host side: marks a key held or released. */
    public static void setKeyDown(int key, boolean isDown)
    {
        if (isDown)
        {
            down.add(key);
        }
        else
        {
            down.remove(key);
        }
    }

    /** Host side: the key event that getEventKey and getEventKeyState report. */
    public static void setEvent(int key, boolean state)
    {
        eventKey = key;
        eventKeyState = state;
    }

    public static boolean isKeyDown(int key)
    {
        return down.contains(key);
    }

    public static int getEventKey()
    {
        return eventKey;
    }

    public static boolean getEventKeyState()
    {
        return eventKeyState;
    }
}
