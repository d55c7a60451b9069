// Stand-in for Minecraft 1.12.2's net.minecraft.network.play.server.SPacketBlockBreakAnim: a block's crack progress.
package net.minecraft.network.play.server;

import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketBlockBreakAnim implements Packet<Object>
{
    private final int breakerId;
    private final BlockPos position;
    private final int progress;

    public SPacketBlockBreakAnim(int breakerId, BlockPos pos, int progress)
    {
        this.breakerId = breakerId;
        this.position = pos;
        this.progress = progress;
    }

    /** getBreakerId */
    public int func_148845_c()
    {
        return breakerId;
    }

    /** getPosition */
    public BlockPos func_179821_b()
    {
        return position;
    }

    /** getProgress */
    public int func_148846_g()
    {
        return progress;
    }
}
