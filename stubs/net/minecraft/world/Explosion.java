// Stand-in for Minecraft 1.12.2's net.minecraft.world.Explosion: finds the blocks within the blast and removes them.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

public class Explosion
{
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final float size;
    private final boolean damagesTerrain;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    /**
     * The flaming flag (fire left behind) is not kept: nothing burns in the stand-in. Nor is the
     * exploder: entities are not hurt or pushed by explosions here.
     */
    public Explosion(World world, Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain)
    {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
    }

    /** doExplosionA: collects every non-air block within the radius (size) */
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
                    if (pos.func_177954_c(x, y, z) <= (double) (size * size) && !world.func_175623_d(pos))
                    {
                        affectedBlockPositions.add(pos);
                    }
                }
            }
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
                world.func_175698_g(pos);
            }
        }
    }
}
