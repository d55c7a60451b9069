// Stand-in for Minecraft 1.12.2's net.minecraft.block.BlockDoor: a two-block door whose halves are broken together (which way it faces and whether it is open are not kept: nothing here asks).
package net.minecraft.block;

import java.util.Locale;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDoor extends Block
{
    /** HALF */
    public static final PropertyEnum<EnumDoorHalf> field_176523_O = PropertyEnum.<EnumDoorHalf>func_177709_a("half", EnumDoorHalf.class);

    protected BlockDoor(Material material)
    {
        super(material);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176523_O, EnumDoorHalf.LOWER));
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] { field_176523_O });
    }

    /** breakBlock: the other half goes too, and drops what it drops. */
    @Override
    public void func_180663_b(World world, BlockPos pos, IBlockState state)
    {
        // Minecraft's door clears its other half on a neighbour update, and its upper half drops
        // nothing.
        BlockPos other = pos.func_177982_a(0, state.func_177229_b(field_176523_O) == EnumDoorHalf.LOWER ? 1 : -1, 0);
        IBlockState otherState = world.func_180495_p(other);
        if (otherState.func_177230_c() == this)
        {
            world.func_175698_g(other);
            this.func_176226_b(world, other, otherState, 0);
        }
    }

    public enum EnumDoorHalf implements IStringSerializable
    {
        UPPER,
        LOWER;

        @Override
        public String func_176610_l()
        {
            return name().toLowerCase(Locale.ROOT);
        }
    }
}
