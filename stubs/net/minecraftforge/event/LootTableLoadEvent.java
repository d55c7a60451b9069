// Stand-in for Forge 1.12.2's net.minecraftforge.event.LootTableLoadEvent: posted when a loot table is loaded, so mods can add pools.
package net.minecraftforge.event;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LootTableLoadEvent extends Event
{
    private final ResourceLocation name;
    /**
     * Final here; Forge also lets handlers swap it with setTable.
     */
    private final LootTable table;

    public LootTableLoadEvent(ResourceLocation name, LootTable table)
    {
        this.name = name;
        this.table = table;
    }

    public ResourceLocation getName()
    {
        return name;
    }

    public LootTable getTable()
    {
        return table;
    }
}
