// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockSlab: half blocks and their double form.
package net.minecraft.block;

import java.util.Locale;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * A half slab is still reported as opaque and as a full cube here, inherited from Block, whereas
 * vanilla slabs answer both from isDouble.
 */
public abstract class BlockSlab extends Block
{
    /** HALF */
    public static final PropertyEnum<EnumBlockHalf> field_176554_a = PropertyEnum.<EnumBlockHalf>func_177709_a("half", EnumBlockHalf.class);
    protected static final AxisAlignedBB field_185676_b = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.5D, 1.0D);
    protected static final AxisAlignedBB field_185677_c = new AxisAlignedBB(0.0D, 0.5D, 0.0D, 1.0D, 1.0D, 1.0D);

    public BlockSlab(Material material, MapColor mapColor)
    {
        super(material, mapColor);
    }

    /** getUnlocalizedName of a metadata */
    public abstract String func_150002_b(int meta);

    /** isDouble */
    public abstract boolean func_176552_j();

    /** getVariantProperty */
    public abstract IProperty<?> func_176551_l();

    /** getTypeForItem */
    public abstract Comparable<?> func_185473_a(ItemStack stack);

    /** quantityDropped: a double slab drops two half slabs */
    @Override
    public int func_149745_a(Random random)
    {
        return func_176552_j() ? 2 : 1;
    }

    /** A half slab's box is its half; a double slab is a full block. */
    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        if (func_176552_j())
        {
            return field_185505_j;
        }
        return state.func_177229_b(field_176554_a) == EnumBlockHalf.TOP ? field_185677_c : field_185676_b;
    }

    public enum EnumBlockHalf implements IStringSerializable
    {
        TOP,
        BOTTOM;

        @Override
        public String func_176610_l()
        {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
