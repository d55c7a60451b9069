// Stand-in for Minecraft 1.12.2's net.minecraft.world.storage.loot.LootTable (with Forge's additions): a table's pools.
package net.minecraft.world.storage.loot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LootTable
{
    private final List<LootPool> pools;

    public LootTable(LootPool[] pools)
    {
        this.pools = new ArrayList<>(Arrays.asList(pools));
    }

    /** Forge: addPool */
    public void addPool(LootPool pool)
    {
        // Adds repeated names too; Forge throws on a repeated pool name.
        pools.add(pool);
    }

    /** Forge: getPool by name, or null */
    public LootPool getPool(String name)
    {
        for (LootPool pool : pools)
        {
            if (name.equals(pool.getName()))
            {
                return pool;
            }
        }
        return null;
    }
}
