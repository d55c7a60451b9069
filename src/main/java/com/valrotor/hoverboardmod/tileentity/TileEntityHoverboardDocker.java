package com.valrotor.hoverboardmod.tileentity;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.inventory.ContainerDocker;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

/**
 * The loader and the unloader. A hoverboard rests on top of it, and each tick one slot's worth of
 * items moves between the docker's buffer and the board's storage: the loader fills the board from
 * the buffer, which hoppers fill from the sides and below; the unloader empties the board into the
 * buffer, which hoppers empty from the sides and below.
 */
public class TileEntityHoverboardDocker extends TileEntityOwner implements ITickable
{
    //**--- Variables
    /**
     * At most this many items move per tick, into or out of one slot.
     */
    private static final int ITEMS_PER_TICK = 8;
    // Slots: the top is where the board rests, so only the sides and the bottom reach the buffer.
    private static final int[] SLOTS = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8 };
    /**
     * No slots are reachable from the top, where the board rests.
     */
    private static final int[] SLOTS_TOP = new int[0];
    /**
     * The buffer has nine slots, all empty at first.
     */
    private NonNullList<ItemStack> items = NonNullList.<ItemStack>func_191197_a(9, ItemStack.field_190927_a);
    // Set by BlockDocker: false for the loader, true for the unloader.
    public boolean unload;
    // The board this docker serves, or null; found on both sides, since the GUI and the renderer
    // show it.
    public EntityHoverboard entityHoverboard;
    // The renderer's cached block state for the connectors.
    public IBlockState state;

    //**--- Constructor
    public TileEntityHoverboardDocker()
    {
        // The default figures are used: 262144 capacity and 512 transfer.
        super("container.hoverboardDocker");
    }

    //**--- Getters/Setters
    @Override
    public int func_70302_i_()
    {
        return this.items.size();
    }

    public boolean func_191420_l()
    {
        for (ItemStack stack : this.items)
        {
            if (!stack.func_190926_b())
            {
                return false;
            }
        }
        return true;
    }

    public ItemStack func_70301_a(int slot)
    {
        return slot >= this.func_70302_i_() ? ItemStack.field_190927_a : this.items.get(slot);
    }

    //**--- Methods
    public ItemStack func_70298_a(int index, int count)
    {
        return ItemStackHelper.func_188382_a(this.items, index, count);
    }

    public ItemStack func_70304_b(int index)
    {
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    public void func_70299_a(int slot, ItemStack itemStack)
    {
        if (slot >= this.func_70302_i_())
        {
            return;
        }
        // Unlike the charger, every set marks the block dirty, and stacks are clamped to the base
        // limit of 64.
        this.items.set(slot, itemStack);

        if (itemStack.func_190916_E() > this.func_70297_j_())
        {
            itemStack.func_190920_e(this.func_70297_j_());
        }
        this.func_70296_d();
    }

    public void func_174888_l()
    {
        this.items.clear();
    }

    @Override
    public void func_73660_a()
    {
        // The board is looked up again every tick on both sides, so it becomes null as soon as the
        // board leaves.
        this.entityHoverboard = this.findHoverboard();

        // Items move only on the server; the client's board and buffer follow through the usual
        // inventory sync.
        if (!this.field_145850_b.field_72995_K && this.entityHoverboard != null)
        {
            if (this.unload)
            {
                this.unloadHoverboard(this.entityHoverboard);
            }
            else
            {
                this.loadHoverboard(this.entityHoverboard);
            }
        }
    }

    /**
     * A board is docked when its block position is the one above the docker, the block below it
     * being the docker as EntityHoverboard sees it. A board whose dock is private is served only
     * by a docker of the same owner; a board with no owner is served by any docker.
     */
    private EntityHoverboard findHoverboard()
    {
        BlockPos above = this.field_174879_c.func_177984_a();
        // The box is exactly the one cell above the docker.
        List<EntityHoverboard> boards = this.field_145850_b.func_72872_a(EntityHoverboard.class, new AxisAlignedBB((double) above.func_177958_n(), (double) above.func_177956_o(), (double) above.func_177952_p(), (double) (above.func_177958_n() + 1), (double) (above.func_177956_o() + 1), (double) (above.func_177952_p() + 1)));
        for (EntityHoverboard board : boards)
        {
            // The query also returns boards that overlap the cell only partly. This keeps only
            // those whose floored position lies in the cell.
            if (!new BlockPos(board).equals(above))
            {
                continue;
            }
            if (board.getPrivateDock() && board.getOwnerUUID() != null && !board.getOwnerUUID().equals(this.getOwnerUUID()))
            {
                continue;
            }
            // The first qualifying board wins.
            return board;
        }
        return null;
    }

    /**
     * Moves up to ITEMS_PER_TICK from the first buffer slot that fits into the board's storage.
     */
    private void loadHoverboard(EntityHoverboard board)
    {
        for (int i = 0; i < this.items.size(); i++)
        {
            ItemStack stack = this.items.get(i);
            // A true result ends the tick, so at most one slot is served per tick.
            if (!stack.func_190926_b() && board.addStackToInventory(stack, ITEMS_PER_TICK))
            {
                // addStackToInventory shrinks the buffer's stack in place.
                if (stack.func_190926_b())
                {
                    // An emptied stack is replaced by the shared empty stack.
                    this.items.set(i, ItemStack.field_190927_a);
                }
                this.func_70296_d();
                return;
            }
        }
    }

    /**
     * Moves up to ITEMS_PER_TICK from the first storage slot of the board (not the power cell or
     * the rockets) that fits into the buffer.
     */
    private void unloadHoverboard(EntityHoverboard board)
    {
        // The scan starts at getInventoryStart, so the slots before it are never unloaded.
        for (int i = EntityHoverboard.getInventoryStart(); i < board.func_70302_i_(); i++)
        {
            ItemStack stack = board.func_70301_a(i);
            if (!stack.func_190926_b() && board.transferStackToInventory(this.items, ITEMS_PER_TICK, stack))
            {
                // transferStackToInventory shrinks the board's stack in place. The list is set
                // directly, as the board's own item methods do: its func_70299_a would also run an
                // extra update of the board through func_70296_d.
                if (stack.func_190926_b())
                {
                    board.items.set(i, ItemStack.field_190927_a);
                }
                this.func_70296_d();
                return;
            }
        }
    }

    //**--- Updater
    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        this.items = NonNullList.<ItemStack>func_191197_a(this.func_70302_i_(), ItemStack.field_190927_a);
        ItemStackHelper.func_191283_b(nbtTagCompound, this.items);
        this.unload = nbtTagCompound.func_74767_n("Unload");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound)
    {
        super.func_189515_b(nbtTagCompound);
        nbtTagCompound.func_74757_a("Unload", this.unload);
        ItemStackHelper.func_191282_a(nbtTagCompound, this.items);
        return nbtTagCompound;
    }

    //**--- Hopper
    /**
     * Only the loader takes items in; the unloader's buffer is filled from the board alone.
     */
    public boolean func_94041_b(int slot, ItemStack itemStack)
    {
        // The slot index and the item are ignored; the mode alone decides.
        return !this.unload;
    }

    public int[] func_180463_a(EnumFacing side)
    {
        // A null side falls to the non-top case and gets all nine slots.
        return side == EnumFacing.UP ? SLOTS_TOP : SLOTS;
    }

    public boolean func_180462_a(int slot, ItemStack itemStack, EnumFacing direction)
    {
        return this.func_94041_b(slot, itemStack);
    }

    /**
     * Only the unloader gives items out, so a hopper under a loader cannot take what is meant for
     * the board.
     */
    public boolean func_180461_b(int slot, ItemStack itemStack, EnumFacing direction)
    {
        return this.unload;
    }

    //**--- GUI
    public int func_174887_a_(int id)
    {
        // The docker has no synced GUI fields.
        return 0;
    }

    public void func_174885_b(int id, int value)
    {
    }

    public int func_174890_g()
    {
        return 0;
    }

    @Override
    public Container func_174876_a(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerDocker(playerInventory, this);
    }

    @Override
    public String func_174875_k()
    {
        return "hoverboardmod:docker";
    }
}
