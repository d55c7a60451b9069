// Stand-in for Minecraft 1.12.2's net.minecraft.world.Explosion: finds what lies within the blast, hurts and pushes entities, and removes blocks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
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

    /** The flaming flag (fire left behind) is not kept: nothing burns in the stand-in. */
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

    /**
     * doExplosionA: collects every non-air block within the radius (size), then damages and pushes
     * away each entity other than the exploder within twice the radius, by how close it is.
     */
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
        double reach = size * 2.0F;
        AxisAlignedBB box = new AxisAlignedBB(x - reach - 1.0D, y - reach - 1.0D, z - reach - 1.0D, x + reach + 1.0D, y + reach + 1.0D, z + reach + 1.0D);
        for (Entity entity : world.func_72839_b(exploder, box))
        {
            double distance = Math.sqrt(entity.func_70092_e(x, y, z));
            double closeness = 1.0D - distance / reach;
            if (closeness <= 0.0D)
            {
                continue;
            }
            entity.func_70097_a(DamageSource.func_94539_a(this), (float) ((closeness * closeness + closeness) / 2.0D * 7.0D * reach + 1.0D));
            if (distance > 0.0D)
            {
                entity.field_70159_w += (entity.field_70165_t - x) / distance * closeness;
                entity.field_70181_x += (entity.field_70163_u - y) / distance * closeness;
                entity.field_70179_y += (entity.field_70161_v - z) / distance * closeness;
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
