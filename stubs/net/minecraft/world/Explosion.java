// Stand-in for Minecraft 1.12.2's net.minecraft.world.Explosion: finds the blocks within the blast that do not resist it, and removes them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class Explosion
{
    private final World world;
    private final Entity exploder;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean damagesTerrain;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    /**
     * The flaming flag (fire left behind) is not kept: nothing burns in the stand-in. Entities are
     * not hurt or pushed by explosions here.
     */
    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain)
    {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
    }

    /** doExplosionA: collects every non-air block within the radius (size) that the blast reaches */
    public void func_77278_a()
    {
        int r = MathHelper.func_76123_f(size);
        BlockPos centre = new BlockPos(x, y, z);
        for (int dx = -r; dx <= r; dx++)
        {
            for (int dy = -r; dy <= r; dy++)
            {
                for (int dz = -r; dz <= r; dz++)
                {
                    BlockPos pos = centre.func_177982_a(dx, dy, dz);
                    if (pos.func_177954_c(x, y, z) <= (double) (size * size) && !world.func_175623_d(pos) && reaches(pos))
                    {
                        affectedBlockPositions.add(pos);
                    }
                }
            }
        }
    }

    /**
     * Walks the line from the centre to the block's middle in steps of 0.3: each step the blast,
     * which starts as strong as the explosion's size, loses 0.225, and (resistance + 0.3) x 0.3
     * more where a block stands. The block breaks when strength remains as the line reaches it.
     */
    private boolean reaches(BlockPos target)
    {
        double tx = target.func_177958_n() + 0.5D - x;
        double ty = target.func_177956_o() + 0.5D - y;
        double tz = target.func_177952_p() + 0.5D - z;
        double length = Math.sqrt(tx * tx + ty * ty + tz * tz);
        // Minecraft starts each ray at size times a random 0.7 to 1.3; here strength is exactly
        // size.
        float strength = size;
        for (double step = 0.0D;; step += 0.3D)
        {
            double along = step >= length ? 1.0D : step / length;
            BlockPos pos = new BlockPos(x + tx * along, y + ty * along, z + tz * along);
            Block block = world.func_180495_p(pos).func_177230_c();
            if (block != Blocks.field_150350_a)
            {
                strength -= (block.func_149638_a(exploder) + 0.3F) * 0.3F;
            }
            if (strength <= 0.0F)
            {
                return false;
            }
            if (pos.equals(target))
            {
                return true;
            }
            strength -= 0.225F;
        }
    }

    /** doExplosionB: removes the collected blocks when the explosion damages terrain */
    public void func_77279_a(boolean spawnParticles)
    {
        if (!damagesTerrain)
        {
            return;
        }
        for (BlockPos pos : affectedBlockPositions)
        {
            if (!world.func_175623_d(pos))
            {
                // Minecraft may also drop the block and calls onBlockExploded; here it just turns
                // to air.
                world.func_175698_g(pos);
            }
        }
    }
}
