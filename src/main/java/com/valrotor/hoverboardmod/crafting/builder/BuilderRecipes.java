/*
 * Holds the hoverboard builder's recipe table and per-item build times, both filled in the private
 * constructor when the class is first loaded. Recipes go through addRecipe, which flattens a row
 * pattern and its key pairs into a grid of stacks for ShapedRecipesBuilder. The list is sorted
 * once with RecipeSorter after every built-in recipe is in. findMatchingRecipe then walks that
 * list in order and returns the first match's result, so list order sets priority. Build times sit
 * in a map keyed by item and damage, and getBuildTime falls back to 200 for anything not in it.
 */
package com.valrotor.hoverboardmod.crafting.builder;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardBuilder;

import ic2.api.item.IC2Items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;

import scala.Tuple2;

public class BuilderRecipes {

	/**
	 * Created eagerly when the class initializes, so the constructor runs at that moment and reads
	 * the item, block and Config fields as they stand then; getInstance only hands this object
	 * out.
	 */
	private static final BuilderRecipes instance = new BuilderRecipes();
	
	/**
	 * Raw list of IRecipeBuilder entries; findMatchingRecipe casts each one, so anything else
	 * placed here fails with a ClassCastException when matching reaches it.
	 */
	private List recipes = new ArrayList();
	/**
	 * Build time in ticks, keyed by (item, damage); Tuple2 compares by value, so the fresh tuple
	 * built in getBuildTime finds the stored entry.
	 */
	private HashMap<Tuple2<Item, Integer>, Integer> buildTimes;
	
	public static final BuilderRecipes getInstance(){
		return instance;
	}
	
    /**
     * Calls that pass an int array and then an Object array go to the rfItemSlots overload; the
     * rest pass row strings and keys as varargs and get null slots.
     */
    private BuilderRecipes(){
    	recipes = new ArrayList();
        
        // Counted row by row from 0 in this 4-wide grid, slot 5 is row 1, column 1, the 'B'
        // battery cell.
        addRecipe(new ResourceLocation("hoverboardmod", "recipe_thruster"), new ItemStack(HoverboardModItems.thruster, 1), new int[]{5},
        		new Object[]{"CCC ", "FBMC", "R#PC", "CCC ",
        		'C', HoverboardModItems.carbon_fibre,
        		'F', Items.field_151033_d,
        		'B', HoverboardModItems.battery,
        		'M', HoverboardModItems.microcontroller, 
        		'R', Items.field_151072_bj,
        		'#', Blocks.field_150451_bX,
        		'P', HoverboardModItems.power_module
        		}
        );
        
        addRecipe(new ResourceLocation("hoverboardmod", "recipe_rocket_launcher"), new ItemStack(HoverboardModItems.rocket_launcher, 1), "CCCC", "PMF ", "CCCC",
        		'C', HoverboardModItems.carbon_fibre,
        		'M', HoverboardModItems.microcontroller,
        		'P', HoverboardModItems.power_module,
        		'F', Items.field_151059_bz
        	    );
        
        // Counted row by row in the 4x4 grid, slots 9 and 10 are the two 'B' cells of "SBBP" and
        // slots 13 and 14 the two 'T' cells of "CTTC".
        addRecipe(new ResourceLocation("hoverboardmod","recipe_hoverboard"), new ItemStack(HoverboardModItems.hoverboard, 1), new int[]{9, 10, 13, 14},
        		new Object[]{"CCCC", "HLMU", "SBBP", "CTTC",
                'C', HoverboardModItems.carbon_fibre,
        		'H', Blocks.field_150438_bZ,
        		'L', HoverboardModItems.lights,
        		'M', HoverboardModItems.microcontroller,
        		'U', HoverboardModItems.monitor,
        		'S', Blocks.field_150486_ae,
        		'B', HoverboardModItems.battery,
        		'P', HoverboardModItems.power_module,
                'T', HoverboardModItems.thruster}
        	    );
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_microcontroller"), new ItemStack(HoverboardModItems.microcontroller, 1), "C", "P", "M",
        		'C', HoverboardModItems.processor,
        		'P', HoverboardModItems.pcb,
        		'M', HoverboardModItems.power_module
    	);
        
        // Spaces have no key, so those cells get the empty stack.
        addRecipe(new ResourceLocation("hoverboardmod","recipe_wrench"), new ItemStack(HoverboardModItems.wrench, 1), "  CC", "  CC", " C  ", "C   ",
        		'C', HoverboardModItems.carbon_fibre
    	);
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_repair_kit"), new ItemStack(HoverboardModItems.repair_kit, 1), "CBLC", "CPMC", "CTFC", "CCCC",
        		'C', HoverboardModItems.carbon_fibre,
        		'B', HoverboardModItems.pcb,
        		'L', HoverboardModItems.lights,
        		'P', HoverboardModItems.power_module,
        		'M', HoverboardModItems.monitor,
        		'T', HoverboardModItems.thruster,
        		'F', HoverboardModItems.pitch_fibres
	    );
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_loader"), new ItemStack(HoverboardModBlocks.loader, 1), "CGGC", "PDMP", "CSSC",
        		'C', HoverboardModItems.carbon_fibre,
        		'G', Blocks.field_150445_bS,
        		'P', Blocks.field_150320_F,
        		'D', Blocks.field_150367_z,
        		'M', HoverboardModItems.power_module,
        		'S', Blocks.field_150486_ae
	    );
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_unloader"), new ItemStack(HoverboardModBlocks.unloader, 1), "CGGC", "PHMP", "CSSC",
        		'C', HoverboardModItems.carbon_fibre,
        		'G', Blocks.field_150445_bS,
        		'P', Blocks.field_150320_F,
        		'H', Blocks.field_150438_bZ,
        		'M', HoverboardModItems.power_module,
        		'S', Blocks.field_150486_ae
	    );
        
        // Slots 5, 6, 9 and 10 are the four 'B' battery cells in the middle of the 4x4 grid.
        addRecipe(new ResourceLocation("hoverboardmod","recipe_charger"), new ItemStack(HoverboardModBlocks.charger, 1), new int[]{5,6,9,10},
        		new Object[]{"DCCD", "PBBP", "PBBP", "DRRD",
        		'D', Blocks.field_150367_z,
        		'C', HoverboardModItems.carbon_fibre,
        		'P', HoverboardModItems.power_module,
        		'B', HoverboardModItems.battery,
        		'R', Blocks.field_150451_bX
    		}
	    );
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_carbon_fibre_block"), new ItemStack(HoverboardModBlocks.carbon_fibre_block, 16), "CC", "CC",
        		'C', HoverboardModItems.carbon_fibre
	    );
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_carbon_fibre_fence"), new ItemStack(HoverboardModBlocks.carbon_fibre_fence, 24), "I--I", "I--I",
        		'I', HoverboardModBlocks.carbon_fibre_block,
        		'-', HoverboardModItems.carbon_fibre
	    );
        
        // This key maps to a ready ItemStack with damage 15, which goes into the grid as given
        // instead of being widened to the wildcard a bare Block gets.
        addRecipe(new ResourceLocation("hoverboardmod","recipe_carbon_fibre_door"), new ItemStack(HoverboardModItems.carbon_fibre_door, 4), "CCCC", "CPPC", "CCCC", "CCCC",
        		'C', HoverboardModBlocks.carbon_fibre_block,
        		'P', new ItemStack(Blocks.field_150397_co, 1, 15)
	    );
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_carbon_fibre_wall"), new ItemStack(HoverboardModBlocks.carbon_fibre_wall, 8), "CCCC", "CCCC",
        		'C', HoverboardModBlocks.carbon_fibre_block
	    );
        
        //Upgrade Recipes
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_rocket"), new ItemStack(HoverboardModItems.upgrade, 1, 0), "CL ", "CPM", "CL ",
        		'C', HoverboardModItems.carbon_fibre,
        		'L', HoverboardModItems.rocket_launcher,
        		'P', HoverboardModItems.power_module,
        		'M', HoverboardModItems.monitor
    		);
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_thruster"), new ItemStack(HoverboardModItems.upgrade, 1, 1), "CCC", "TPM", "CCC",
        		'C', HoverboardModItems.carbon_fibre,
        		'T', HoverboardModItems.thruster,
        		'P', HoverboardModItems.power_module,
        		'M', HoverboardModItems.monitor
    		);
        
        // When the crate lookup yields null, or either flag is off, the same layout is registered
        // with a vanilla block in the 'S' cells, so exactly one storage upgrade recipe is added in
        // every case.
        if (Config.ACTUALLY_ADDITIONS_INSTALLED && Config.RECIPES_ACTUALLY_ADDITIONS){
        	Item storageCrate = ForgeRegistries.ITEMS.getValue(new ResourceLocation("ActuallyAdditions", "blockGiantChest"));
        	
        	if (storageCrate != null) {
        		addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_storage"), new ItemStack(HoverboardModItems.upgrade, 1, 2), "PSSP", "SCCS", "SCCS", "PSSP",
                		'C', HoverboardModItems.carbon_fibre,
                		'S', storageCrate,
                		'P', HoverboardModItems.pitch_fibres
        			);
        	}else{
        		addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_storage"), new ItemStack(HoverboardModItems.upgrade, 1, 2), "PSSP", "SCCS", "SCCS", "PSSP",
                		'C', HoverboardModItems.carbon_fibre,
                		'S', Blocks.field_150486_ae,
                		'P', HoverboardModItems.pitch_fibres
        			);
        	}
        	
        }else{
    		addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_storage"), new ItemStack(HoverboardModItems.upgrade, 1, 2), "PSSP", "SCCS", "SCCS", "PSSP",
            		'C', HoverboardModItems.carbon_fibre,
            		'S', Blocks.field_150486_ae,
            		'P', HoverboardModItems.pitch_fibres
        		);
        }
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_light"), new ItemStack(HoverboardModItems.upgrade, 1, 3), "PLLP", "PRRP", "PRRP", "PLLP",
        		'P', HoverboardModItems.pitch_fibres,
        		'L', HoverboardModItems.lights,
        		'R', Items.field_151137_ax
    		);
    
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_mining"), new ItemStack(HoverboardModItems.upgrade, 1, 4), "PCCP", "S-TS", "SM#S", "PCCP",
        		'P', Items.field_151046_w,
        		'C', HoverboardModItems.carbon_fibre,
        		'S', Items.field_151047_v,
        		'-', HoverboardModItems.crank,
        		'T', Blocks.field_150331_J,
        		'M', HoverboardModItems.monitor,
        		'#', HoverboardModItems.power_module
    		);
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_collect"), new ItemStack(HoverboardModItems.upgrade, 1, 5), "CCCC", "EEEE", "HHHH",
        		'C', HoverboardModItems.carbon_fibre,
        		'E', Items.field_151061_bv,
        		'H', Blocks.field_150438_bZ
    		);
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_shield"), new ItemStack(HoverboardModItems.upgrade, 1, 6), "OCCO", "CNMC", "CPDC", "OCCO",
        		'O', Blocks.field_150343_Z,
        		'C', HoverboardModItems.carbon_fibre,
        		'N', Items.field_151156_bN,
        		'M', HoverboardModItems.monitor,
        		'P', HoverboardModItems.power_module,
        		'D', Blocks.field_150484_ah
    		);

        // Without both flags the '#' cells turn into 'I' in the pattern, so the recipe stays 4x4
        // and needs no dust item.
        if(Config.THERMAL_FOUNDATION_INSTALLED && Config.RECIPES_THERMAL_FOUNDATION){
        	// Built from a registry lookup by name; the damage value selects the variant.
        	ItemStack dustCryotheum = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thermalfoundation", "material")), 1, 1025);
        
        	addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_cooling"), new ItemStack(HoverboardModItems.upgrade, 1, 7), "IFFI", "C##C", "C##C", "IFFI",
        		'I', Blocks.field_150403_cj,
        		'F', PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn, 1), PotionTypes.field_185242_n),
        		'C', HoverboardModItems.carbon_fibre,
        		'#', dustCryotheum
    		);
        }else{
        	addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_cooling"), new ItemStack(HoverboardModItems.upgrade, 1, 7), "IFFI", "CIIC", "CIIC", "IFFI",
            		'I', Blocks.field_150403_cj,
            		'F', PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn, 1), PotionTypes.field_185242_n),
            		'C', HoverboardModItems.carbon_fibre
        		);
        }
        
        // Both fallback branches register the same battery and power module layout, so the
        // capacity upgrade differs only when the capacitor stack passes the check below.
        if(Config.THERMAL_EXPANSION_INSTALLED && Config.RECIPES_THERMAL_EXPANSION){
        	ItemStack capacitor = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("thermalexpansion", "capacitor")), 1, 1);
        	
        	if (capacitor.func_77973_b() != null){
        		addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_capacity"), new ItemStack(HoverboardModItems.upgrade, 1, 8), "CPPC", "C##C", "CPPC",
                		'C', HoverboardModItems.carbon_fibre,
                		'P', HoverboardModItems.power_module,
                		'#', capacitor
            		);
        	}else{
        		addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_capcity"), new ItemStack(HoverboardModItems.upgrade, 1, 8), "PBBP", "BRRB", "BRRB", "PBBP",
                		'P', HoverboardModItems.power_module,
                		'B', HoverboardModItems.battery,
                		'R', Blocks.field_150451_bX
            		);
        	}
        }else{
        	addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_cacpity"), new ItemStack(HoverboardModItems.upgrade, 1, 8), "PBBP", "BRRB", "BRRB", "PBBP",
            		'P', HoverboardModItems.power_module,
            		'B', HoverboardModItems.battery,
            		'R', Blocks.field_150451_bX
        		);
        }
        
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_aquatic"), new ItemStack(HoverboardModItems.upgrade, 1, 9), "PAAP", "APPA", "APPA", "PAAP",
        		'P', HoverboardModItems.pitch_fibres,
        		'A', HoverboardModItems.aerogel
    		);
        
        // The 'E' cell takes the enchanted book stack built here, carrying its enchantment data,
        // not just the book item.
        addRecipe(new ResourceLocation("hoverboardmod","recipe_upgrade_efficiency"), new ItemStack(HoverboardModItems.upgrade, 1, 10), " PP ", "PM#P", "PEDP", " PP ",
        		'P', HoverboardModItems.pitch_fibres,
        		'M', HoverboardModItems.microcontroller,
        		'#', HoverboardModItems.power_module,
        		'E', ItemEnchantedBook.func_92111_a(new EnchantmentData(Enchantment.field_185264_b.func_148754_a(32), 4)),
        		'D', Items.field_151045_i
    		);
        
        // These reuse the wrench and repair kit registry names; since recipes is a plain list, the
        // earlier carbon fibre versions stay as well and findMatchingRecipe checks both.
        if(Config.IC2_INSTALLED && Config.RECIPES_INDUSTRIAL_CRAFT_2){
        	addRecipe(new ResourceLocation("hoverboardmod","recipe_wrench"), new ItemStack(HoverboardModItems.wrench), "  CC", "  CC", " C  ", "C   ",
        			'C', IC2Items.getItem("crafting", "carbon_plate")
    		);
        	
        	addRecipe(new ResourceLocation("hoverboardmod","recipe_repair_kit"), new ItemStack(HoverboardModItems.repair_kit, 1), "CBLC", "CPMC", "CTFC", "CCCC",
        			'C', IC2Items.getItem("crafting", "carbon_plate"),
            		'B', HoverboardModItems.pcb,
            		'L', HoverboardModItems.lights,
            		'P', HoverboardModItems.power_module,
            		'M', HoverboardModItems.monitor,
            		'T', HoverboardModItems.thruster,
            		'F', HoverboardModItems.pitch_fibres
        	    );
        }
        
        // Sorted once here; because findMatchingRecipe returns the first match, this order decides
        // which recipe wins when two fit the same grid. Entries added later through addRecipe or
        // addShapelessRecipe are appended and not re-sorted.
        Collections.sort(recipes, new RecipeSorter());
        
        //Setup Build Times
        buildTimes = new HashMap();
        // The two-argument form stores damage 0, so getBuildTime(thruster, 1) misses and returns
        // 200, not 400.
        addBuildTime(HoverboardModItems.thruster, 400);
        addBuildTime(HoverboardModItems.rocket_launcher, 500);
        addBuildTime(HoverboardModItems.hoverboard, 3000);
        addBuildTime(HoverboardModItems.microcontroller, 1200);
        addBuildTime(HoverboardModItems.repair_kit, 1500);
        addBuildTime(HoverboardModItems.wrench, 160);
        // Blocks are keyed by their Item, so a lookup has to pass that Item, not the Block.
        addBuildTime(Item.func_150898_a(HoverboardModBlocks.loader), 600);
        addBuildTime(Item.func_150898_a(HoverboardModBlocks.unloader), 600);
        addBuildTime(Item.func_150898_a(HoverboardModBlocks.charger), 900);
        addBuildTime(Item.func_150898_a(HoverboardModBlocks.carbon_fibre_block), 50);
        addBuildTime(Item.func_150898_a(HoverboardModBlocks.carbon_fibre_fence), 300);
        // Upgrades are one item told apart by damage 0 to 10, the same damage values as the
        // upgrade recipes above; the door and wall have no entry and get 200.
        addBuildTime(HoverboardModItems.upgrade, 0, 500);
        addBuildTime(HoverboardModItems.upgrade, 1, 500);
        addBuildTime(HoverboardModItems.upgrade, 2, 300);
        addBuildTime(HoverboardModItems.upgrade, 3, 40);
        addBuildTime(HoverboardModItems.upgrade, 4, 800);
        addBuildTime(HoverboardModItems.upgrade, 5, 200);
        addBuildTime(HoverboardModItems.upgrade, 6, 1200);
        addBuildTime(HoverboardModItems.upgrade, 7, 300);
        addBuildTime(HoverboardModItems.upgrade, 8, 600);
        addBuildTime(HoverboardModItems.upgrade, 9, 400);
        addBuildTime(HoverboardModItems.upgrade, 10, 800);
    }
    
    private void addBuildTime(Item item, int ticks){
    	addBuildTime(item, 0, ticks);
    }
    
    /**
     * A repeated (item, damage) pair replaces the earlier time.
     */
    private void addBuildTime(Item item, int itemDamage, int ticks){
    	buildTimes.put(new Tuple2(item, itemDamage), ticks);
    }
    
    public int getBuildTime(Item item){
    	return getBuildTime(item, 0);
    }
    
    /**
     * Example: (upgrade, 3) finds 40. For an unmapped pair such as (upgrade, 11), get returns
     * null, unboxing it to int throws NullPointerException, and the catch turns that into the
     * 200-tick default; a null item returns the same 200 at once.
     */
    public int getBuildTime(Item item, int itemDamage){
    	if(item == null){
    		return 200;
    	}else{
    		try {
        		return buildTimes.get(new Tuple2(item, itemDamage));
        	}catch(NullPointerException e){
        		return 200;
        	}
    	}
    }
    
    /**
     * Any call to this overload comes after the constructor's sort, so the entry is appended
     * unsorted and tried after the built-in recipes.
     */
    public void addRecipe(IRecipeBuilder recipe)
    {
        recipes.add(recipe);
    }

    /**
     * Pattern-and-key form with no slot list. The explicit null plus an Object array binds to the
     * int[] overload, so null becomes rfItemSlots instead of recursing here.
     */
    public ShapedRecipesBuilder addRecipe(ResourceLocation registry, ItemStack itemStack, Object ... objectArray)
    {
        return addRecipe(registry, itemStack, null, objectArray);
    }
    
    /**
     * Expects either one String[] of rows or several row strings, then char and ingredient pairs,
     * where an ingredient is an Item, a Block or an ItemStack. Rows are joined into one string,
     * read cell by cell, and each cell is looked up in the key map.
     */
    public ShapedRecipesBuilder addRecipe(ResourceLocation registry, ItemStack itemStack, int[] rfItemSlots, Object ... objectArray){
        String pattern = "";
        int i = 0;
        int width = 0;
        int height = 0;

        if (objectArray[i] instanceof String[])
        {
            String[] rows = (String[])objectArray[i++];

            for (int l = 0; l < rows.length; ++l)
            {
                String row = rows[l];
                ++height;
                // Width comes from the last row only, so all rows must have equal length.
                // Otherwise charAt over width*height misaligns the grid or runs past the end of
                // pattern.
                width = row.length();
                pattern = pattern + row;
            }
        }
        else
        {
            // Reads row strings up to the first non-String, the first key char; a pattern with no
            // key pairs after it runs off the end of the array.
            while (objectArray[i] instanceof String)
            {
                String row = (String)objectArray[i++];
                ++height;
                width = row.length();
                pattern = pattern + row;
            }
        }

        HashMap ingredientMap;

        // Keys and ingredients come in pairs, so an odd count after the rows reads past the end; a
        // repeated key keeps the later ingredient.
        for (ingredientMap = new HashMap(); i < objectArray.length; i += 2)
        {
            Character character = (Character)objectArray[i];
            // Any ingredient type other than the three below leaves this empty stack, so cells
            // with that key end up empty.
            ItemStack stack = ItemStack.field_190927_a;

            if (objectArray[i + 1] instanceof Item)
            {
                // A bare Item becomes a single stack with damage 0, so only that damage value is
                // held.
                stack = new ItemStack((Item)objectArray[i + 1]);
            }
            else if (objectArray[i + 1] instanceof Block)
            {
                // Blocks get the wildcard damage, so any variant of the block is meant to fit.
                stack = new ItemStack((Block)objectArray[i + 1], 1, OreDictionary.WILDCARD_VALUE);
            }
            else if (objectArray[i + 1] instanceof ItemStack)
            {
                // A given stack is kept as it is, with its count and damage.
                stack = (ItemStack)objectArray[i + 1];
            }

            ingredientMap.put(character, stack);
        }

        // Cells are stored row by row: index = row * width + column.
        ItemStack[] recipeItemStacks = new ItemStack[width * height];

        for (int index = 0; index < width * height; ++index)
        {
            char key = pattern.charAt(index);

            // Keys absent from the map, such as spaces, give the empty stack.
            if (ingredientMap.containsKey(key))
            {
                recipeItemStacks[index] = ((ItemStack)ingredientMap.get(key)).func_77946_l();
            }
            else
            {
                recipeItemStacks[index] = ItemStack.field_190927_a;
            }
        }

        // Width is the row length and height the row count. Example: "CC","CC" gives 2x2.
        ShapedRecipesBuilder recipe = new ShapedRecipesBuilder(registry, width, height, recipeItemStacks, itemStack, rfItemSlots);
        this.recipes.add(recipe);
        return recipe;
    }

    /**
     * Parameters are copied in order into a NonNullList for the builder.
     */
    public void addShapelessRecipe(ResourceLocation name, ResourceLocation group, @Nonnull ItemStack output, Ingredient ... params)
    {
        NonNullList<Ingredient> lst = NonNullList.func_191196_a();
        for (Ingredient i : params) lst.add(i);
        // Every entry is cast to IRecipeBuilder, so the builder's own shapeless type is added. It
        // has no recipe book, so the group is not kept.
        recipes.add(new ShapelessRecipesBuilder(name, output, lst));
    }

    /**
     * Tries recipes in list order and returns the result of the first whose matches accepts the
     * builder and its World; with no match it returns the empty stack.
     */
    public ItemStack findMatchingRecipe(TileEntityHoverboardBuilder builder)
    {
        for (int j = 0; j < this.recipes.size(); j++)
        {
        	IRecipeBuilder recipe = (IRecipeBuilder)this.recipes.get(j);

            if (recipe.matches(builder, builder.func_145831_w()))
            {
                return recipe.getCraftingResult(builder);
            }
        }

        return ItemStack.field_190927_a;
    }

    /**
     * Returns the live list itself, so callers that add to or reorder it change what
     * findMatchingRecipe tries and in what order.
     */
    public List getRecipeList()
    {
        return this.recipes;
    }
}
