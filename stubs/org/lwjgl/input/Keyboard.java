// Stand-in for LWJGL 2.9.3's org.lwjgl.input.Keyboard: the keyboard's stand-in. LWJGL 2.9.3 is served by Maven Central, but its natives do not load on Arm and without a display it can neither draw nor read keys.
package org.lwjgl.input;

/**
 * Holds the key event the host sets (setEvent): what getEventKey and getEventKeyState answer; a
 * key is down from its pressed event until the next event.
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

    private static int eventKey = KEY_NONE;
    private static boolean eventKeyState;

    /** Host side: the key event that getEventKey and getEventKeyState report. */
    public static void setEvent(int key, boolean state)
    {
        eventKey = key;
        eventKeyState = state;
    }

    /**
     * Only the latest event's key can be down here, while LWJGL tracks every held key.
     */
    public static boolean isKeyDown(int key)
    {
        return eventKeyState && eventKey == key;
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
