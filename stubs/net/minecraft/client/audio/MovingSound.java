// Stand-in for Minecraft 1.12.2's net.minecraft.client.audio.MovingSound: a sound updated every tick until it is done.
package net.minecraft.client.audio;

import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;

/** Nothing is heard; the fields hold what would be. The sound handler ticks it (func_73660_a). */
public abstract class MovingSound implements ISound, ITickable
{
    private final SoundEvent sound;
    /** volume, pitch */
    protected float field_147662_b = 1.0F;
    protected float field_147663_c = 1.0F;
    /** xPosF, yPosF, zPosF */
    protected float field_147660_d;
    protected float field_147661_e;
    protected float field_147658_f;
    /** repeat, repeatDelay */
    protected boolean field_147659_g;
    protected int field_147665_h;
    /** donePlaying */
    protected boolean field_147668_j;

    protected MovingSound(SoundEvent soundIn, SoundCategory categoryIn)
    {
        // The category is dropped, unlike Minecraft, which keeps it.
        this.sound = soundIn;
    }

    @Override
    public SoundEvent getSoundEvent()
    {
        return sound;
    }

    @Override
    public float func_147653_e()
    {
        return field_147662_b;
    }

    @Override
    public float func_147655_f()
    {
        return field_147663_c;
    }

    @Override
    public float func_147651_i()
    {
        return field_147658_f;
    }

    /** isDonePlaying */
    public boolean func_147667_k()
    {
        return field_147668_j;
    }
}
