// Stand-in for Minecraft 1.12.2's net.minecraft.util.DamageSource: kinds of damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource
{
    /**
     * Only magic is flagged here; Minecraft also flags fire and armour-bypassing sources.
     */
    public static final DamageSource field_76371_c = new DamageSource("lava");
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public static final DamageSource field_76369_e = new DamageSource("drown");
    public static final DamageSource field_76366_f = new DamageSource("starve");
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76379_h = new DamageSource("fall");
    public static final DamageSource field_76376_m = new DamageSource("magic").func_82726_p();
    public static final DamageSource field_82727_n = new DamageSource("wither");
    public static final DamageSource field_82729_p = new DamageSource("fallingBlock");

    private boolean magicDamage;

    /** The type name only shows in death messages, which are not made here. */
    public DamageSource(String damageType)
    {
    }

    /** setMagicDamage */
    public DamageSource func_82726_p()
    {
        this.magicDamage = true;
        return this;
    }

    /** isMagicDamage */
    public boolean func_82725_o()
    {
        return magicDamage;
    }

    /** getTrueSource: the entity responsible, if any. */
    public Entity func_76346_g()
    {
        return null;
    }
}
