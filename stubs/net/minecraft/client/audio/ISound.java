// Stand-in for Minecraft 1.12.2's net.minecraft.client.audio.ISound: a sound that can be played.
package net.minecraft.client.audio;

import net.minecraft.util.SoundEvent;

public interface ISound
{
    /** The sound event played (this stand-in's way to say which sound it is). */
    SoundEvent getSoundEvent();

    /** getVolume, getPitch */
    float func_147653_e();

    float func_147655_f();

    /** getZPosF: where the sound is heard from, along z */
    float func_147651_i();
}
