/*
 * Tests two event handlers on the Forge event bus, with Galacticraft support loaded. A board's
 * Galacticraft suffocation event is cancelled, while a player's is left alone. The load helper
 * posts a loot-table load event on an empty table, so anything the test finds afterwards was added
 * by a handler. Three dungeon tables must gain the aerogel pool and entry, and the village
 * blacksmith table must not.
 */
package com.valrotor.hoverboardmod.main;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import micdoodle8.mods.galacticraft.api.event.oxygen.GCCoreOxygenSuffocationEvent;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.loot.LootPool;
import net.minecraft.world.storage.loot.LootTable;
import net.minecraft.world.storage.loot.LootTableList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.relauncher.Side;

public class HoverboardEventsTest
{
    @BeforeClass
    public static void load()
    {
        // The galacticraftcore name loads Galacticraft support, so the suffocation event and its
        // handler are in place.
        Game.load(Side.SERVER, "galacticraftcore");
    }

    @Test
    public void galacticraftSuffocatesNoBoard()
    {
        Game game = new Game();
        EntityPlayerMP player = game.join("Astronaut");
        EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
        // post returns true only when a handler cancelled the event: true for the board, false for
        // the player.
        assertTrue(MinecraftForge.EVENT_BUS.post(new GCCoreOxygenSuffocationEvent.Pre(board)));
        assertFalse(MinecraftForge.EVENT_BUS.post(new GCCoreOxygenSuffocationEvent.Pre(player)));
    }

    /** The table as the game loads it, after the mods have had their say. */
    private static LootTable load(ResourceLocation name)
    {
        // The table starts with no pools, so any pool found later was added by a handler.
        LootTable table = new LootTable(new LootPool[0]);
        MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(name, table));
        return table;
    }

    @Test
    public void dungeonLootTablesGetAerogel()
    {
        // The table name is used as the assertion message, so a failure says which table lacked
        // the aerogel entry.
        for (ResourceLocation name : new ResourceLocation[] { LootTableList.field_186422_d, LootTableList.field_186424_f, LootTableList.field_186430_l })
        {
            assertNotNull(name.toString(), load(name).getPool("hoverboardmod:aerogel").getEntry("hoverboardmod:aerogel"));
        }
        // getPool gives null here because no aerogel pool was added to the blacksmith table.
        assertNull(load(new ResourceLocation("chests/village_blacksmith")).getPool("hoverboardmod:aerogel"));
    }
}
