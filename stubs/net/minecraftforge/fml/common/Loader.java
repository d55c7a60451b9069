// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.Loader: knows which mods are loaded.
package net.minecraftforge.fml.common;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Loader
{
    private static final Set<String> loadedMods = new HashSet<String>();

    private static String activeModId = "minecraft";

    public static boolean isModLoaded(String modid)
    {
        // Only ids given to setLoadedMods count; in Forge "minecraft" and "forge" count too.
        return loadedMods.contains(modid);
    }

    /** The host's part: the ids of the mods it loads (none by default). */
    public static void setLoadedMods(Collection<String> modids)
    {
        loadedMods.clear();
        loadedMods.addAll(modids);
    }

    /** The id of the mod being loaded; registry names given without a domain get it. */
    public static String activeModId()
    {
        return activeModId;
    }

    /** The host's part: the id of the mod it is loading ("minecraft" until set). */
    public static void setActiveModId(String modid)
    {
        activeModId = modid;
    }
}
