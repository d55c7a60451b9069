// Stand-in for Minecraft 1.12.2's net.minecraft.item.ItemBlock: the item form of a block, which places it.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item
{
    protected final Block field_150939_a;

    public ItemBlock(Block block)
    {
        this.field_150939_a = block;
        // Registering the item here goes beyond Minecraft, whose ItemBlock constructor only stores
        // the block.
        Item.registerItemBlock(block, this);
    }

    /**
     * Places the block on the clicked face (or in the clicked spot when that is replaceable),
     * then tells the block who placed it and uses up one item.
     */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        if (!world.func_180495_p(pos).func_185904_a().func_76222_j())
        {
            pos = pos.func_177972_a(facing);
        }
        ItemStack stack = player.func_184586_b(hand);
        // Unlike Minecraft, this stub does not check that the player may edit the spot or that
        // entities leave room, and plays no placing sound.
        if (stack.func_190926_b() || !world.func_180495_p(pos).func_185904_a().func_76222_j())
        {
            return EnumActionResult.FAIL;
        }
        IBlockState state = field_150939_a.func_180642_a(world, pos, facing, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()), player);
        if (!placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, state))
        {
            return EnumActionResult.FAIL;
        }
        stack.func_190918_g(1);
        return EnumActionResult.SUCCESS;
    }

    /** Forge: placeBlockAt */
    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState)
    {
        if (!world.func_180501_a(pos, newState, 11))
        {
            return false;
        }
        IBlockState state = world.func_180495_p(pos);
        // Minecraft also applies the stack's block-entity tag at this point; this stub only calls
        // the placed-by hook.
        if (state.func_177230_c() == field_150939_a)
        {
            field_150939_a.func_180633_a(world, pos, state, player, stack);
        }
        return true;
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        return field_150939_a.func_149739_a();
    }

    @Override
    public String func_77658_a()
    {
        return field_150939_a.func_149739_a();
    }

    @Override
    public CreativeTabs func_77640_w()
    {
        return field_150939_a.func_149708_J();
    }
}
