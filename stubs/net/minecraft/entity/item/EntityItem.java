// Stand-in for Minecraft 1.12.2's net.minecraft.entity.item.EntityItem: a dropped item stack.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private ItemStack item = ItemStack.field_190927_a;
    /** pickupDelay: ticks before it can be picked up */
    public int field_145804_b;
    private String owner;

    public EntityItem(World world)
    {
        super(world);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityItem(World world, double x, double y, double z)
    {
        this(world);
        this.func_70107_b(x, y, z);
        // Unlike Minecraft, which gives a new item a small random motion, it starts still.
        this.field_70177_z = (float) (Math.random() * 360.0D);
    }

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        this(world, x, y, z);
        this.item = stack;
    }

    @Override
    protected void func_70088_a()
    {
    }

    /** getItem */
    public ItemStack func_92059_d()
    {
        return item;
    }

    /** getOwner: who alone may pick it up (null for anyone) */
    public String func_145798_i()
    {
        return owner;
    }

    /** setPickupDelay */
    public void func_174867_a(int ticks)
    {
        this.field_145804_b = ticks;
    }

    /** setDefaultPickupDelay */
    public void func_174869_p()
    {
        this.field_145804_b = 10;
    }

    /** onUpdate: counts the pickup delay down, moves by its motion, and goes once its stack is empty */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (field_145804_b > 0 && field_145804_b != 32767)
        {
            --field_145804_b;
        }
        // Unlike Minecraft, there is no gravity, friction, merging or age, so it never despawns
        // and only moves by its motion.
        this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (item.func_190926_b())
        {
            this.func_70106_y();
        }
    }

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74777_a("PickupDelay", (short) field_145804_b);
        if (owner != null)
        {
            compound.func_74778_a("Owner", owner);
        }
        if (!item.func_190926_b())
        {
            compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound()));
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        this.field_145804_b = compound.func_74765_d("PickupDelay");
        if (compound.func_74764_b("Owner"))
        {
            this.owner = compound.func_74779_i("Owner");
        }
        this.item = new ItemStack(compound.func_74775_l("Item"));
        if (item.func_190926_b())
        {
            this.func_70106_y();
        }
    }
}
