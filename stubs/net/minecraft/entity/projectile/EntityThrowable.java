// Stand-in for Minecraft 1.12.2's net.minecraft.entity.projectile.EntityThrowable: a thrown thing that flies by its motion and reports what it hits.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.MoverType;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity implements IProjectile
{
    protected EntityLivingBase field_70192_c;

    public EntityThrowable(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    /** Starts at the thrower's eyes. */
    public EntityThrowable(World world, EntityLivingBase thrower)
    {
        this(world);
        // Unlike Minecraft, which starts it 0.1 below the eyes, it starts at eye height.
        this.func_70107_b(thrower.field_70165_t, thrower.field_70163_u + (double) thrower.func_70047_e(), thrower.field_70161_v);
        this.field_70192_c = thrower;
    }

    @Override
    protected void func_70088_a()
    {
    }

    /** getThrower */
    public EntityLivingBase func_85052_h()
    {
        return field_70192_c;
    }

    /** getGravityVelocity */
    protected float func_70185_h()
    {
        return 0.03F;
    }

    /** onImpact */
    protected abstract void func_70184_a(RayTraceResult result);

    /**
     * onUpdate: the path to the next position is checked for entities (not the thrower in the
     * first five ticks) and then for the first solid block; a hit goes to onImpact. Then it moves,
     * slows by 1% and falls by the gravity velocity.
     */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        RayTraceResult hit = null;
        AxisAlignedBB path = this.func_174813_aQ().func_72317_d(field_70159_w, field_70181_x, field_70179_y).func_186662_g(0.3D);
        List<Entity> entities = field_70170_p.func_72839_b(this, path);
        double closest = Double.MAX_VALUE;
        for (Entity entity : entities)
        {
            if (entity.func_70067_L() && (entity != field_70192_c || field_70173_aa >= 5) && this.func_70068_e(entity) < closest)
            {
                closest = this.func_70068_e(entity);
                hit = new RayTraceResult(entity);
            }
        }
        if (hit == null)
        {
            double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
            int steps = Math.max(1, (int) Math.ceil(length * 4.0D));
            // Unlike Minecraft's exact block ray trace, this checks sampled points, four per block
            // of travel, against collision boxes.
            for (int i = 1; i <= steps && hit == null; i++)
            {
                double f = (double) i / (double) steps;
                BlockPos pos = new BlockPos(field_70165_t + field_70159_w * f, field_70163_u + field_70181_x * f, field_70161_v + field_70179_y * f);
                IBlockState state = field_70170_p.func_180495_p(pos);
                if (state.func_185890_d(field_70170_p, pos) != null)
                {
                    hit = new RayTraceResult();
                }
            }
        }
        if (hit != null)
        {
            this.func_70184_a(hit);
        }
        this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        // Unlike Minecraft, which slows it to 80% in water, it slows by 1% everywhere.
        this.field_70159_w *= 0.99D;
        this.field_70181_x *= 0.99D;
        this.field_70179_y *= 0.99D;
        if (!this.func_189652_ae())
        {
            this.field_70181_x -= (double) this.func_70185_h();
        }
    }

    /**
     * Unlike Minecraft, which saves its block and owner, nothing is saved.
     */
    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
    }
}
