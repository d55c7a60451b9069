package com.valrotor.hoverboardmod.blocks;

import cofh.redstoneflux.api.IEnergyConnection;
import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.tileentity.TileEntityMachine;
import com.valrotor.hoverboardmod.tileentity.TileEntityOwner;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Common block of the machines. The facing is the metadata (2 to 5, the EnumFacing index) that
 * the tile entities and TESRs read; EAST, NORTH, SOUTH and WEST exist only in the actual state and
 * tell the models on which sides to draw an energy connector.
 */
public abstract class BlockBaseMachine extends BlockContainer
{
    /**
     * Horizontal values only, so FACING never holds UP or DOWN, and a metadata value of 2 to 5
     * covers it.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    /**
     * These four properties are never stored in metadata; func_176221_a works them out from the
     * neighbours each time.
     */
    public static final PropertyBool EAST = PropertyBool.func_177716_a("east");
    public static final PropertyBool NORTH = PropertyBool.func_177716_a("north");
    public static final PropertyBool SOUTH = PropertyBool.func_177716_a("south");
    public static final PropertyBool WEST = PropertyBool.func_177716_a("west");

    /**
     * The Main.GUI_ID_... that right-click opens.
     */
    private final int guiId;

    protected BlockBaseMachine(Material material, String name, int guiId)
    {
        super(material);
        this.guiId = guiId;
        this.func_149663_c(name);
        this.setRegistryName(new ResourceLocation("hoverboardmod", name));
        // As hard as the carbon fibre door, so a machine is not broken by a stray click.
        this.func_149711_c(5F);
        this.func_149647_a(Main.TAB_HOVERBOARD);
        // The default state faces NORTH with no connectors, and func_176203_a builds on it.
        this.func_180632_j(this.func_176194_O().func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(EAST, false).func_177226_a(NORTH, false).func_177226_a(SOUTH, false).func_177226_a(WEST, false));
    }

    /**
     * The front faces the placer, and the tile entity gets the placer as owner and the energy the
     * item carried.
     */
    @Override
    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // The placer's horizontal facing is turned round, so a player looking south gets a machine
        // that faces north, toward them.
        world.func_175656_a(pos, state.func_177226_a(FACING, placer.func_174811_aO().func_176734_d()));
        TileEntity tileEntity = world.func_175625_s(pos);
        // instanceof is also false for a missing tile entity, so then no owner is set.
        if (tileEntity instanceof TileEntityOwner)
        {
            ((TileEntityOwner) tileEntity).setOwner(placer.func_110124_au().toString());
        }
        // Only an RF container item passes its stored energy on; any other item leaves the
        // machine's energy as it was.
        if (tileEntity instanceof TileEntityMachine && stack.func_77973_b() instanceof IEnergyContainerItem)
        {
            ((TileEntityMachine) tileEntity).setEnergyStored(((IEnergyContainerItem) stack.func_77973_b()).getEnergyStored(stack));
        }
    }

    /**
     * Only the server opens the GUI; Forge then opens the client's side of it.
     */
    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // Both sides return true, but only the server calls openGui.
        if (!world.field_72995_K)
        {
            player.openGui(Main.INSTANCE, this.guiId, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }

    /**
     * The TESRs draw the machine, so the block must not hide its neighbours' faces.
     */
    @Override
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        // Worked out again on every call from the tile entities, so nothing of it is saved.
        return state.func_177226_a(EAST, connects(world, pos, EnumFacing.EAST)).func_177226_a(NORTH, connects(world, pos, EnumFacing.NORTH)).func_177226_a(SOUTH, connects(world, pos, EnumFacing.SOUTH)).func_177226_a(WEST, connects(world, pos, EnumFacing.WEST));
    }

    /**
     * A side connects when the machine takes energy on it and the neighbour there is an RF block
     * that connects back.
     */
    private boolean connects(IBlockAccess world, BlockPos pos, EnumFacing side)
    {
        TileEntity machine = world.func_175625_s(pos);
        TileEntity neighbour = world.func_175625_s(pos.func_177972_a(side));
        // Both ends must agree: the machine on side, and the neighbour on the opposite side,
        // facing back. If either tile entity is missing, the result is false.
        return machine instanceof IEnergyConnection && ((IEnergyConnection) machine).canConnectEnergy(side)
                && neighbour instanceof IEnergyConnection && ((IEnergyConnection) neighbour).canConnectEnergy(side.func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        EnumFacing facing = EnumFacing.func_82600_a(meta);
        // FACING allows horizontal values only, so a vertical facing read from metadata becomes
        // NORTH.
        if (facing.func_176740_k() == EnumFacing.Axis.Y)
        {
            facing = EnumFacing.NORTH;
        }
        return this.func_176223_P().func_177226_a(FACING, facing);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Only FACING is stored, as 2 to 5. The connector flags are recomputed, so they need no
        // bits.
        return state.func_177229_b(FACING).func_176745_a();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // All five properties must be listed here, or the withProperty calls in the constructor
        // and in func_176221_a fail.
        return new BlockStateContainer(this, new IProperty[] { FACING, EAST, NORTH, SOUTH, WEST });
    }
}
