// The host's client part: the models Minecraft bakes from the mod's JSON files, and JEI loading the mod's plugin.
package example;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JEIPlugin;
import mezz.jei.startup.JeiHelpers;
import mezz.jei.startup.ModRegistry;
import mezz.jei.startup.RecipeCategoryRegistration;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.registry.IRegistry;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/**
 * Client side of the host: loadJeiPlugins fills the two JEI fields, and printRegistrations reads
 * them back, so on a client load the printing has to come after the plugins are loaded.
 */
public class ClientHost
{
    /** What the mod's JEI plugins registered, once the client has loaded. */
    public static RecipeCategoryRegistration jeiCategories;
    /**
     * Both fields are null until loadJeiPlugins runs, and each call replaces them. ForgeHost calls
     * printRegistrations here only on the client side, after it has loaded the plugins.
     */
    public static ModRegistry jeiRegistry;

    /** One baked inventory model for each model location the mod named, as baking its JSON files would give. */
    static IRegistry<ModelResourceLocation, IBakedModel> bakedModels()
    {
        // Each call builds a new registry with new JsonModel instances, so separate calls share no
        // models.
        RegistryNamespaced<ModelResourceLocation, IBakedModel> models = new RegistryNamespaced<ModelResourceLocation, IBakedModel>();
        for (Item item : ForgeRegistries.ITEMS.getValues())
        {
            // Only metadata 0 is asked for, so each item adds at most one entry. Items whose
            // location comes back null are left out.
            ModelResourceLocation location = ModelLoader.getModelLocation(item, 0);
            if (location != null)
            {
                models.func_82595_a(location, new JsonModel());
            }
        }
        // Returned as the IRegistry that ForgeHost hands to the ModelBakeEvent. It reads
        // ForgeRegistries.ITEMS, so it has to run after the item registry event.
        return models;
    }

    /** JEI creates each @JEIPlugin IModPlugin, then has it register its categories and then the rest. */
    static void loadJeiPlugins(List<Class<?>> modClasses) throws ReflectiveOperationException
    {
        // Both registrations share one JeiHelpers.
        JeiHelpers helpers = new JeiHelpers();
        jeiCategories = new RecipeCategoryRegistration(helpers);
        jeiRegistry = new ModRegistry(helpers);
        // Plugins run in the order of the list. ForgeHost passes the classes sorted by file path.
        for (Class<?> type : modClasses)
        {
            // A class needs both the annotation and the interface. An annotated class that is not
            // an IModPlugin is skipped, and so is an IModPlugin without the annotation.
            if (type.isAnnotationPresent(JEIPlugin.class) && IModPlugin.class.isAssignableFrom(type))
            {
                // Needs an accessible no-argument constructor. A ReflectiveOperationException here
                // ends the loop, so the plugins after this one are not loaded.
                IModPlugin plugin = (IModPlugin) type.getDeclaredConstructor().newInstance();
                // Categories come before register within one plugin only. Plugin A's register runs
                // before plugin B's registerCategories.
                plugin.registerCategories(jeiCategories);
                plugin.register(jeiRegistry);
            }
        }
    }

    static void printRegistrations()
    {
        StringBuilder keys = new StringBuilder();
        for (KeyBinding key : ClientRegistry.getKeyBindings())
        {
            // The separator goes only between names: bindings a and b give "a, b", and no bindings
            // give an empty string.
            keys.append(keys.length() == 0 ? "" : ", ").append(key.func_151464_g());
        }
        System.out.println("Key bindings: " + keys);
        for (EntityEntry entry : ForgeRegistries.ENTITIES.getValues())
        {
            System.out.println("Entity renderer: " + entry.getRegistryName() + " -> " + RenderingRegistry.getRenderFactory(entry.getEntityClass()));
        }
        for (Class<? extends TileEntity> tileEntity : TileEntity.field_190562_f)
        {
            System.out.println("Tile entity renderer: " + tileEntity.getSimpleName() + " -> " + ClientRegistry.getSpecialRenderer(tileEntity));
        }
        // Each category prints as uid and recipe count. Categories "x" with 3 recipes and "y" with
        // 0 give "x (3 recipes), y (0 recipes)". With no categories, reduce is empty and orElse
        // prints nothing.
        System.out.println("JEI categories: " + jeiCategories.getRecipeCategories().stream().map(c -> c.getUid() + " (" + jeiRegistry.getRecipes(c.getUid()).size() + " recipes)").reduce((a, b) -> a + ", " + b).orElse(""));
    }

    /** A model baked from an item's JSON file: no quads of its own, the default transforms. */
    private static class JsonModel implements IBakedModel
    {
        @Override
        public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand)
        {
            // The same empty list comes back for every state, side and seed.
            return Collections.emptyList();
        }

        @Override
        public boolean func_177555_b()
        {
            return true;
        }

        @Override
        public boolean func_177556_c()
        {
            return true;
        }

        @Override
        public boolean func_188618_c()
        {
            return false;
        }

        @Override
        public TextureAtlasSprite func_177554_e()
        {
            return null;
        }

        @Override
        public ItemCameraTransforms func_177552_f()
        {
            return null;
        }

        @Override
        public ItemOverrideList func_188617_f()
        {
            return null;
        }
    }
}
