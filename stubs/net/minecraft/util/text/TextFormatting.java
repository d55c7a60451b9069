// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextFormatting: chat colour codes.
package net.minecraft.util.text;

public enum TextFormatting
{
    DARK_AQUA('3'),
    DARK_PURPLE('5'),
    GRAY('7'),
    DARK_GRAY('8');

    private final String code;

    TextFormatting(char code)
    {
        this.code = "\u00a7" + code;
    }

    @Override
    public String toString()
    {
        return code;
    }
}
