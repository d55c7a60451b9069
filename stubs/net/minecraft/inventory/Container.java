// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.Container: the slots of an open inventory screen and the moves between them.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class Container
{
    /** The last stacks sent to the listeners, one per slot. */
    public NonNullList<ItemStack> field_75153_a = NonNullList.<ItemStack>func_191196_a();
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    public int field_75152_c;
    protected List<IContainerListener> field_75149_d = new ArrayList<IContainerListener>();

    /** addSlotToContainer */
    protected Slot func_75146_a(Slot slot)
    {
        field_75151_b.add(slot);
        field_75153_a.add(ItemStack.field_190927_a);
        return slot;
    }

    /** addListener: the listener gets everything at once */
    public void func_75132_a(IContainerListener listener)
    {
        if (field_75149_d.contains(listener))
        {
            throw new IllegalArgumentException("Listener already listening");
        }
        field_75149_d.add(listener);
        listener.func_71110_a(this, func_75138_a());
        this.func_75142_b();
    }

    /** getInventory: the stacks in the slots */
    public NonNullList<ItemStack> func_75138_a()
    {
        NonNullList<ItemStack> list = NonNullList.<ItemStack>func_191196_a();
        for (Slot slot : field_75151_b)
        {
            list.add(slot.func_75211_c());
        }
        return list;
    }

    /** detectAndSendChanges: each slot that differs from what was last sent goes to the listeners */
    public void func_75142_b()
    {
        for (int i = 0; i < field_75151_b.size(); i++)
        {
            ItemStack current = field_75151_b.get(i).func_75211_c();
            if (!ItemStack.func_77989_b(field_75153_a.get(i), current))
            {
                ItemStack copy = current.func_77946_l();
                field_75153_a.set(i, copy);
                for (IContainerListener listener : field_75149_d)
                {
                    listener.func_71111_a(this, i, copy);
                }
            }
        }
    }

    /** canMergeSlot: whether a double click may gather stacks from the slot */
    public boolean func_94530_a(ItemStack stack, Slot slot)
    {
        return true;
    }

    /** updateProgressBar: a window property from the server */
    public void func_75137_b(int id, int data)
    {
    }

    /** canInteractWith */
    public abstract boolean func_75145_c(EntityPlayer player);

    /** transferStackInSlot: shift-click; subclasses move the stack, the base moves nothing */
    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        // Vanilla's base returns the clicked slot's stack, or empty for a null slot; this one
        // always returns empty.
        return ItemStack.field_190927_a;
    }

    /** onContainerClosed: what the cursor holds is dropped */
    public void func_75134_a(EntityPlayer player)
    {
        InventoryPlayer inventory = player.field_71071_by;
        if (!inventory.func_70445_o().func_190926_b())
        {
            player.func_71019_a(inventory.func_70445_o(), false);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
    }

    /**
     * slotClick: PICKUP (dragType 0 takes or puts the whole stack, 1 half or one item) moves
     * between the slot and the stack on the cursor; QUICK_MOVE repeats transferStackInSlot while
     * it keeps moving the same item. Returns a copy of what the slot held.
     */
    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, EntityPlayer player)
    {
        ItemStack result = ItemStack.field_190927_a;
        InventoryPlayer inventory = player.field_71071_by;
        // Any dragType but 0 acts as 1 here; vanilla ignores PICKUP and QUICK_MOVE clicks with
        // other values.
        if (clickType == ClickType.QUICK_MOVE)
        {
            if (slotId < 0)
            {
                return ItemStack.field_190927_a;
            }
            Slot slot = field_75151_b.get(slotId);
            if (slot == null || !slot.func_82869_a(player))
            {
                return ItemStack.field_190927_a;
            }
            for (ItemStack moved = func_82846_b(player, slotId); !moved.func_190926_b() && ItemStack.func_179545_c(slot.func_75211_c(), moved); moved = func_82846_b(player, slotId))
            {
                result = moved.func_77946_l();
            }
            return result;
        }
        // Vanilla also handles the other click types, and slot -999 drops the cursor stack; here
        // these do nothing.
        if (clickType != ClickType.PICKUP || slotId < 0)
        {
            return result;
        }
        Slot slot = field_75151_b.get(slotId);
        ItemStack inSlot = slot.func_75211_c();
        ItemStack held = inventory.func_70445_o();
        if (!inSlot.func_190926_b())
        {
            result = inSlot.func_77946_l();
        }
        if (inSlot.func_190926_b())
        {
            if (!held.func_190926_b() && slot.func_75214_a(held))
            {
                int count = Math.min(dragType == 0 ? held.func_190916_E() : 1, slot.func_178170_b(held));
                slot.func_75215_d(held.func_77979_a(count));
            }
        }
        else if (slot.func_82869_a(player))
        {
            if (held.func_190926_b())
            {
                int count = dragType == 0 ? inSlot.func_190916_E() : (inSlot.func_190916_E() + 1) / 2;
                inventory.func_70437_b(slot.func_75209_a(count));
                if (inSlot.func_190926_b())
                {
                    slot.func_75215_d(ItemStack.field_190927_a);
                }
                slot.func_190901_a(player, inventory.func_70445_o());
            }
            else if (slot.func_75214_a(held))
            {
                // Vanilla also pulls a matching slot stack onto the cursor when the slot refuses
                // the held stack; this stub does not.
                if (sameKind(inSlot, held))
                {
                    int count = dragType == 0 ? held.func_190916_E() : 1;
                    count = Math.min(count, slot.func_178170_b(held) - inSlot.func_190916_E());
                    count = Math.min(count, held.func_77976_d() - inSlot.func_190916_E());
                    if (count > 0)
                    {
                        held.func_190918_g(count);
                        inSlot.func_190917_f(count);
                    }
                }
                else if (held.func_190916_E() <= slot.func_178170_b(held))
                {
                    slot.func_75215_d(held);
                    inventory.func_70437_b(inSlot);
                }
            }
        }
        slot.func_75218_e();
        return result;
    }

    private static boolean sameKind(ItemStack a, ItemStack b)
    {
        return a.func_77973_b() == b.func_77973_b() && a.func_77952_i() == b.func_77952_i() && ItemStack.func_77970_a(a, b);
    }

    /**
     * mergeItemStack: moves the stack into the slots from start (inclusive) to end (exclusive),
     * backwards when reverse: first topping up matching stacks, then into the first empty slot
     * that accepts it. True when anything moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
    {
        boolean moved = false;
        if (stack.func_77985_e())
        {
            for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && (reverse ? i >= start : i < end); i += reverse ? -1 : 1)
            {
                Slot slot = field_75151_b.get(i);
                ItemStack inSlot = slot.func_75211_c();
                if (!inSlot.func_190926_b() && inSlot.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77952_i() == inSlot.func_77952_i()) && ItemStack.func_77970_a(stack, inSlot))
                {
                    int total = inSlot.func_190916_E() + stack.func_190916_E();
                    int max = Math.min(slot.func_75219_a(), stack.func_77976_d());
                    if (total <= max)
                    {
                        stack.func_190920_e(0);
                        inSlot.func_190920_e(total);
                        slot.func_75218_e();
                        moved = true;
                    }
                    else if (inSlot.func_190916_E() < max)
                    {
                        stack.func_190918_g(max - inSlot.func_190916_E());
                        inSlot.func_190920_e(max);
                        slot.func_75218_e();
                        moved = true;
                    }
                }
            }
        }
        if (!stack.func_190926_b())
        {
            for (int i = reverse ? end - 1 : start; reverse ? i >= start : i < end; i += reverse ? -1 : 1)
            {
                Slot slot = field_75151_b.get(i);
                if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack))
                {
                    slot.func_75215_d(stack.func_77979_a(Math.min(stack.func_190916_E(), slot.func_75219_a())));
                    slot.func_75218_e();
                    moved = true;
                    break;
                }
            }
        }
        return moved;
    }
}
