// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketBlockBreakAnim: a block's crack progress (clients draw it; nothing reads it here).
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketBlockBreakAnim implements Packet<Object>
{
    public SPacketBlockBreakAnim(int breakerId, BlockPos pos, int progress)
    {
    }
}
