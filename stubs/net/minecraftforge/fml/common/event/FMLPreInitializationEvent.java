// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.event.FMLPreInitializationEvent: the first lifecycle step, with the mod's config file and metadata.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.ModMetadata;

public class FMLPreInitializationEvent
{
    private final File configurationFile;
    private final ModMetadata modMetadata = new ModMetadata();

    /** The host gives the config folder; the mod's file in it is named after its id. */
    public FMLPreInitializationEvent(File configurationDirectory, String modid)
    {
        this.configurationFile = new File(configurationDirectory, modid + ".cfg");
    }

    public File getSuggestedConfigurationFile()
    {
        return configurationFile;
    }

    public ModMetadata getModMetadata()
    {
        return modMetadata;
    }
}
