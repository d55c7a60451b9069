// Stand-in for Minecraft 1.12.2's net.minecraft.client.gui.FontRenderer: text is measured, not drawn.
package net.minecraft.client.gui;

/** Every character counts 6 pixels wide (5 of glyph and 1 of spacing); lines are 9 high. */
public class FontRenderer
{
    /** FONT_HEIGHT */
    public int field_78288_b = 9;

    /** getStringWidth */
    public int func_78256_a(String text)
    {
        return text == null ? 0 : text.length() * 6;
    }

    /** drawString: returns the x where the text ends. */
    public int func_78276_b(String text, int x, int y, int color)
    {
        return x + func_78256_a(text);
    }
}
