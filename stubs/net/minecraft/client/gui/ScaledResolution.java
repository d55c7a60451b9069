// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.ScaledResolution: the GUI size after automatic scaling.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/** The scale factor grows while the scaled screen stays at least 320 x 240. */
public class ScaledResolution
{
    private final int scaledWidth;
    private final int scaledHeight;

    public ScaledResolution(Minecraft mc)
    {
        int factor = 1;
        while (mc.field_71443_c / (factor + 1) >= 320 && mc.field_71440_d / (factor + 1) >= 240)
        {
            ++factor;
        }
        // Rounds down here; Minecraft rounds the scaled size up.
        scaledWidth = mc.field_71443_c / factor;
        scaledHeight = mc.field_71440_d / factor;
    }

    public int func_78326_a()
    {
        return scaledWidth;
    }

    public int func_78328_b()
    {
        return scaledHeight;
    }
}
