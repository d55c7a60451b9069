// Stand-in for Forge 1.12.2's net.minecraftforge.common.config.Configuration: named values in categories, kept in a text file.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The file holds one block per category, each entry under its comment lines:
 * <pre>
 * "hoverboard" {
 *     # Set the target hover height ... [range: 1.0 ~ 10.0, default: 1.5]
 *     D:"Target Hover Height"=1.5
 * }
 * </pre>
 * The letter is the entry's type (B a boolean, D a number). Category names are lower-cased, as Forge does.
 */
public class Configuration
{
    private static final class Entry
    {
        char type;
        String value;
        String comment;
    }

    private final File file;
    private final Map<String, Map<String, Entry>> categories = new LinkedHashMap<String, Map<String, Entry>>();

    public Configuration(File file)
    {
        // Nothing is read here until load; Forge's constructor loads the file at once.
        this.file = file;
    }

    /** Reads the file if there is one; entries that nobody asks for are kept and saved again. */
    public void load()
    {
        categories.clear();
        if (!file.exists())
        {
            return;
        }
        List<String> lines;
        try
        {
            lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot read " + file, e);
        }
        Map<String, Entry> category = null;
        for (String raw : lines)
        {
            String line = raw.trim();
            if (line.isEmpty() || line.startsWith("#"))
            {
                continue;
            }
            if (line.endsWith("{"))
            {
                category = category(unquote(line.substring(0, line.length() - 1).trim()));
            }
            else if (line.equals("}"))
            {
                category = null;
            }
            else if (category != null && line.length() > 3 && line.charAt(1) == ':' && line.charAt(2) == '"')
            {
                int close = line.indexOf("\"=", 3);
                Entry entry = new Entry();
                entry.type = line.charAt(0);
                entry.value = line.substring(close + 2);
                category.put(line.substring(3, close), entry);
            }
        }
    }

    /** Writes every category and entry, with their comments; a fresh file so holds all the defaults. */
    public void save()
    {
        List<String> lines = new ArrayList<String>();
        lines.add("# Configuration file");
        for (Map.Entry<String, Map<String, Entry>> category : categories.entrySet())
        {
            lines.add("");
            lines.add("\"" + category.getKey() + "\" {");
            for (Map.Entry<String, Entry> named : category.getValue().entrySet())
            {
                Entry entry = named.getValue();
                if (entry.comment != null)
                {
                    for (String commentLine : entry.comment.split("\n"))
                    {
                        lines.add("    # " + commentLine);
                    }
                }
                lines.add("    " + entry.type + ":\"" + named.getKey() + "\"=" + entry.value);
                lines.add("");
            }
            lines.add("}");
        }
        try
        {
            if (file.getParentFile() != null)
            {
                file.getParentFile().mkdirs();
            }
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new RuntimeException("Cannot write " + file, e);
        }
    }

    /** The stored value; a missing entry is added with the default. Text other than true/false gives the default. */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        String value = get(name, category, 'B', String.valueOf(defaultValue), comment + " [default: " + defaultValue + "]").value;
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false"))
        {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }

    /** The stored value clamped to minValue..maxValue; a missing entry is added with the default, text that is no number gives it. */
    public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment)
    {
        String value = get(name, category, 'D', Float.toString(defaultValue), comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]").value;
        try
        {
            return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value)));
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    private Entry get(String name, String category, char type, String defaultValue, String comment)
    {
        Map<String, Entry> entries = category(category);
        Entry entry = entries.get(name);
        if (entry == null)
        {
            entry = new Entry();
            entry.type = type;
            entry.value = defaultValue;
            entries.put(name, entry);
        }
        entry.comment = comment;
        return entry;
    }

    private Map<String, Entry> category(String name)
    {
        String key = name.toLowerCase(Locale.ENGLISH);
        Map<String, Entry> entries = categories.get(key);
        if (entries == null)
        {
            entries = new LinkedHashMap<String, Entry>();
            categories.put(key, entries);
        }
        return entries;
    }

    private static String unquote(String text)
    {
        return text.startsWith("\"") && text.endsWith("\"") && text.length() > 1 ? text.substring(1, text.length() - 1) : text;
    }
}
