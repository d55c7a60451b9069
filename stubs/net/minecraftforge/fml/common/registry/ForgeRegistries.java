// Stand-in for Forge 1.12.2's net.minecraftforge.fml.common.registry.ForgeRegistries: the game's registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ForgeRegistries
{
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<Block>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<Item>(Item.class);
    public static final IForgeRegistry<EntityEntry> ENTITIES = new ForgeRegistry<EntityEntry>(EntityEntry.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<SoundEvent>(SoundEvent.class);
    /** Forge's recipe registry is Minecraft's CraftingManager registry, so a recipe registered here is one a crafting grid finds. */
    public static final IForgeRegistry<IRecipe> RECIPES = new ForgeRegistry<IRecipe>(IRecipe.class)
    {
        @Override
        public void register(IRecipe recipe)
        {
            super.register(recipe);
            CraftingManager.func_193379_a(recipe.getRegistryName(), recipe);
        }
    };
}
