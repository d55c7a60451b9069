/*
 * Registers the mod's crafting and smelting recipes in one static call. Ingredients are chosen at
 * load time from the config flags and from which ore-dictionary names currently hold entries.
 * Plain shaped and shapeless recipes go through GameRegistry under the hoverboardmod namespace
 * with a shared "Recipes" group. Ore-aware recipes are built as ShapedOreRecipe or BatteryRecipe
 * objects and registered into the Forge recipe registry under their group location. When an
 * optional ore name is empty, a vanilla or mod item takes its place.
 */
package com.valrotor.hoverboardmod.crafting;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.main.Config;

import ic2.api.item.IC2Items;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class CraftingRecipes
{

    /**
     * Must run after the mod's items and blocks are created, since every recipe holds them. The
     * ore-dictionary checks only see names registered before this call.
     */
    public static void loadCraftingRecipes() {
	// Registering pitch as dyeBlack and the iron rod as stickIron lets recipes that ask for those
	// names accept these items. The crank recipe below relies on stickIron.
	OreDictionary.registerOre("dyeBlack", HoverboardModItems.pitch);
	OreDictionary.registerOre("stickIron", HoverboardModItems.iron_rod);
	// Both the detection flag and the config switch must be true. Either branch uses the same
	// recipe name, so only one rocket ammunition recipe is registered.
	if (Config.IC2_INSTALLED && Config.RECIPES_INDUSTRIAL_CRAFT_2) {
	    System.out.println("Example Games' Hoverboard Mod will attempt to use IndustrialCraft2's items in crafting recipes.");
	    addRecipe("recipe_rocket_ammunition", new ItemStack(HoverboardModItems.rocket_ammunition, 1), "DDD", "RRR", "GSG", 'D', IC2Items.getItemAPI().getItem("dynamite"), 'R', Items.field_151152_bP, 'G', Items.field_151016_H, 'S', Items.field_151007_F);
	} else {
	    addRecipe("recipe_rocket_ammunition", new ItemStack(HoverboardModItems.rocket_ammunition, 1), "GGG", "RSR", "RRR", 'R', Items.field_151152_bP, 'S', Items.field_151007_F, 'G', Items.field_151016_H);
	}
	if (Config.BUILDCRAFT_INSTALLED && Config.RECIPES_BUILDCRAFT) {

	}

	// Two pitch fibres anywhere in the grid give one carbon fibre.
	addShapelessRecipe("recipe_carbon_fibre", new ItemStack(HoverboardModItems.carbon_fibre), Ingredient.func_193368_a(HoverboardModItems.pitch_fibres), Ingredient.func_193368_a(HoverboardModItems.pitch_fibres));

	// From here on, string keys such as "nuggetGold" match any item registered under that ore
	// name.
	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_battery"), new ItemStack(HoverboardModItems.battery, 1), "GQG", "RBR", "QBQ", 'G', "nuggetGold", 'Q', "gemQuartz", 'R', "dustRedstone", 'B', "blockRedstone"));
	// The two monitor recipes differ only in the bottom-row block. They need distinct names to be
	// registered separately.
	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_monitor_0"), new ItemStack(HoverboardModItems.monitor, 1), "GGG", "CRP", "BBB", 'G', "paneGlass", 'C', HoverboardModItems.microcontroller, 'R', "dustRedstone", 'P', HoverboardModItems.power_module, 'B', Blocks.field_150471_bO));
	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_monitor_1"), new ItemStack(HoverboardModItems.monitor, 1), "GGG", "CRP", "BBB", 'G', "paneGlass", 'C', HoverboardModItems.microcontroller, 'R', "dustRedstone", 'P', HoverboardModItems.power_module, 'B', Blocks.field_150430_aB));
	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_power_module"), new ItemStack(HoverboardModItems.power_module, 1), "IRI", "DCD", "ITI", 'I', "ingotIron", 'R', Items.field_151107_aW, 'D', "dustRedstone", 'C', Items.field_151132_bS, 'T', Blocks.field_150429_aA));
	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_lights"), new ItemStack(HoverboardModItems.lights, 1), "PRP", "GLM", "PBP", 'P', "paneGlass", 'R', "dyeRed", 'G', "dyeGreen", 'B', "dyeBlue", 'L', Blocks.field_150379_bu, 'M', HoverboardModItems.power_module));

	// silicon stays null unless the itemSilicon ore name exists. The processor and solar panel
	// recipes then fall back to the mod's own silicon item.
	String silicon = null;

	if (OreDictionary.doesOreNameExist("itemSilicon"))
	    silicon = "itemSilicon";

	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_processor"), new ItemStack(HoverboardModItems.processor, 1), "RSR", "GCG", "SRS", 'R', "dustRedstone", 'S', silicon == null ? HoverboardModItems.silicon : silicon, 'G', "nuggetGold", 'C', Items.field_151113_aN));

	String plastic = null;

	// Tries "plastic" and then "itemPlastic", each only if it has at least one entry. If both
	// fail, the PCB recipe uses a vanilla item in its bottom row.
	if (OreDictionary.doesOreNameExist("plastic") && OreDictionary.getOres("plastic").size() > 0)
	    plastic = "plastic";
	else if (OreDictionary.doesOreNameExist("itemPlastic") && OreDictionary.getOres("itemPlastic").size() > 0)
	    plastic = "itemPlastic";

	String metal = null;

	if (OreDictionary.doesOreNameExist("nuggetCopper") && OreDictionary.getOres("nuggetCopper").size() > 0)
	    metal = "nuggetCopper";
	else if (OreDictionary.doesOreNameExist("nuggetIron") && OreDictionary.getOres("nuggetIron").size() > 0)
	    metal = "nuggetIron";
	else
	    metal = "ingotIron";

	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_pcb"), new ItemStack(HoverboardModItems.pcb, 1), "IGI", "RNR", "PPP", 'I', metal, 'G', "dyeGreen", 'R', "dustRedstone", 'N', "nuggetGold", 'P', plastic == null ? Items.field_151121_aF : plastic));

	// Three iron ingots on a diagonal make one rod.
	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_iron_rod"), new ItemStack(HoverboardModItems.iron_rod, 1), "  I", " I ", "I  ", 'I', "ingotIron"));

	addRecipe(new ShapedOreRecipe(new ResourceLocation("hoverboardmod", "recipe_crank"), new ItemStack(HoverboardModItems.crank, 1), " I ", "IRI", " I ", 'I', "ingotIron", 'R', "stickIron"));

	// The builder's S cell takes "gearIron" when that name has entries, else a vanilla block. In
	// each case a carbon-plate variant is added only with IC2 enabled. The index 5 passed to
	// BatteryRecipe is the battery's cell: the grid is read row by row, so row "SPB" holds indices
	// 3, 4 and 5. The battery's tag therefore carries onto the builder.
	if (OreDictionary.doesOreNameExist("gearIron") && OreDictionary.getOres("gearIron").size() > 0) {
	    if (Config.IC2_INSTALLED && Config.RECIPES_INDUSTRIAL_CRAFT_2)
		addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_builder_0"), new ItemStack(HoverboardModBlocks.builder, 1), new Object[] { "CWC", "SPB", "CWC", 'C', IC2Items.getItem("crafting", "carbon_plate"), 'W', Blocks.field_150462_ai, 'S', "gearIron", 'P', HoverboardModItems.power_module, 'B', HoverboardModItems.battery }, 5));
	    addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_builder_1"), new ItemStack(HoverboardModBlocks.builder, 1), new Object[] { "CWC", "SPB", "CWC", 'C', HoverboardModItems.carbon_fibre, 'W', Blocks.field_150462_ai, 'S', "gearIron", 'P', HoverboardModItems.power_module, 'B', HoverboardModItems.battery }, 5));
	} else {
	    if (Config.IC2_INSTALLED && Config.RECIPES_INDUSTRIAL_CRAFT_2)
		addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_builder_0"), new ItemStack(HoverboardModBlocks.builder, 1), new Object[] { "CWC", "SPB", "CWC", 'C', IC2Items.getItem("crafting", "carbon_plate"), 'W', Blocks.field_150462_ai, 'S', Blocks.field_150486_ae, 'P', HoverboardModItems.power_module, 'B', HoverboardModItems.battery }, 5));
	    addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_builder_1"), new ItemStack(HoverboardModBlocks.builder, 1), new Object[] { "CWC", "SPB", "CWC", 'C', HoverboardModItems.carbon_fibre, 'W', Blocks.field_150462_ai, 'S', Blocks.field_150486_ae, 'P', HoverboardModItems.power_module, 'B', HoverboardModItems.battery }, 5));
	}

	// The solar panel's frame uses aluminium ingots when registered, else iron ingots.
	String ingotAluminum = null;

	if (OreDictionary.doesOreNameExist("ingotAluminum") && OreDictionary.getOres("ingotAluminum").size() > 0)
	    ingotAluminum = "ingotAluminum";
	else
	    ingotAluminum = "ingotIron";

	// Index 4 is the centre of "SBS", where the battery sits. The lower-case 's' is a key separate
	// from 'S', and its stack pins metadata 0.
	addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_solar_panel"), new ItemStack(HoverboardModBlocks.solar_panel, 1), new Object[] { "IDI", "SBS", "PsP", 'I', ingotAluminum, 'D', Blocks.field_150453_bW, 'S', silicon == null ? HoverboardModItems.silicon : silicon, 'B', HoverboardModItems.battery, 'P', Blocks.field_150320_F, 's', new ItemStack(Blocks.field_150333_U, 1, 0) }, 4));

	// The battery b is the last cell of "Rpb", index 8. M takes "gearGold" when it has entries,
	// else a vanilla item.
	if (OreDictionary.doesOreNameExist("gearGold") && OreDictionary.getOres("gearGold").size() > 0)
	    addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_melt_spinner"), new ItemStack(HoverboardModBlocks.melt_spinner, 1), new Object[] { "BHI", "PCM", "Rpb", 'B', Items.field_151133_ar, 'H', Blocks.field_150438_bZ, 'I', "blockIron", 'P', Blocks.field_150331_J, 'C', HoverboardModItems.crank, 'M', "gearGold", 'R', "dustRedstone", 'p', HoverboardModItems.power_module, 'b', HoverboardModItems.battery }, 8));
	else
	    addRecipe(new BatteryRecipe(new ResourceLocation("hoverboardmod", "recipe_melt_spinner"), new ItemStack(HoverboardModBlocks.melt_spinner, 1), new Object[] { "BHI", "PCM", "Rpb", 'B', Items.field_151133_ar, 'H', Blocks.field_150438_bZ, 'I', "blockIron", 'P', Blocks.field_150331_J, 'C', HoverboardModItems.crank, 'M', Items.field_151111_aL, 'R', "dustRedstone", 'p', HoverboardModItems.power_module, 'b', HoverboardModItems.battery }, 8));

	// The two stair patterns are mirror images, and each yields six stairs.
	addRecipe("recipe_carbon_fibre_stairs_0", new ItemStack(HoverboardModBlocks.carbon_fibre_stairs, 6), "C  ", "CC ", "CCC", 'C', HoverboardModBlocks.carbon_fibre_block);
	addRecipe("recipe_carbon_fibre_stairs_1", new ItemStack(HoverboardModBlocks.carbon_fibre_stairs, 6), "  C", " CC", "CCC", 'C', HoverboardModBlocks.carbon_fibre_block);

	// A one-row pattern, so the three blocks may sit in any row of the grid.
	addRecipe("recipe_carbon_fibre_slab", new ItemStack(HoverboardModBlocks.carbon_fibre_slab, 6), "CCC", 'C', HoverboardModBlocks.carbon_fibre_block);

	// The float is the experience per smelt. Mesophase pitch is the melt spinner's input for pitch
	// fibres, which become carbon fibre above.
	GameRegistry.addSmelting(new ItemStack(Blocks.field_150402_ci), new ItemStack(HoverboardModItems.pitch, 2), 0.8F);
	GameRegistry.addSmelting(new ItemStack(HoverboardModItems.pitch), new ItemStack(HoverboardModItems.mesophase_pitch, 1), 0.5F);
	GameRegistry.addSmelting(new ItemStack(Items.field_151128_bU), new ItemStack(HoverboardModItems.silicon), 0.1F);
    }

    /**
     * Pattern rows followed by char and ingredient pairs arrive as one varargs array, in
     * GameRegistry's shaped format.
     */
    private static void addRecipe(String name, ItemStack output, Object... input) {
	GameRegistry.addShapedRecipe(new ResourceLocation("hoverboardmod", name), new ResourceLocation("hoverboardmod", "Recipes"), output, input);
    }

    /**
     * The group location doubles as the registry name, so each group passed in must differ from
     * the others, as they all do here.
     */
    private static void addRecipe(ShapedOreRecipe oreRecipe) {
	oreRecipe.setRegistryName(new ResourceLocation(oreRecipe.func_193358_e()));
	ForgeRegistries.RECIPES.register(oreRecipe);
    }

    /**
     * Shapeless counterpart of the shaped helper, using the same namespace and group.
     */
    private static void addShapelessRecipe(String name, ItemStack output, Ingredient... input) {
	GameRegistry.addShapelessRecipe(new ResourceLocation("hoverboardmod", name), new ResourceLocation("hoverboardmod", "Recipes"), output, input);
    }

}
