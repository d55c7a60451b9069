// Stand-in for IndustrialCraft 2's ic2.api.item.IC2Items: looks up IC2's items by name; IC2 is never present here.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public final class IC2Items
{
    private static final IItemAPI ITEM_API = new IItemAPI()
    {
        @Override
        public ItemStack getItem(String name)
        {
            return ItemStack.field_190927_a;
        }
    };

    /** The stack IC2 names so, e.g. ("crafting", "carbon_plate"); always empty without IC2. */
    public static ItemStack getItem(String name, String variant)
    {
        return ItemStack.field_190927_a;
    }

    public static IItemAPI getItemAPI()
    {
        return ITEM_API;
    }
}
