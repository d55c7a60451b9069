// Stand-in for Minecraft 1.12.2's net.minecraft.creativetab.CreativeTabs: a creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

/**
 * Only the search tab exists here, at index 0, not Minecraft's 5.
 */
public abstract class CreativeTabs
{
    /** The tabs by index. */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];
    /** SEARCH: the tab that lists every item. */
    public static final CreativeTabs field_78027_g = new CreativeTabs(0, "search")
    {
        @Override
        public ItemStack func_78016_d()
        {
            return ItemStack.field_190927_a;
        }
    };

    private final String tabLabel;

    public CreativeTabs(int index, String label)
    {
        if (index >= field_78032_a.length)
        {
            CreativeTabs[] tabs = new CreativeTabs[index + 1];
            System.arraycopy(field_78032_a, 0, tabs, 0, field_78032_a.length);
            field_78032_a = tabs;
        }
        this.tabLabel = label;
        field_78032_a[index] = this;
    }

    /** Forge: getNextID */
    public static int getNextID()
    {
        return field_78032_a.length;
    }

    /** getTabLabel */
    public String func_78013_b()
    {
        return tabLabel;
    }

    /** getTabIconItem */
    public abstract ItemStack func_78016_d();
}
