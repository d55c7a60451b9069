// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.gameevent.InputEvent: posted on the client when keys or the mouse change.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event
{
    /** Posted after a key is pressed or released; the key is read from Keyboard. */
    public static class KeyInputEvent extends InputEvent
    {
    }
}
