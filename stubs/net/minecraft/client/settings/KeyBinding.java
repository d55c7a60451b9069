// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.KeyBinding: a named key with a pressed state.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/**
 * No keyboard is read: the host sets the pressed state, per binding (setPressed) or per key code
 * (setKeyBindState). Every binding made is kept in ALL so it can be looked up.
 */
public class KeyBinding
{
    public static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

    private final String description;
    private final int keyCode;
    private boolean pressed;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.description = description;
        this.keyCode = keyCode;
        ALL.add(this);
    }

    /** The newest binding with this description, or null. */
    public static KeyBinding get(String description)
    {
        for (int i = ALL.size() - 1; i >= 0; i--)
        {
            if (ALL.get(i).description.equals(description))
            {
                return ALL.get(i);
            }
        }
        return null;
    }

    /** Host side: presses or releases every binding on this key code, as a key event would. */
    public static void setKeyBindState(int keyCode, boolean pressed)
    {
        for (KeyBinding binding : ALL)
        {
            if (binding.keyCode == keyCode)
            {
                binding.pressed = pressed;
            }
        }
    }

    public void setPressed(boolean pressed)
    {
        this.pressed = pressed;
    }

    public boolean func_151470_d()
    {
        return pressed;
    }

    public int func_151463_i()
    {
        return keyCode;
    }

    public String func_151464_g()
    {
        return description;
    }
}
