// Stand-in for Forge 1.12.2's net.minecraftforge.fml.client.registry.ClientRegistry: key bindings and tile entity renderers.
package net.minecraftforge.fml.client.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

/** Keeps what is registered, for lookup with getKeyBindings and getSpecialRenderer. */
public class ClientRegistry
{
    private static final List<KeyBinding> KEY_BINDINGS = new ArrayList<KeyBinding>();
    private static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>> SPECIAL_RENDERERS = new HashMap<Class<? extends TileEntity>, TileEntitySpecialRenderer<?>>();

    public static void registerKeyBinding(KeyBinding key)
    {
        // Unlike Forge, the key is not added to the game settings' key bindings.
        KEY_BINDINGS.add(key);
    }

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer)
    {
        // Unlike Forge, the renderer is not handed to the tile entity render dispatcher.
        SPECIAL_RENDERERS.put(tileEntityClass, specialRenderer);
    }

    public static List<KeyBinding> getKeyBindings()
    {
        return KEY_BINDINGS;
    }

    @SuppressWarnings("unchecked")
    public static <T extends TileEntity> TileEntitySpecialRenderer<T> getSpecialRenderer(Class<T> tileEntityClass)
    {
        return (TileEntitySpecialRenderer<T>) SPECIAL_RENDERERS.get(tileEntityClass);
    }
}
