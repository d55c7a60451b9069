// Stand-in for Forge 1.12.2's net.minecraftforge.event.ForgeEventFactory: asks the event bus before game actions happen.
package net.minecraftforge.event;

import net.minecraft.world.Explosion;
import net.minecraft.world.World;

public class ForgeEventFactory
{
    /** Whether a listener cancelled the explosion; nothing here listens to explosions, so it goes ahead. */
    public static boolean onExplosionStart(World world, Explosion explosion)
    {
        // Always false; Forge posts ExplosionEvent.Start and returns whether it was cancelled.
        return false;
    }
}
