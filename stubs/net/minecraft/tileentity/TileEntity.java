// Stand-in for Minecraft 1.12.2's net.minecraft.tileentity.TileEntity (with Forge's additions): a block's extra data and behaviour.
package net.minecraft.tileentity;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

public abstract class TileEntity
{
    /** REGISTRY: tile-entity classes by id (GameRegistry.registerTileEntity puts them here). */
    public static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> field_190562_f = new RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    /** register */
    public static void func_190560_a(String id, Class<? extends TileEntity> clazz)
    {
        field_190562_f.func_82595_a(new ResourceLocation(id), clazz);
    }

    /** getKey */
    public static ResourceLocation func_190559_a(Class<? extends TileEntity> clazz)
    {
        return field_190562_f.func_177774_c(clazz);
    }

    /** getWorld */
    public World func_145831_w()
    {
        return field_145850_b;
    }

    /** setWorld */
    public void func_145834_a(World world)
    {
        this.field_145850_b = world;
    }

    /** hasWorld */
    public boolean func_145830_o()
    {
        return field_145850_b != null;
    }

    /** getPos */
    public BlockPos func_174877_v()
    {
        return field_174879_c;
    }

    /** setPos */
    public void func_174878_a(BlockPos pos)
    {
        this.field_174879_c = pos;
    }

    /** readFromNBT: the position */
    public void func_145839_a(NBTTagCompound compound)
    {
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    /** writeToNBT: the registered id and the position */
    public NBTTagCompound func_189515_b(NBTTagCompound compound)
    {
        ResourceLocation id = func_190559_a(this.getClass());
        if (id != null)
        {
            // Unregistered classes get no id here; Minecraft throws for the missing mapping.
            compound.func_74778_a("id", id.toString());
        }
        compound.func_74768_a("x", field_174879_c.func_177958_n());
        compound.func_74768_a("y", field_174879_c.func_177956_o());
        compound.func_74768_a("z", field_174879_c.func_177952_p());
        return compound;
    }

    /** markDirty: the world keeps everything in memory, so nothing is to be saved */
    public void func_70296_d()
    {
    }

    /** getBlockType: the block at the tile entity's position */
    public Block func_145838_q()
    {
        // Read afresh each call; Minecraft caches it until updateContainingBlockInfo.
        return field_145850_b == null ? null : field_145850_b.func_180495_p(field_174879_c).func_177230_c();
    }

    /** getBlockMetadata: the metadata of the block state at the position */
    public int func_145832_p()
    {
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        return state.func_177230_c().func_176201_c(state);
    }

    /** isInvalid */
    public boolean func_145837_r()
    {
        return field_145846_f;
    }

    /** invalidate */
    public void func_145843_s()
    {
        this.field_145846_f = true;
    }

    /** validate */
    public void func_145829_t()
    {
        this.field_145846_f = false;
    }

    /** getUpdatePacket: none unless a subclass sends one */
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return null;
    }

    /** getUpdateTag */
    public NBTTagCompound func_189517_E_()
    {
        return this.func_189515_b(new NBTTagCompound());
    }

    /** Forge: onDataPacket */
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
    }

    /** Forge: shouldRefresh: replaced when the block changes, kept when only its state does */
    public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState)
    {
        return oldState.func_177230_c() != newState.func_177230_c();
    }

    /** Forge: getRenderBoundingBox */
    public AxisAlignedBB getRenderBoundingBox()
    {
        // Always the one block's cube here; Forge may size it by the block or make it infinite.
        return new AxisAlignedBB(field_174879_c);
    }
}
