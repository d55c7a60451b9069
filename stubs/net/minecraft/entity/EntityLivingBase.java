// Stand-in for Minecraft 1.12.2's net.minecraft.entity.EntityLivingBase (with Forge's additions): health, attributes and walking.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity
{
    /** Forge: SWIM_SPEED */
    public static final IAttribute SWIM_SPEED = new RangedAttribute(null, "forge.swimSpeed", 1.0D, 0.0D, 1024.0D);

    private AbstractAttributeMap attributeMap;
    private float health;
    /** deathTime: ticks since the health ran out; the entity is removed at 20 */
    public int field_70725_aQ;
    public float field_70761_aq;
    public float field_70759_as;
    public float field_70702_br;
    public float field_70701_bs;
    public float field_191988_bg;
    public float field_70747_aH = 0.02F;
    private float landMovementFactor;

    public EntityLivingBase(World world)
    {
        super(world);
        this.func_110147_ax();
        this.func_70606_j(this.func_110138_aP());
    }

    /** entityInit: a living entity keeps its health in a plain field, so it registers nothing */
    @Override
    protected void func_70088_a()
    {
    }

    //**--- Attributes and health

    /** applyEntityAttributes */
    protected void func_110147_ax()
    {
        AbstractAttributeMap map = this.func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
        map.func_111150_b(SWIM_SPEED);
    }

    /** getAttributeMap */
    public AbstractAttributeMap func_110140_aT()
    {
        if (attributeMap == null)
        {
            attributeMap = new AbstractAttributeMap();
        }
        return attributeMap;
    }

    /** getEntityAttribute */
    public IAttributeInstance func_110148_a(IAttribute attribute)
    {
        return func_110140_aT().func_111151_a(attribute);
    }

    /** getHealth */
    public final float func_110143_aJ()
    {
        return health;
    }

    /** setHealth: within 0 and the maximum */
    public void func_70606_j(float health)
    {
        this.health = Math.max(0.0F, Math.min(health, func_110138_aP()));
    }

    /** getMaxHealth */
    public final float func_110138_aP()
    {
        return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
    }

    /** heal */
    public void func_70691_i(float amount)
    {
        if (func_110143_aJ() > 0.0F)
        {
            this.func_70606_j(func_110143_aJ() + amount);
        }
    }

    /** attackEntityFrom: on the server, a living entity loses the damage and dies at 0 health */
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F)
        {
            return false;
        }
        // No hurt-resistance ticks or armour reduction here, unlike Minecraft; every hit lands in
        // full.
        this.func_70665_d(source, amount);
        if (func_110143_aJ() <= 0.0F)
        {
            this.func_70645_a(source);
        }
        return true;
    }

    /** damageEntity */
    protected void func_70665_d(DamageSource source, float amount)
    {
        this.func_70606_j(func_110143_aJ() - amount);
    }

    /** onDeath */
    public void func_70645_a(DamageSource cause)
    {
    }

    /** getExperiencePoints */
    protected int func_70693_a(EntityPlayer player)
    {
        return 0;
    }

    //**--- Effects

    /** addPotionEffect: no effect runs here, so none is kept */
    public void func_70690_d(PotionEffect effect)
    {
    }

    /** isPotionApplicable */
    public boolean func_70687_e(PotionEffect effect)
    {
        // Always true here; Minecraft refuses regeneration and poison to undead mobs.
        return true;
    }

    //**--- Updates and walking

    /** onUpdate: the living update; once the health is gone the entity is removed 20 ticks later */
    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();
        this.func_70636_d();
        if (func_110143_aJ() <= 0.0F && ++field_70725_aQ >= 20)
        {
            this.func_70106_y();
        }
    }

    /** onLivingUpdate: walks by the movement input */
    public void func_70636_d()
    {
        this.func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
    }

    /**
     * travel: adds the input to the motion (scaled by the walking speed on the ground, else the
     * jump movement factor), moves by the motion, then applies gravity and drag.
     */
    public void func_191986_a(float strafe, float vertical, float forward)
    {
        this.func_191958_b(strafe, vertical, forward, field_70122_E ? func_70689_ay() : field_70747_aH);
        this.func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
        if (!func_189652_ae())
        {
            this.field_70181_x -= 0.08D;
        }
        this.field_70181_x *= 0.98D;
        // A flat 0.91 drag here; on the ground, Minecraft also multiplies by the slipperiness of
        // the block below.
        this.field_70159_w *= 0.91D;
        this.field_70179_y *= 0.91D;
    }

    /** getAIMoveSpeed */
    public float func_70689_ay()
    {
        return landMovementFactor;
    }

    /** setAIMoveSpeed */
    public void func_70659_e(float speed)
    {
        this.landMovementFactor = speed;
    }

    /** getRNG */
    public Random func_70681_au()
    {
        return field_70146_Z;
    }

    /** isOnLadder */
    public boolean func_70617_f_()
    {
        return false;
    }

    /** canBreatheUnderwater */
    public boolean func_70648_aU()
    {
        return false;
    }

    @Override
    public boolean func_70104_M()
    {
        return !field_70128_L;
    }

    @Override
    public boolean func_70067_L()
    {
        return !field_70128_L;
    }

    /** dismountEntity: puts this on top of the entity it leaves */
    public void func_110145_l(Entity entity)
    {
        // Always goes on top here; Minecraft first tries free spots around the mount.
        this.func_70634_a(entity.field_70165_t, entity.field_70163_u + (double) entity.field_70131_O, entity.field_70161_v);
    }

    //**--- Sounds

    /** getSoundVolume */
    protected float func_70599_aP()
    {
        return 1.0F;
    }

    /** getHurtSound */
    protected SoundEvent func_184601_bQ(DamageSource damageSource)
    {
        return null;
    }

    /** getDeathSound */
    protected SoundEvent func_184615_bR()
    {
        return null;
    }

    //**--- Saving

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74776_a("Health", func_110143_aJ());
        compound.func_74777_a("DeathTime", (short) field_70725_aQ);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        if (compound.func_150297_b("Health", 99))
        {
            this.func_70606_j(compound.func_74760_g("Health"));
        }
        this.field_70725_aQ = compound.func_74765_d("DeathTime");
    }
}
