// Stand-in for Minecraft 1.12.2's net.minecraft.init.Items: the vanilla items the mod names, plus an item for each vanilla block.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.util.ResourceLocation;

public class Items
{
    public static final Item field_190931_a = register("air", new Item());
    /**
     * Apart from the enchanted book, each is a plain Item with only its stack size, durability or
     * subtypes set, unlike Minecraft's own classes for tools, potions, buckets and the rest.
     */
    public static final Item field_151033_d = register("flint_and_steel", new Item().func_77625_d(1).func_77656_e(64));
    public static final Item field_151045_i = register("diamond", new Item());
    public static final Item field_151047_v = register("diamond_shovel", new Item().func_77625_d(1).func_77656_e(1561));
    public static final Item field_151046_w = register("diamond_pickaxe", new Item().func_77625_d(1).func_77656_e(1561));
    public static final Item field_151007_F = register("string", new Item());
    public static final Item field_151016_H = register("gunpowder", new Item());
    public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
    public static final Item field_151137_ax = register("redstone", new Item());
    /** iron_ingot, gold_nugget, iron_nugget: Forge's OreDictionary names them */
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151074_bl = register("gold_nugget", new Item());
    public static final Item field_191525_da = register("iron_nugget", new Item());
    public static final Item field_151121_aF = register("paper", new Item());
    public static final Item field_151100_aR = register("dye", new Item().func_77627_a(true));
    public static final Item field_151111_aL = register("compass", new Item());
    public static final Item field_151113_aN = register("clock", new Item());
    public static final Item field_151107_aW = register("repeater", new Item());
    public static final Item field_151072_bj = register("blaze_rod", new Item());
    public static final Item field_151068_bn = register("potion", new Item().func_77625_d(1));
    public static final Item field_151061_bv = register("ender_eye", new Item());
    public static final Item field_151059_bz = register("fire_charge", new Item());
    public static final Item field_151156_bN = register("nether_star", new Item());
    public static final Item field_151152_bP = register("fireworks", new Item());
    public static final Item field_151134_bR = register("enchanted_book", new ItemEnchantedBook());
    public static final Item field_151132_bS = register("comparator", new Item());
    public static final Item field_151128_bU = register("quartz", new Item());
    public static final Item field_185155_bH = register("splash_potion", new Item().func_77625_d(1));
    public static final Item field_185156_bI = register("lingering_potion", new Item().func_77625_d(1));

    static
    {
        // Every vanilla block but air gets its item form under the block's name (reading
        // Blocks.AIR first makes sure Blocks has filled the block registry).
        Block air = Blocks.field_150350_a;
        // Unlike Minecraft, even the liquids get an item here, and every block gets a plain
        // ItemBlock rather than its own item class.
        for (Block block : Block.field_149771_c)
        {
            if (block != air)
            {
                register(block.getRegistryName().func_110623_a(), new ItemBlock(block));
            }
        }
    }

    private static Item register(String name, Item item)
    {
        ResourceLocation id = new ResourceLocation(name);
        item.setRegistryName(id).func_77655_b(name);
        Item.field_150901_e.func_82595_a(id, item);
        return item;
    }
}
