// Stand-in for Minecraft 1.12.2's net.minecraft.world.WorldProvider: which dimension a world is.
package net.minecraft.world;

public class WorldProvider
{
    private final int dimension;
    private final boolean hasSkyLight;

    /** The overworld: dimension 0, with sky light. */
    public WorldProvider()
    {
        this(0, true);
    }

    /** A dimension (-1 is the Nether, which has no sky light). Not a Minecraft constructor. */
    public WorldProvider(int dimension, boolean hasSkyLight)
    {
        this.dimension = dimension;
        this.hasSkyLight = hasSkyLight;
    }

    /** hasSkyLight */
    public boolean func_191066_m()
    {
        return hasSkyLight;
    }

    /** Forge: getDimension */
    public int getDimension()
    {
        return dimension;
    }
}
