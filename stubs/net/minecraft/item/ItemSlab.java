// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemSlab: places half slabs, and makes a double slab when a half is clicked on its open side.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemSlab extends ItemBlock
{
    private final BlockSlab singleSlab;
    private final BlockSlab doubleSlab;

    public ItemSlab(Block block, BlockSlab singleSlab, BlockSlab doubleSlab)
    {
        super(block);
        this.singleSlab = singleSlab;
        this.doubleSlab = doubleSlab;
        this.func_77656_e(0);
        this.func_77627_a(true);
    }

    @Override
    public int func_77647_b(int damage)
    {
        return damage;
    }

    /** A half slab clicked on its open face (top of a bottom half, bottom of a top half) becomes the double slab. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        IBlockState state = world.func_180495_p(pos);
        if (!stack.func_190926_b() && state.func_177230_c() == singleSlab)
        {
            BlockSlab.EnumBlockHalf half = state.func_177229_b(BlockSlab.field_176554_a);
            if ((facing == EnumFacing.UP && half == BlockSlab.EnumBlockHalf.BOTTOM) || (facing == EnumFacing.DOWN && half == BlockSlab.EnumBlockHalf.TOP))
            {
                // Minecraft also requires the held variant to match and keeps it; this stub
                // ignores variants and uses the default state.
                world.func_180501_a(pos, doubleSlab.func_176223_P(), 11);
                stack.func_190918_g(1);
                return EnumActionResult.SUCCESS;
            }
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}
