// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemDoor: places a door's lower and upper halves.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemDoor extends Item
{
    private final Block block;

    public ItemDoor(Block block)
    {
        this.block = block;
    }

    /** Placed on top of the clicked block when both cells are free. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (facing != EnumFacing.UP)
        {
            return EnumActionResult.FAIL;
        }
        // This stub always places one cell up, where Minecraft places into the clicked cell when
        // it is replaceable.
        BlockPos lower = pos.func_177984_a();
        ItemStack stack = player.func_184586_b(hand);
        if (stack.func_190926_b() || !world.func_180495_p(lower).func_185904_a().func_76222_j() || !world.func_180495_p(lower.func_177984_a()).func_185904_a().func_76222_j())
        {
            return EnumActionResult.FAIL;
        }
        // Facing and hinge keep their default values in this stub; Minecraft sets them from the
        // player's yaw.
        world.func_180501_a(lower, block.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
        world.func_180501_a(lower.func_177984_a(), block.func_176223_P().func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }
}
