// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.Gui: the drawing helpers (no-ops).
package net.minecraft.client.gui;

public class Gui
{
    /** zLevel */
    protected float field_73735_i;

    /** drawTexturedModalRect */
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height)
    {
    }

    /** drawCenteredString */
    public void func_73732_a(FontRenderer fontRenderer, String text, int x, int y, int color)
    {
    }
}
