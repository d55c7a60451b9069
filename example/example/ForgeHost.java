// The host's part: loads the mod as Forge (and, on the client, JEI) would, and prints what it registered.
package example;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.main.ModInfo;
import com.valrotor.hoverboardmod.proxy.ClientProxy;
import com.valrotor.hoverboardmod.proxy.ServerProxy;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Usage: ForgeHost server|client [run folder] [mod id ...]. The mod ids name the other mods that count
 * as loaded beside the mod's required ones (for instance galacticraftcore).
 */
public class ForgeHost
{
    /** The mods that Main's dependencies require. */
    public static final List<String> REQUIRED_MODS = Arrays.asList("redstoneflux", "RenderPlayerAPI");

    /**
     * Null until the first load, then the side that load used. It is read and written only inside
     * the synchronized load.
     */
    private static Side loadedSide;

    public static void main(String[] args) throws IOException, ReflectiveOperationException
    {
        // Anything but exactly "client", including no arguments or "Client", selects the server
        // side.
        Side side = args.length > 0 && args[0].equals("client") ? Side.CLIENT : Side.SERVER;
        // Without a second argument the folder is "run", relative to the working directory.
        File runFolder = new File(args.length > 1 ? args[1] : "run");
        // Copied because REQUIRED_MODS is fixed-size, so addAll on it would throw
        // UnsupportedOperationException.
        List<String> mods = new ArrayList<String>(REQUIRED_MODS);
        // Math.min keeps subList in range. Args ["client"] give subList(1, 1), which adds nothing.
        // Args ["client", "run", "galacticraftcore"] add "galacticraftcore".
        mods.addAll(Arrays.asList(args).subList(Math.min(args.length, 2), args.length));
        load(side, runFolder, mods);
        printRegistrations(side);
    }

    /**
     * Loads the mod once a process, on the given side, with its config under runFolder/config. On the
     * client, JEI then loads the mod's plugin.
     */
    public static synchronized void load(Side side, File runFolder, List<String> loadedMods) throws IOException, ReflectiveOperationException
    {
        // A second call on the same side returns without doing anything, and a call on the other
        // side throws. One process only ever holds one side.
        if (loadedSide != null)
        {
            if (loadedSide != side)
            {
                throw new IllegalStateException("The mod is loaded on the " + loadedSide + " side already");
            }
            return;
        }
        // Recorded before any step runs. If a later step throws, a retry on the same side returns
        // at once instead of loading again.
        loadedSide = side;
        // Set before Main is built and preInit runs, so the mod sees the loaded mods and its own
        // id as active.
        Loader.setLoadedMods(loadedMods);
        Loader.setActiveModId(ModInfo.MOD_ID);

        // 1. @Mod.Instance and @SidedProxy
        Main main = new Main();
        // The instance and proxy are in place before any subscriber or preInit can read them.
        Main.INSTANCE = main;
        Main.PROXY = side == Side.CLIENT ? new ClientProxy() : new ServerProxy();

        // 2. @Mod.EventBusSubscriber classes, the client-only ones on the client only
        for (Class<?> type : modClasses())
        {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Only classes whose annotation lists this side are registered. An empty value list
            // never registers.
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(side))
            {
                // The class itself is registered, so its static handlers receive the events.
                MinecraftForge.EVENT_BUS.register(type);
            }
        }

        // 3. preInit, the registry events, init and postInit
        main.preInit(new FMLPreInitializationEvent(new File(runFolder, "config"), ModInfo.MOD_ID));
        // Blocks go first, so the item handlers can find the blocks their items are made from.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        if (side == Side.CLIENT)
        {
            // Models are registered before baking. The bake event's registry comes from the items
            // registered just above.
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            MinecraftForge.EVENT_BUS.post(new ModelBakeEvent(ClientHost.bakedModels()));
        }
        main.init(new FMLInitializationEvent());
        main.postInit(new FMLPostInitializationEvent());

        // 4. JEI
        if (side == Side.CLIENT)
        {
            // The class path is walked a second time here, and the plugins get the same sorted
            // list.
            ClientHost.loadJeiPlugins(modClasses());
        }
    }

    /** The mod's classes, found on the class path as Forge's annotation scan finds them. */
    static List<Class<?>> modClasses() throws IOException
    {
        Path root;
        try
        {
            // The class-path entry that holds Main. The walk below treats it as a directory, so
            // the mod's class files must lie under it.
            root = Paths.get(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        }
        catch (URISyntaxException e)
        {
            // Wrapped so callers handle only IOException.
            throw new IOException(e);
        }
        Path modRoot = root.resolve("com/valrotor/hoverboardmod");
        List<Class<?>> classes = new ArrayList<Class<?>>();
        try (Stream<Path> files = Files.walk(modRoot))
        {
            // Sorting by path gives the same class order on every run.
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().collect(Collectors.toList()))
            {
                // root/com/valrotor/hoverboardmod/blocks/BlockBuilder.class becomes
                // "com.valrotor.hoverboardmod.blocks.BlockBuilder.class". A nested class keeps its
                // $, as in "BlockCarbonFibreSlab$Half", which forName accepts.
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                try
                {
                    // Passing false loads each class without running its static initialisers,
                    // which wait until the class is first used. It uses Main's class loader.
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Main.class.getClassLoader()));
                }
                catch (ClassNotFoundException e)
                {
                    throw new IOException(e);
                }
            }
        }
        return classes;
    }

    static void printRegistrations(Side side)
    {
        System.out.println("Loaded " + ModInfo.MOD_ID + " " + ModInfo.MOD_VERSION + " on the " + side + " side");
        System.out.println("Blocks: " + ForgeRegistries.BLOCKS.getKeys());
        System.out.println("Items: " + ForgeRegistries.ITEMS.getKeys());
        System.out.println("Entities: " + ForgeRegistries.ENTITIES.getKeys());
        System.out.println("Sounds: " + ForgeRegistries.SOUND_EVENTS.getKeys());
        System.out.println("Tile entities: " + TileEntity.field_190562_f.func_148742_b());
        System.out.println("Recipes: " + ForgeRegistries.RECIPES.getKeys());
        for (Map.Entry<String, SimpleNetworkWrapper> channel : NetworkRegistry.INSTANCE.channels.entrySet())
        {
            for (Side receiver : Side.values())
            {
                // Each channel is printed once per Side value, with its message types sorted by
                // simple name.
                System.out.println("Packets on " + channel.getKey() + " to the " + receiver + ": " + channel.getValue().getMessageTypes(receiver).stream().map(Class::getSimpleName).sorted().collect(Collectors.toList()));
            }
        }
        // JEI and the renderers only exist on a client load.
        if (side == Side.CLIENT)
        {
            ClientHost.printRegistrations();
        }
    }
}
