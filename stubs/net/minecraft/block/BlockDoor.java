// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockDoor: a two-block door.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockDoor extends Block
{
    /** FACING */
    public static final PropertyDirection field_176520_a = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    /** OPEN */
    public static final PropertyBool field_176519_b = PropertyBool.func_177716_a("open");
    /** HALF */
    public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.<EnumDoorHalf>func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material)
    {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176520_a, EnumFacing.NORTH).func_177226_a(field_176519_b, Boolean.FALSE).func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    /** Metadata: bit 8 the upper half; below that the horizontal index and bit 4 open. */
    @Override
    public IBlockState func_176203_a(int meta)
    {
        if ((meta & 8) > 0)
        {
            return func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.UPPER);
        }
        return func_176223_P().func_177226_a(field_176523_O, EnumDoorHalf.LOWER).func_177226_a(field_176520_a, EnumFacing.func_176731_b(meta & 3)).func_177226_a(field_176519_b, (meta & 4) > 0);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        if (state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER)
        {
            return 8;
        }
        int meta = state.func_177229_b(field_176520_a).func_176736_b();
        return state.func_177229_b(field_176519_b) ? meta | 4 : meta;
    }

    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] { field_176523_O, field_176520_a, field_176519_b });
    }

    public enum EnumDoorHalf implements IStringSerializable
    {
        UPPER,
        LOWER;

        @Override
        public String func_176610_l()
        {
            return this == UPPER ? "upper" : "lower";
        }
    }
}
