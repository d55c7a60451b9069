/*
 * Builds every item of the mod once, as static fields, and registers them with a Forge item
 * registry. Each field gets a registry name in the hoverboardmod namespace, and most also get a
 * translation key and the mod's creative tab. The hoverboards and the battery-like items take
 * energy limits scaled from ItemBattery's constants. registerItems passes each of these same
 * instances to the registry it is given.
 */
package com.valrotor.hoverboardmod.items;

import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.main.Main;

import net.minecraft.item.Item;
import net.minecraft.item.ItemDoor;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * Each field name matches the registry path used for its item, so Forge's holder injection
 * resolves every field to the object registered as hoverboardmod:<field name>.
 */
@GameRegistry.ObjectHolder("hoverboardmod")
public class HoverboardModItems {

    /**
     * Capacity 262144 × 4 = 1048576, with receive and extract 256 × 16 = 4096 each. No translation
     * key is set here because the ItemHoverboard constructor sets "hoverboard" itself.
     */
    public static final Item hoverboard = new ItemHoverboard(ItemBattery.BATTERY_MAX_CAPACITY * 4, ItemBattery.BATTERY_MAX_RECEIVE * 16, ItemBattery.BATTERY_MAX_EXTRACT * 16).setRegistryName(new ResourceLocation("hoverboardmod", "hoverboard")).func_77637_a(Main.TAB_HOVERBOARD);
    /**
     * Capacity 262144 × 32 = 8388608, with receive and extract 256 × 128 = 32768. Because this
     * capacity is above 1048576, placing this item gives the spawned board the energy_capacity
     * upgrade. No creative tab is set on this line, and its translation key is also "hoverboard".
     */
    public static final Item hoverboard_capacity_upgrade = new ItemHoverboard(ItemBattery.BATTERY_MAX_CAPACITY * 32, ItemBattery.BATTERY_MAX_RECEIVE * 128, ItemBattery.BATTERY_MAX_EXTRACT * 128).setRegistryName(new ResourceLocation("hoverboardmod", "hoverboard_capacity_upgrade"));
    /**
     * Plain Item instances like this one carry only a translation key, a registry name and the
     * tab. Their behaviour comes from the rest of the mod, such as recipes.
     */
    public static final Item rocket_ammunition = (new Item()).func_77655_b("rocket_ammunition").setRegistryName(new ResourceLocation("hoverboardmod", "rocket_ammunition")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item carbon_fibre = (new Item()).func_77655_b("carbon_fibre").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre")).func_77637_a(Main.TAB_HOVERBOARD);
    /**
     * The battery uses the base constants unscaled: 262144 capacity with 256 in and 256 out.
     */
    public static final Item battery = (new ItemBattery(ItemBattery.BATTERY_MAX_CAPACITY, ItemBattery.BATTERY_MAX_RECEIVE, ItemBattery.BATTERY_MAX_EXTRACT)).func_77655_b("battery").setRegistryName(new ResourceLocation("hoverboardmod", "battery")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item monitor = (new Item()).func_77655_b("monitor").setRegistryName(new ResourceLocation("hoverboardmod", "monitor")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item power_module = (new Item()).func_77655_b("power_module").setRegistryName(new ResourceLocation("hoverboardmod", "power_module")).func_77637_a(Main.TAB_HOVERBOARD);
    /**
     * The thruster is built as an ItemBattery with the same limits as the battery, so it stores
     * and reports energy in the same way.
     */
    public static final Item thruster = (new ItemBattery(ItemBattery.BATTERY_MAX_CAPACITY, ItemBattery.BATTERY_MAX_RECEIVE, ItemBattery.BATTERY_MAX_EXTRACT)).func_77655_b("thruster").setRegistryName(new ResourceLocation("hoverboardmod", "thruster")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item rocket_launcher = (new Item()).func_77655_b("rocket_launcher").setRegistryName(new ResourceLocation("hoverboardmod", "rocket_launcher")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item lights = (new Item()).func_77655_b("lights").setRegistryName(new ResourceLocation("hoverboardmod", "lights")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item silicon = (new Item()).func_77655_b("silicon").setRegistryName(new ResourceLocation("hoverboardmod", "silicon")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item pcb = (new Item()).func_77655_b("pcb").setRegistryName(new ResourceLocation("hoverboardmod", "pcb")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item processor = (new Item()).func_77655_b("processor").setRegistryName(new ResourceLocation("hoverboardmod", "processor")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item microcontroller = (new Item()).func_77655_b("microcontroller").setRegistryName(new ResourceLocation("hoverboardmod", "microcontroller")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item aerogel = (new Item()).func_77655_b("aerogel").setRegistryName(new ResourceLocation("hoverboardmod", "aerogel")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item pitch = (new Item()).func_77655_b("pitch").setRegistryName(new ResourceLocation("hoverboardmod", "pitch")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item mesophase_pitch = (new Item()).func_77655_b("mesophase_pitch").setRegistryName(new ResourceLocation("hoverboardmod", "mesophase_pitch")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item pitch_fibres = (new Item()).func_77655_b("pitch_fibres").setRegistryName(new ResourceLocation("hoverboardmod", "pitch_fibres")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item crank = (new Item()).func_77655_b("crank").setRegistryName(new ResourceLocation("hoverboardmod", "crank")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item iron_rod = (new Item()).func_77655_b("iron_rod").setRegistryName(new ResourceLocation("hoverboardmod", "iron_rod")).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item wrench = (new ItemWrench().func_77655_b("wrench").setRegistryName(new ResourceLocation("hoverboardmod", "wrench"))).func_77637_a(Main.TAB_HOVERBOARD);
    public static final Item repair_kit = (new ItemRepairKit().func_77655_b("repair_kit").setRegistryName(new ResourceLocation("hoverboardmod", "repair_kit"))).func_77637_a(Main.TAB_HOVERBOARD);
    /**
     * The same three settings as the other items, applied in a different order. Each call in the
     * chain acts on the one ItemUpgrade instance.
     */
    public static final Item upgrade = (new ItemUpgrade().func_77637_a(Main.TAB_HOVERBOARD)).setRegistryName(new ResourceLocation("hoverboardmod", "upgrade")).func_77655_b("upgrade");
    
    /**
     * Reading HoverboardModBlocks.carbon_fibre_door here runs that class's static initialiser
     * first. The block field must therefore be built there before this item wraps it.
     */
    public static final Item carbon_fibre_door = (new ItemDoor(HoverboardModBlocks.carbon_fibre_door)).func_77655_b("carbon_fibre_door").setRegistryName(new ResourceLocation("hoverboardmod", "carbon_fibre_door")).func_77637_a(Main.TAB_HOVERBOARD);
    
    /**
     * Every field above is registered exactly once. A new item field also needs a call here, or
     * the holder lookup and the game will have no registry entry for it.
     */
    public static void registerItems(IForgeRegistry<Item> registry) {
        registry.register(hoverboard);
        registry.register(hoverboard_capacity_upgrade);
        registry.register(rocket_ammunition);
        registry.register(carbon_fibre);
        registry.register(battery);
        registry.register(monitor);
        registry.register(power_module);
        registry.register(thruster);
        registry.register(rocket_launcher);
        registry.register(lights);
        registry.register(silicon);
        registry.register(pcb);
        registry.register(processor);
        registry.register(microcontroller);
        registry.register(aerogel);
        registry.register(pitch);
        registry.register(mesophase_pitch);
        registry.register(pitch_fibres);
        registry.register(crank);
        registry.register(iron_rod);
        registry.register(wrench);
        registry.register(repair_kit);
        registry.register(upgrade);
        registry.register(carbon_fibre_door);
    }

}
