// Stand-in for Minecraft 1.12.2's net.minecraft.client.resources.I18n: translation, without language files.
package net.minecraft.client.resources;

/** With no language files, a key formats as itself followed by its arguments: format("a.b", 1, 2) is "a.b 1 2". */
public class I18n
{
    /** format */
    public static String func_135052_a(String translateKey, Object... parameters)
    {
        StringBuilder text = new StringBuilder(translateKey);
        for (Object parameter : parameters)
        {
            text.append(' ').append(parameter);
        }
        return text.toString();
    }
}
