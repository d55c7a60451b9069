// Stand-in for Minecraft 1.12.2's net.minecraft.client.audio.SoundManager: the sounds now playing.
package net.minecraft.client.audio;

import java.util.LinkedHashMap;
import java.util.Map;

public class SoundManager
{
    /** playingSounds, by a made-up id, in the order started. */
    public final Map<String, ISound> field_148629_h = new LinkedHashMap<String, ISound>();
    private int nextId;

    /** playSound */
    public void func_148611_c(ISound sound)
    {
        field_148629_h.put("sound" + nextId++, sound);
    }
}
