// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.KeyBinding: a named key with a pressed state.
package net.minecraft.client.settings;

/** No keyboard is read: the host sets the pressed state (setPressed). */
public class KeyBinding
{
    private final String description;
    private final int keyCode;
    private boolean pressed;

    /**
     * The category is dropped here, unlike Minecraft, which keeps it.
     */
    public KeyBinding(String description, int keyCode, String category)
    {
        this.description = description;
        this.keyCode = keyCode;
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
