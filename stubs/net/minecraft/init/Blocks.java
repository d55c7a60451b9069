// Stand-in for Minecraft 1.12.2's net.minecraft.init.Blocks: the vanilla blocks the mod and its tests name.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class Blocks
{
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e).func_149752_b(10.0F));
    /**
     * Unlike Minecraft, bedrock is only given its resistance and is not made unbreakable.
     */
    public static final Block field_150357_h = register("bedrock", new Block(Material.field_151576_e).func_149752_b(6000000.0F));
    public static final Block field_150358_i = register("flowing_water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150355_j = register("water", new BlockLiquid(Material.field_151586_h));
    public static final Block field_150356_k = register("flowing_lava", new BlockLiquid(Material.field_151587_i));
    public static final Block field_150353_l = register("lava", new BlockLiquid(Material.field_151587_i));
    public static final Block field_150367_z = register("dispenser", new VanillaContainer(Material.field_151576_e));
    /**
     * Pistons get rock here, not Minecraft's piston material, and are plain blocks.
     */
    public static final Block field_150320_F = register("sticky_piston", new Block(Material.field_151576_e));
    /**
     * Minecraft gives tall grass, dead bush, double plant and vine the vine material, not plants
     * as here.
     */
    public static final Block field_150329_H = register("tallgrass", new BlockBush(Material.field_151585_k));
    public static final Block field_150330_I = register("deadbush", new BlockBush(Material.field_151585_k));
    public static final Block field_150331_J = register("piston", new Block(Material.field_151576_e));
    public static final Block field_150327_N = register("yellow_flower", new BlockBush(Material.field_151585_k));
    public static final Block field_150328_O = register("red_flower", new BlockBush(Material.field_151585_k));
    public static final Block field_150333_U = register("stone_slab", new Block(Material.field_151576_e));
    /**
     * Minecraft also gives obsidian a hardness of 50; only its resistance is set here.
     */
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e).func_149752_b(2000.0F));
    public static final Block field_150474_ac = register("mob_spawner", new VanillaContainer(Material.field_151576_e));
    public static final Block field_150486_ae = register("chest", new VanillaContainer(Material.field_151575_d));
    public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151573_f));
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d));
    public static final Block field_150429_aA = register("redstone_torch", new Block(Material.field_151594_q).func_149715_a(0.5F));
    public static final Block field_150430_aB = register("stone_button", new Block(Material.field_151594_q));
    public static final Block field_150436_aH = register("reeds", new Block(Material.field_151585_k));
    public static final Block field_150395_bd = register("vine", new Block(Material.field_151585_k));
    public static final Block field_150378_br = register("end_portal_frame", new Block(Material.field_151576_e));
    /**
     * Minecraft gives the lamp its own redstone-light material, not rock.
     */
    public static final Block field_150379_bu = register("redstone_lamp", new Block(Material.field_151576_e));
    public static final Block field_150471_bO = register("wooden_button", new Block(Material.field_151594_q));
    public static final Block field_150445_bS = register("light_weighted_pressure_plate", new Block(Material.field_151573_f));
    public static final Block field_150453_bW = register("daylight_detector", new VanillaContainer(Material.field_151575_d));
    public static final Block field_150451_bX = register("redstone_block", new Block(Material.field_151573_f));
    /** iron_block: Forge's OreDictionary names it */
    public static final Block field_150339_S = register("iron_block", new Block(Material.field_151573_f));
    public static final Block field_150438_bZ = register("hopper", new VanillaContainer(Material.field_151573_f));
    public static final Block field_150407_cf = register("hay_block", new Block(Material.field_151577_b));
    public static final Block field_150402_ci = register("coal_block", new Block(Material.field_151576_e));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x));
    public static final Block field_150398_cm = register("double_plant", new BlockBush(Material.field_151585_k));
    /**
     * Both panes use rock here, not Minecraft's glass material.
     */
    public static final Block field_150410_aZ = register("glass_pane", new Block(Material.field_151576_e));
    public static final Block field_150397_co = register("stained_glass_pane", new Block(Material.field_151576_e));

    private static Block register(String name, Block block)
    {
        ResourceLocation id = new ResourceLocation(name);
        block.setRegistryName(id).func_149663_c(name);
        Block.field_149771_c.func_82595_a(id, block);
        return block;
    }

    /** Vanilla blocks that keep a tile entity (chest, hopper...); the stand-in gives them none. */
    private static class VanillaContainer extends BlockContainer
    {
        VanillaContainer(Material material)
        {
            super(material);
        }

        @Override
        public TileEntity func_149915_a(World world, int meta)
        {
            return null;
        }
    }
}
