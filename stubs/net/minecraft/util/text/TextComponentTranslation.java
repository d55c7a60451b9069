// Stand-in for Minecraft 1.12.2's net.minecraft.util.text.TextComponentTranslation: chat text by translation key (no lang files here, so the key is the text).
package net.minecraft.util.text;

public class TextComponentTranslation implements ITextComponent
{
    private final String key;

    public TextComponentTranslation(String key, Object... formatArgs)
    {
        // Arguments are dropped; Minecraft inserts them.
        this.key = key;
    }

    @Override
    public String func_150260_c()
    {
        return key;
    }

    @Override
    public String toString()
    {
        return key;
    }
}
