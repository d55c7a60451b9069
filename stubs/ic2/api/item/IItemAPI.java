// Stand-in for IndustrialCraft 2's ic2.api.item.IItemAPI: IC2's item lookup.
package ic2.api.item;

import net.minecraft.item.ItemStack;

public interface IItemAPI
{
    ItemStack getItem(String name);
}
