/*
 * Checks the carbon fibre blocks on the server: each item places its own block, two half slabs
 * join into the double slab, and a door's lower half takes its upper half when broken. Blocks go
 * onto bedrock floors laid by onFloor, and breakBlock removes a block as a harvest would and
 * counts the dropped items of one kind lying in the world. Each test method gets a new world and
 * player.
 */
package com.valrotor.hoverboardmod.blocks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class CarbonFibreBlocksTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Builder");

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** Builds on a floor at y 63: a block is placed on the top of the one below pos. */
    private BlockPos onFloor(int x)
    {
        // y 64 puts the floor that Game.floor lays at y 63.
        BlockPos pos = new BlockPos(x, 64, 0);
        game.floor(pos);
        return pos;
    }

    @Test
    public void eachItemPlacesItsBlock()
    {
        String[] names = { "carbon_fibre_block", "carbon_fibre_stairs", "carbon_fibre_slab", "carbon_fibre_fence", "carbon_fibre_wall", "carbon_fibre_door" };
        for (int i = 0; i < names.length; i++)
        {
            // x runs 0, 2, 4 up to 10, so no two placed blocks touch.
            BlockPos pos = onFloor(i * 2);
            game.place(player, Game.stack(names[i], 1), pos);
            assertSame(names[i], Game.block(names[i]), game.world.func_180495_p(pos).func_177230_c());
        }
    }

    /** The player breaks the block at pos, as a harvest does: the block goes, then drops what it drops; returns how many of the item lie about. */
    private int breakBlock(BlockPos pos, String item)
    {
        // The state is read before removal, so the drop call still knows what the block was.
        IBlockState state = game.world.func_180495_p(pos);
        game.world.func_175698_g(pos);
        // The last argument is the fortune level, here none.
        state.func_177230_c().func_176226_b(game.world, pos, state, 0);
        int count = 0;
        for (Entity entity : game.world.field_72996_f)
        {
            // Sums stack sizes, not entities, so one EntityItem holding two slabs counts 2.
            count += entity instanceof EntityItem && ((EntityItem) entity).func_92059_d().func_77973_b() == Game.item(item) ? ((EntityItem) entity).func_92059_d().func_190916_E() : 0;
        }
        return count;
    }

    @Test
    public void twoHalfSlabsMakeTheDoubleSlabWhichBreaksIntoTwo()
    {
        BlockPos pos = onFloor(0);
        game.place(player, Game.stack("carbon_fibre_slab", 1), pos);
        // Game.place uses the top of the block below the given pos, which is the half slab at pos,
        // so the second slab joins it.
        game.place(player, Game.stack("carbon_fibre_slab", 1), pos.func_177984_a());
        assertSame(Game.block("carbon_fibre_slab_double"), game.world.func_180495_p(pos).func_177230_c());
        // The double slab is expected to drop two single slab items, not a double slab item.
        assertEquals(2, breakBlock(pos, "carbon_fibre_slab"));
    }

    @Test
    public void breakingADoorsLowerHalfTakesTheUpperHalfAndDropsOneDoor()
    {
        BlockPos pos = onFloor(0);
        game.place(player, Game.stack("carbon_fibre_door", 1), pos);
        assertEquals(1, breakBlock(pos, "carbon_fibre_door"));
        // The upper half at pos plus one must be air after only the lower half was broken.
        assertTrue(game.world.func_175623_d(pos.func_177984_a()));
    }
}
