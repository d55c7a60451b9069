// Stand-in for Minecraft 1.12.2's net.minecraft.entity.Entity (with Forge's additions): position, motion, rotation, riding, synced data and saving.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTPrimitive;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

public abstract class Entity
{
    /** The last entity id handed out; each new entity takes the next one. */
    private static int nextEntityID;

    private int entityId;
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    private AxisAlignedBB boundingBox;
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public float field_70138_W;
    public int field_70173_aa;
    public int field_71093_bK;
    protected boolean field_70178_ae;
    protected Random field_70146_Z;
    protected EntityDataManager field_70180_af;
    protected UUID field_96093_i;
    private Entity ridingEntity;
    private final List<Entity> riddenByEntities = new ArrayList<Entity>();
    private String customName = "";
    private boolean noGravity;
    private boolean sneaking;

    public Entity(World world)
    {
        this.entityId = nextEntityID++;
        this.field_70170_p = world;
        this.field_70146_Z = new Random();
        this.field_96093_i = UUID.randomUUID();
        this.boundingBox = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        if (world != null)
        {
            this.field_71093_bK = world.field_73011_w.getDimension();
        }
        this.field_70180_af = new EntityDataManager(this);
        this.func_70088_a();
    }

    /** entityInit: registers the entity's synced fields */
    protected abstract void func_70088_a();

    //**--- Identity and names

    /** getEntityId */
    public int func_145782_y()
    {
        return entityId;
    }

    /** setEntityId */
    public void func_145769_d(int id)
    {
        this.entityId = id;
    }

    /** getDataManager */
    public EntityDataManager func_184212_Q()
    {
        return field_70180_af;
    }

    /** getUniqueID */
    public UUID func_110124_au()
    {
        return field_96093_i;
    }

    /** setUniqueId */
    public void func_184221_a(UUID uniqueId)
    {
        this.field_96093_i = uniqueId;
    }

    /** getName: the custom name, else the entity's registered name */
    public String func_70005_c_()
    {
        if (func_145818_k_())
        {
            return customName;
        }
        ResourceLocation key = EntityList.func_191301_a(this);
        // Returns the key's path untranslated; Minecraft translates "entity.<name>.name" instead.
        return key == null ? "generic" : key.func_110623_a();
    }

    /** hasCustomName */
    public boolean func_145818_k_()
    {
        return !customName.isEmpty();
    }

    /** setCustomNameTag */
    public void func_96094_a(String name)
    {
        this.customName = name;
    }

    /** getDisplayName */
    public ITextComponent func_145748_c_()
    {
        return new TextComponentTranslation(func_70005_c_());
    }

    /** getEntityWorld */
    public World func_130014_f_()
    {
        return field_70170_p;
    }

    /** getServer */
    public MinecraftServer func_184102_h()
    {
        return field_70170_p.func_73046_m();
    }

    //**--- Position, size and box

    /** setSize: keeps the box's position, changes width and height */
    protected void func_70105_a(float width, float height)
    {
        this.field_70130_N = width;
        this.field_70131_O = height;
        // Always recentres the box on the position, which Minecraft does only when the width
        // shrinks.
        this.func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    /** setPosition: the box is centred on x and z and stands on y */
    public void func_70107_b(double x, double y, double z)
    {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float half = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - half, y, z - half, x + half, y + field_70131_O, z + half);
    }

    /** setRotation */
    protected void func_70101_b(float yaw, float pitch)
    {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    /** setLocationAndAngles: the previous rotation too */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        this.field_70126_B = this.field_70177_z = yaw;
        this.field_70127_C = this.field_70125_A = pitch;
        this.func_70107_b(x, y, z);
    }

    /** setPositionAndUpdate */
    public void func_70634_a(double x, double y, double z)
    {
        this.func_70012_b(x, y, z, field_70177_z, field_70125_A);
    }

    /** getEntityBoundingBox */
    public AxisAlignedBB func_174813_aQ()
    {
        return boundingBox;
    }

    /** getCollisionBoundingBox: entities are not solid unless they say so */
    public AxisAlignedBB func_70046_E()
    {
        return null;
    }

    /** getRenderBoundingBox */
    public AxisAlignedBB func_184177_bl()
    {
        return func_174813_aQ();
    }

    /** getEyeHeight */
    public float func_70047_e()
    {
        return field_70131_O * 0.85F;
    }

    /** getMountedYOffset: where passengers sit */
    public double func_70042_X()
    {
        return (double) field_70131_O * 0.75D;
    }

    /** getYOffset: how far this sits below its mount's seat */
    public double func_70033_W()
    {
        return 0.0D;
    }

    /** getHorizontalFacing */
    public EnumFacing func_174811_aO()
    {
        return EnumFacing.func_176733_a(field_70177_z);
    }

    /** getDistanceSq to a point */
    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x;
        double dy = field_70163_u - y;
        double dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getDistanceSq to an entity */
    public double func_70068_e(Entity entity)
    {
        return func_70092_e(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
    }

    /** isInRangeToRenderDist */
    public boolean func_70112_a(double distance)
    {
        // A fixed 64-block range here (4096 is 64 squared); Minecraft scales the range by the
        // box's average edge.
        return distance < 4096.0D;
    }

    //**--- Movement

    /**
     * move: adds the amounts to the position. The one collision in the stand-in world: a fall ends on
     * top of a block that blocks movement, which is then the ground.
     */
    public void func_70091_d(MoverType type, double x, double y, double z)
    {
        BlockPos landing = new BlockPos(field_70165_t + x, field_70163_u + y, field_70161_v + z);
        if (y < 0 && field_70170_p.func_180495_p(landing).func_185904_a().func_76230_c())
        {
            y = landing.func_177956_o() + 1 - field_70163_u;
            field_70181_x = 0;
            field_70122_E = true;
        }
        this.func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    /** moveRelative: adds the input, turned by the yaw and scaled to at most friction in length, to the motion */
    public void func_191958_b(float strafe, float up, float forward, float friction)
    {
        double length = Math.sqrt(strafe * strafe + up * up + forward * forward);
        if (length > 0.0D)
        {
            double scale = friction / Math.max(1.0D, length);
            double yaw = Math.toRadians(field_70177_z);
            this.field_70159_w += (strafe * Math.cos(yaw) - forward * Math.sin(yaw)) * scale;
            this.field_70181_x += up * scale;
            this.field_70179_y += (forward * Math.cos(yaw) + strafe * Math.sin(yaw)) * scale;
        }
    }

    /** hasNoGravity */
    public boolean func_189652_ae()
    {
        return noGravity;
    }

    /** setNoGravity */
    public void func_189654_d(boolean noGravity)
    {
        this.noGravity = noGravity;
    }

    /** fall: landing after falling distance */
    public void func_180430_e(float distance, float damageMultiplier)
    {
    }

    /** handleWaterMovement: true when in water (the stand-in keeps no water state) */
    public boolean func_70072_I()
    {
        return false;
    }

    /** canBePushed */
    public boolean func_70104_M()
    {
        return false;
    }

    /** canBeCollidedWith */
    public boolean func_70067_L()
    {
        return false;
    }

    //**--- Updates

    /** onUpdate */
    public void func_70071_h_()
    {
        this.func_70030_z();
    }

    /** onEntityUpdate: remembers how the entity was turned; below y -64 it is removed */
    public void func_70030_z()
    {
        this.field_70126_B = field_70177_z;
        this.field_70127_C = field_70125_A;
        if (field_70163_u < -64.0D)
        {
            this.func_174812_G();
        }
    }

    /** onKillCommand */
    public void func_174812_G()
    {
        this.func_70106_y();
    }

    /** setDead */
    public void func_70106_y()
    {
        this.field_70128_L = true;
    }

    /** attackEntityFrom: plain entities take no damage */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        return false;
    }

    /** onStruckByLightning */
    public void func_70077_a(EntityLightningBolt lightningBolt)
    {
    }

    /** getBrightness: the light level where the eyes are, 0..1 */
    public float func_70013_c()
    {
        return field_70170_p.func_175724_o(new BlockPos(field_70165_t, field_70163_u + (double) func_70047_e(), field_70161_v));
    }

    /** getBrightnessForRender: the packed light at the eyes */
    public int func_70070_b()
    {
        return field_70170_p.func_175626_b(new BlockPos(field_70165_t, field_70163_u + (double) func_70047_e(), field_70161_v), 0);
    }

    /** playSound: heard by nobody in the stand-in */
    public void func_184185_a(SoundEvent sound, float volume, float pitch)
    {
    }

    /** playStepSound */
    protected void func_180429_a(BlockPos pos, Block block)
    {
    }

    //**--- Flags

    /** isSneaking */
    public boolean func_70093_af()
    {
        return sneaking;
    }

    /** setSneaking */
    public void func_70095_a(boolean sneaking)
    {
        this.sneaking = sneaking;
    }

    /** isInvisible: nothing makes an entity invisible in the stand-in */
    public boolean func_82150_aj()
    {
        return false;
    }

    //**--- Interaction

    /** processInitialInteract: a player's right click; true when handled */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand)
    {
        return false;
    }

    /** Forge: getPickedResult */
    public ItemStack getPickedResult(RayTraceResult target)
    {
        return ItemStack.field_190927_a;
    }

    /** entityDropItem: an item entity at the entity's feet raised by offsetY, spawned on the server */
    public EntityItem func_70099_a(ItemStack stack, float offsetY)
    {
        if (stack.func_190926_b())
        {
            return null;
        }
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + (double) offsetY, field_70161_v, stack);
        item.func_174869_p();
        if (!field_70170_p.field_72995_K)
        {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    //**--- Riding

    /** startRiding: leaves any current mount first */
    public boolean func_184220_m(Entity entity)
    {
        // Only self and null are refused here; Minecraft also refuses a mount that already rides
        // this entity, directly or further down.
        if (entity == this || entity == null)
        {
            return false;
        }
        if (ridingEntity != null)
        {
            this.func_184210_p();
        }
        this.ridingEntity = entity;
        entity.func_184200_o(this);
        return true;
    }

    /** dismountRidingEntity */
    public void func_184210_p()
    {
        if (ridingEntity != null)
        {
            Entity mount = ridingEntity;
            this.ridingEntity = null;
            mount.func_184225_p(this);
        }
    }

    /** removePassengers */
    public void func_184226_ay()
    {
        for (Entity passenger : new ArrayList<Entity>(riddenByEntities))
        {
            passenger.func_184210_p();
        }
    }

    /** addPassenger */
    protected void func_184200_o(Entity passenger)
    {
        // No check that the passenger rides this entity, where Minecraft throws.
        riddenByEntities.add(passenger);
    }

    /** removePassenger */
    protected void func_184225_p(Entity passenger)
    {
        riddenByEntities.remove(passenger);
    }

    /** getRidingEntity */
    public Entity func_184187_bx()
    {
        return ridingEntity;
    }

    /** getPassengers */
    public List<Entity> func_184188_bt()
    {
        return riddenByEntities;
    }

    /** isBeingRidden */
    public boolean func_184207_aI()
    {
        return !riddenByEntities.isEmpty();
    }

    /** isRiding */
    public boolean func_184218_aH()
    {
        return ridingEntity != null;
    }

    /** canBeSteered */
    public boolean func_82171_bF()
    {
        return false;
    }

    /** updatePassenger: the passenger sits on the seat */
    public void func_184232_k(Entity passenger)
    {
        passenger.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + passenger.func_70033_W(), field_70161_v);
    }

    /** updateRidden: a passenger's update, after which its mount places it */
    public void func_70098_U()
    {
        Entity mount = func_184187_bx();
        if (mount != null && mount.field_70128_L)
        {
            this.func_184210_p();
            return;
        }
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.func_70071_h_();
        if (func_184218_aH())
        {
            mount.func_184232_k(this);
        }
    }

    /** Forge: shouldRiderSit */
    public boolean shouldRiderSit()
    {
        return true;
    }

    /** Forge: shouldDismountInWater */
    public boolean shouldDismountInWater(Entity rider)
    {
        return false;
    }

    //**--- Saving

    /** writeToNBT: position, motion, rotation, dimension, id, name, then the entity's own data */
    public NBTTagCompound func_189511_e(NBTTagCompound compound)
    {
        compound.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
        compound.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
        NBTTagList rotation = new NBTTagList();
        rotation.func_74742_a(new NBTPrimitive(5, field_70177_z));
        rotation.func_74742_a(new NBTPrimitive(5, field_70125_A));
        compound.func_74782_a("Rotation", rotation);
        compound.func_74776_a("FallDistance", field_70143_R);
        compound.func_74757_a("OnGround", field_70122_E);
        compound.func_74768_a("Dimension", field_71093_bK);
        compound.func_186854_a("UUID", field_96093_i);
        if (func_145818_k_())
        {
            compound.func_74778_a("CustomName", customName);
        }
        if (noGravity)
        {
            compound.func_74757_a("NoGravity", true);
        }
        this.func_70014_b(compound);
        return compound;
    }

    /** readFromNBT */
    public void func_70020_e(NBTTagCompound compound)
    {
        NBTTagList pos = compound.func_150295_c("Pos", 6);
        NBTTagList motion = compound.func_150295_c("Motion", 6);
        NBTTagList rotation = compound.func_150295_c("Rotation", 5);
        // Motion is taken as saved; Minecraft zeroes any part whose size is above 10.
        this.field_70159_w = doubleAt(motion, 0);
        this.field_70181_x = doubleAt(motion, 1);
        this.field_70179_y = doubleAt(motion, 2);
        this.field_70143_R = compound.func_74760_g("FallDistance");
        this.field_70122_E = compound.func_74767_n("OnGround");
        if (compound.func_74764_b("Dimension"))
        {
            this.field_71093_bK = compound.func_74762_e("Dimension");
        }
        if (compound.func_186855_b("UUID"))
        {
            this.field_96093_i = compound.func_186857_a("UUID");
        }
        this.func_70012_b(doubleAt(pos, 0), doubleAt(pos, 1), doubleAt(pos, 2), rotation.func_74745_c() > 1 ? ((NBTPrimitive) rotation.func_179238_g(0)).func_150288_h() : 0.0F, rotation.func_74745_c() > 1 ? ((NBTPrimitive) rotation.func_179238_g(1)).func_150288_h() : 0.0F);
        this.customName = compound.func_74779_i("CustomName");
        this.noGravity = compound.func_74767_n("NoGravity");
        this.func_70037_a(compound);
    }

    /** readEntityFromNBT */
    protected abstract void func_70037_a(NBTTagCompound compound);

    /** writeEntityToNBT */
    protected abstract void func_70014_b(NBTTagCompound compound);

    private static NBTTagList doubles(double... values)
    {
        NBTTagList list = new NBTTagList();
        for (double value : values)
        {
            list.func_74742_a(new NBTPrimitive(6, value));
        }
        return list;
    }

    private static double doubleAt(NBTTagList list, int i)
    {
        return i < list.func_74745_c() ? ((NBTPrimitive) list.func_179238_g(i)).func_150286_g() : 0.0D;
    }

    @Override
    public String toString()
    {
        return getClass().getSimpleName() + "[id=" + entityId + ", x=" + field_70165_t + ", y=" + field_70163_u + ", z=" + field_70161_v + "]";
    }
}
