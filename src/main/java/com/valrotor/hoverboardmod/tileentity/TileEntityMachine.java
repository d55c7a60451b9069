package com.valrotor.hoverboardmod.tileentity;

import cofh.redstoneflux.api.IEnergyContainerItem;
import cofh.redstoneflux.api.IEnergyReceiver;
import cofh.redstoneflux.impl.EnergyStorage;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.IInteractionObject;

/**
 * Common base of the machines: an energy store that RF cables and energy items fill, a sided
 * inventory whose slots each machine defines, and the lid animation the builder and docker
 * renderers play.
 */
public abstract class TileEntityMachine extends TileEntity implements ISidedInventory, IInteractionObject, IEnergyReceiver
{
    //**--- Variables
    /**
     * The figures of the machine items (ItemBlockMachine), so a placed machine holds what its item
     * held.
     */
    private static final int DEFAULT_CAPACITY = 262144;
    /**
     * This is 512 per call for both receive and extract. The capacity 262144 is 256 * 1024.
     */
    private static final int DEFAULT_TRANSFER = 512;

    //Energy
    protected EnergyStorage storage;
    //Name
    protected String unlocalizedName;
    //Animation: the renderers slide the lids from 0 to -12.5 and 12.5, then send
    //PacketMachineAnimation so the server records the open lids and they are not replayed.
    public float topLeftPosition = 0F;
    public float topRightPosition = 0F;
    public boolean animationDone;

    //**--- Constructors
    public TileEntityMachine()
    {
        this("container.machine");
    }

    public TileEntityMachine(String unlocalizedName)
    {
        this(unlocalizedName, DEFAULT_CAPACITY, DEFAULT_TRANSFER, DEFAULT_TRANSFER);
    }

    public TileEntityMachine(String unlocalizedName, int capacity, int maxReceive, int maxExtract)
    {
        this.unlocalizedName = unlocalizedName;
        // Receive and extract limits are fixed per call by the storage, not per tick.
        this.storage = new EnergyStorage(capacity, maxReceive, maxExtract);
    }

    //**--- Energy
    public int getEnergyStored()
    {
        return this.storage.getEnergyStored();
    }

    public int getMaxEnergyStored()
    {
        return this.storage.getMaxEnergyStored();
    }

    /**
     * Used by the containers' GUI field sync, so the client shows the server's value.
     */
    public void setEnergyStored(int energy)
    {
        this.storage.setEnergyStored(energy);
    }

    public int getMaxExtract()
    {
        return this.storage.getMaxExtract();
    }

    /**
     * Drains the energy item in the slot into storage, at most the machine's receive limit per
     * call. An empty slot or an item without energy is left alone.
     */
    public void receiveEnergyFromSlot(NonNullList<ItemStack> items, int slot)
    {
        ItemStack stack = items.get(slot);
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof IEnergyContainerItem))
        {
            return;
        }
        IEnergyContainerItem container = (IEnergyContainerItem) stack.func_77973_b();
        // Ask storage for its room first, so the item only gives what storage can take.
        int space = this.storage.receiveEnergy(this.storage.getMaxReceive(), true);
        // The item is drained for real here. Because the amount was simulated first, storage can
        // accept all of it.
        int extracted = container.extractEnergy(stack, space, false);
        if (extracted > 0)
        {
            this.storage.receiveEnergy(extracted, false);
            this.func_70296_d();
        }
    }

    /**
     * Charges the energy item in the slot from storage, at most the machine's extract limit per
     * call. An empty slot or an item without energy is left alone.
     */
    public void extractEnergyToSlot(NonNullList<ItemStack> items, int slot)
    {
        ItemStack stack = items.get(slot);
        if (stack.func_190926_b() || !(stack.func_77973_b() instanceof IEnergyContainerItem))
        {
            return;
        }
        IEnergyContainerItem container = (IEnergyContainerItem) stack.func_77973_b();
        // The amount is capped at the extract limit and by what is stored, so the item is never
        // promised more than storage holds.
        int available = this.storage.extractEnergy(this.storage.getMaxExtract(), true);
        int received = container.receiveEnergy(stack, available, false);
        if (received > 0)
        {
            this.storage.extractEnergy(received, false);
            this.func_70296_d();
        }
    }

    //**--- RedstoneFlux
    @Override
    public boolean canConnectEnergy(EnumFacing from)
    {
        // This base accepts connections on every side. The charger narrows it.
        return true;
    }

    @Override
    public int receiveEnergy(EnumFacing from, int maxReceive, boolean simulate)
    {
        return this.storage.receiveEnergy(maxReceive, simulate);
    }

    @Override
    public int getEnergyStored(EnumFacing from)
    {
        return this.storage.getEnergyStored();
    }

    @Override
    public int getMaxEnergyStored(EnumFacing from)
    {
        return this.storage.getMaxEnergyStored();
    }

    //**--- Inventory
    @Override
    public int func_70297_j_()
    {
        // Machines hold up to 64 per slot. The charger overrides this to 1.
        return 64;
    }

    /**
     * The player must be within 8 blocks (64 squared) of the block centre, and the machine must
     * still be the one at its position.
     */
    @Override
    public boolean func_70300_a(EntityPlayer player)
    {
        // A machine that has been replaced or removed closes its GUI.
        if (this.field_145850_b.func_175625_s(this.field_174879_c) != this)
        {
            return false;
        }
        return player.func_70092_e((double) this.field_174879_c.func_177958_n() + 0.5D, (double) this.field_174879_c.func_177956_o() + 0.5D, (double) this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
    }

    @Override
    public void func_174889_b(EntityPlayer player)
    {
    }

    @Override
    public void func_174886_c(EntityPlayer player)
    {
    }

    //**--- Name
    /**
     * The unlocalized name; the GUIs translate it.
     */
    @Override
    public String func_70005_c_()
    {
        return this.unlocalizedName;
    }

    @Override
    public boolean func_145818_k_()
    {
        // There is no custom name, so func_145748_c_ always translates the unlocalized name.
        return false;
    }

    @Override
    public ITextComponent func_145748_c_()
    {
        return new TextComponentTranslation(this.unlocalizedName, new Object[0]);
    }

    //**--- Updater
    /**
     * Energy is stored under "Energy" and the lids under their own keys; the machines keep their
     * slots under "Items".
     */
    @Override
    public void func_145839_a(NBTTagCompound nbtTagCompound)
    {
        super.func_145839_a(nbtTagCompound);
        this.storage.readFromNBT(nbtTagCompound);
        this.topLeftPosition = nbtTagCompound.func_74760_g("TopLeftPosition");
        this.topRightPosition = nbtTagCompound.func_74760_g("TopRightPosition");
        this.animationDone = nbtTagCompound.func_74767_n("AnimationDone");
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound nbtTagCompound)
    {
        super.func_189515_b(nbtTagCompound);
        this.storage.writeToNBT(nbtTagCompound);
        nbtTagCompound.func_74776_a("TopLeftPosition", this.topLeftPosition);
        nbtTagCompound.func_74776_a("TopRightPosition", this.topRightPosition);
        nbtTagCompound.func_74757_a("AnimationDone", this.animationDone);
        return nbtTagCompound;
    }

    //**--- Client sync
    /**
     * The whole machine goes to clients when the chunk is sent and on each block update (the melt
     * spinner sends one when it stalls), so the client sees the owner, energy and lids.
     */
    @Override
    public NBTTagCompound func_189517_E_()
    {
        // The update tag is the full saved tag, items included.
        return this.func_189515_b(new NBTTagCompound());
    }

    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        // The client applies this tag through onDataPacket.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
    {
        // The client reloads everything from the packet, including energy, lids and the subclass
        // fields.
        this.func_145839_a(packet.func_148857_g());
    }
}
