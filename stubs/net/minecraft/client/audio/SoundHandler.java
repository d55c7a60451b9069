// Stand-in for Minecraft 1.12.2's net.minecraft.client.audio.SoundHandler: starts and ticks sounds (silently).
package net.minecraft.client.audio;

import java.util.Iterator;

/**
 * A started sound stays in the sound manager's playing list; a moving sound leaves it when an
 * update (func_73660_a, which the host calls once a tick) finds it done.
 */
public class SoundHandler
{
    /** sndManager */
    public final SoundManager field_147694_f = new SoundManager();

    /** playSound */
    public void func_147682_a(ISound sound)
    {
        field_147694_f.func_148611_c(sound);
    }

    /** update: ticks every moving sound and drops the ones that are done. */
    public void func_73660_a()
    {
        Iterator<ISound> it = field_147694_f.field_148629_h.values().iterator();
        while (it.hasNext())
        {
            ISound sound = it.next();
            // Other sounds are never removed; Minecraft drops them once they stop.
            if (sound instanceof MovingSound)
            {
                MovingSound moving = (MovingSound) sound;
                moving.func_73660_a();
                if (moving.func_147667_k())
                {
                    it.remove();
                }
            }
        }
    }
}
