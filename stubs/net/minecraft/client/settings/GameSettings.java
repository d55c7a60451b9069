// Stand-in for Minecraft 1.12.2's net.minecraft.client.settings.GameSettings: the client options the mod reads.
package net.minecraft.client.settings;

public class GameSettings
{
    /** keyBindJump (space). */
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    /** keyBindSprint (left control). */
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");
    /** particleSetting: 0 all, 1 decreased, 2 minimal. */
    public int field_74362_aa;
    /** advancedItemTooltips. */
    public boolean field_82882_x;
}
