// Stand-in for Minecraft 1.12.2's net.minecraft.entity.MoverType: what moved an entity.
package net.minecraft.entity;

public enum MoverType
{
    /**
     * Minecraft also has PLAYER, PISTON, SHULKER_BOX and SHULKER; only SELF exists here.
     */
    SELF;
}
