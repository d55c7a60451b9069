/*
 * Creates the mod's blocks as static fields when the class loads, then registers them and their
 * item forms with the Forge registries that callers pass in. Both register methods work on the
 * same static Block instances, so each ItemBlock wraps exactly the object that was registered as a
 * block. The light source is registered only when Config.ALLOW_LIGHT_SOURCE is true. Neither the
 * light source nor the door gets an item form in registerItemBlocks.
 */
package com.valrotor.hoverboardmod.blocks;

import com.valrotor.hoverboardmod.itemblocks.ItemBlockMachine;
import com.valrotor.hoverboardmod.itemblocks.ItemSlabBase;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFence;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Tags the class for Forge's object-holder lookup in the "hoverboardmod" namespace, the same
 * namespace that every ResourceLocation built here uses.
 */
@GameRegistry.ObjectHolder("hoverboardmod")
public class HoverboardModBlocks
{
    /**
     * This block is built whenever the class loads, even when Config.ALLOW_LIGHT_SOURCE later
     * keeps it out of the registry.
     */
    public static Block light_source = new BlockLightSource(Material.field_151581_o).func_149663_c("light_source").setRegistryName(new ResourceLocation("hoverboardmod", "light_source"));
    public static Block carbon_fibre_block = new BlockBase(Material.field_151573_f, "carbon_fibre_block", 4F, 1000F, "pickaxe", 2);
    /**
     * Static fields initialise in textual order, so carbon_fibre_block must be declared above this
     * line; the stairs take their state from that block's func_176223_P.
     */
    public static Block carbon_fibre_stairs = new BlockStairsBase(carbon_fibre_block.func_176223_P(), "carbon_fibre_stairs");
    /**
     * The half and double slabs share material and map colour and are both given
     * "carbon_fibre_slab" through func_149663_c. Both must stay BlockCarbonFibreSlab subclasses,
     * because registerItemBlocks casts them to that type.
     */
    public static BlockSlab carbon_fibre_slab = (BlockSlab) new BlockCarbonFibreSlab.Half("carbon_fibre_slab", Material.field_151573_f, MapColor.field_151646_E, "pickaxe", 2F, 2, 500F).func_149663_c("carbon_fibre_slab");
    public static BlockSlab carbon_fibre_slab_double = (BlockSlab) new BlockCarbonFibreSlab.Double("carbon_fibre_slab_double", Material.field_151573_f, MapColor.field_151646_E, "pickaxe", 4F, 2, 1000F).func_149663_c("carbon_fibre_slab");
    /**
     * The fence is a vanilla BlockFence configured through chained calls. Its harvest level is set
     * separately, at the start of registerBlocks.
     */
    public static Block carbon_fibre_fence = new BlockFence(Material.field_151573_f, MapColor.field_151646_E).setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_fence")).func_149663_c("carbon_fibre_fence").func_149711_c(2.5F).func_149752_b(750F).func_149647_a(Main.TAB_HOVERBOARD);
    public static Block carbon_fibre_door = new BlockCarbonFibreDoor(Material.field_151573_f).func_149711_c(5F).func_149663_c("carbon_fibre_door").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_door"));
    /**
     * The wall is built from carbon_fibre_block, so it also depends on declaration order.
     */
    public static Block carbon_fibre_wall = new BlockCarbonFibreWall(carbon_fibre_block).setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_wall")).func_149663_c("carbon_fibre_wall");
    public static Block builder = new BlockBuilder(Material.field_151573_f);
    /**
     * The loader and unloader are the same class and differ only in their name and the boolean
     * flag.
     */
    public static Block loader = new BlockDocker(Material.field_151573_f, "loader", false);
    public static Block unloader = new BlockDocker(Material.field_151573_f, "unloader", true);
    public static Block charger = new BlockCharger(Material.field_151573_f,true);
    public static Block melt_spinner = new BlockMeltSpinner(Material.field_151573_f);
    public static Block solar_panel  = new BlockSolarPanel(Material.field_151576_e);

	public static void registerBlocks(IForgeRegistry<Block> registry)
	{
		// Sets the fence's harvest level at registration time rather than in the chained
		// construction above.
		carbon_fibre_fence.setHarvestLevel("pickaxe", 2);
		if(Config.ALLOW_LIGHT_SOURCE) registry.register(light_source);
		registry.registerAll(carbon_fibre_block, carbon_fibre_stairs, carbon_fibre_slab, carbon_fibre_slab_double, carbon_fibre_fence, carbon_fibre_door, carbon_fibre_wall, builder, loader, unloader, charger, melt_spinner, solar_panel);
	}

    public static void registerItemBlocks(IForgeRegistry<Item> registry)
    {
    	registry.register(new ItemBlock(carbon_fibre_block).func_77655_b("carbon_fibre_block").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_block")));
    	registry.register(new ItemBlock(carbon_fibre_stairs).func_77655_b("carbon_fibre_stairs").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_stairs")));
    	// Only the half slab gets an item, and that item is also given the double slab. The half
    	// slab is passed twice: once as a Block and once cast to BlockCarbonFibreSlab.
    	registry.register(new ItemSlabBase(carbon_fibre_slab, (BlockCarbonFibreSlab) carbon_fibre_slab, (BlockCarbonFibreSlab) carbon_fibre_slab_double).func_77655_b("carbon_fibre_slab").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_slab")));
    	registry.register(new ItemBlock(carbon_fibre_fence).func_77655_b("carbon_fibre_fence").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_fence")));
    	registry.register(new ItemBlock(carbon_fibre_wall).func_77655_b("carbon_fibre_wall").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_wall")));
    	registry.register(new ItemBlockMachine(builder, 262144, 512, 512).func_77655_b("builder").setRegistryName(new ResourceLocation("hoverboardmod", "builder")));
    	registry.register(new ItemBlock(loader).func_77655_b("loader").setRegistryName(new ResourceLocation("hoverboardmod", "loader")));
    	registry.register(new ItemBlock(unloader).func_77655_b("unloader").setRegistryName(new ResourceLocation("hoverboardmod", "unloader")));
    	// The charger gets 1048576 and 2048, which is four times the 262144 and 512 given to the
    	// builder, melt spinner and solar panel.
    	registry.register(new ItemBlockMachine(charger, 1048576, 2048, 2048).func_77655_b("charger").setRegistryName(new ResourceLocation("hoverboardmod", "charger")));
    	registry.register(new ItemBlockMachine(melt_spinner, 262144, 512, 512).func_77655_b("melt_spinner").setRegistryName(new ResourceLocation("hoverboardmod", "melt_spinner")));
    	registry.register(new ItemBlockMachine(solar_panel, 262144, 512, 512).func_77655_b("solar_panel").setRegistryName(new ResourceLocation("hoverboardmod", "solar_panel")));
    }
}
