package com.valrotor.hoverboardmod;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import com.valrotor.hoverboardmod.entities.EntityHoverboard;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketDataSync;
import com.valrotor.hoverboardmod.util.Util;

import example.ForgeHost;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A game for the tests: the mod loaded through the example's host, a server world and its players.
 * Each test class runs in its own process (see the pom), so it loads the mod once, on one side.
 */
public class Game
{
    /**
     * Each Game has its own server and world; the constructor makes this server the one FML
     * reports.
     */
    public final MinecraftServer server = new MinecraftServer();
    public final World world = new World(false);

    /** Loads the mod on the side, with the other mods named counting as loaded, once a process. */
    public static void load(Side side, String... otherMods)
    {
        // REQUIRED_MODS is copied, so adding the other mods leaves it unchanged.
        List<String> mods = new ArrayList<String>(ForgeHost.REQUIRED_MODS);
        mods.addAll(Arrays.asList(otherMods));
        try
        {
            // The run folder is relative to the working directory.
            ForgeHost.load(side, new File("test-run"), mods);
        }
        catch (Exception e)
        {
            throw new AssertionError("The mod did not load", e);
        }
    }

    public Game()
    {
        FMLCommonHandler.instance().setMinecraftServerInstance(server);
    }

    /** A player joins the server: it stands in the world and is the connected client's player. */
    public EntityPlayerMP join(String name)
    {
        // nameUUIDFromBytes makes a name-based UUID: the same name gives the same UUID on every
        // run.
        EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
        player.field_71135_a = new NetHandlerPlayServer(player);
        // On the server's player list, so server-side lookups and sends reach this player.
        server.func_184103_al().func_181057_v().add(player);
        world.func_72838_d(player);
        // The player who joined last is the connected client until option() sets another.
        SimpleNetworkWrapper.connectedPlayer = player;
        return player;
    }

    public void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            server.tick();
            world.tick();
        }
    }

    public static Item item(String name)
    {
        return ForgeRegistries.ITEMS.getValue(new ResourceLocation("hoverboardmod", name));
    }

    public static Block block(String name)
    {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation("hoverboardmod", name));
    }

    public static ItemStack stack(String name, int count)
    {
        return new ItemStack(item(name), count);
    }

    /** One of the thing: an ItemStack as it is, an Item, or a Block's item; null is the empty stack. */
    public static ItemStack stackOf(Object thing)
    {
        // ItemStack is checked before Item. Any other non-null type is cast to Block and throws
        // ClassCastException if it is not one.
        return thing == null ? ItemStack.field_190927_a : thing instanceof ItemStack ? (ItemStack) thing : thing instanceof Item ? new ItemStack((Item) thing) : new ItemStack((Block) thing);
    }

    /** The player holds the stack and uses it on the top of the block below pos, as a right-click would. */
    public void place(EntityPlayerMP player, ItemStack stack, BlockPos pos)
    {
        // Held first, as item use reads the stack from the player's hand.
        player.func_184611_a(EnumHand.MAIN_HAND, stack);
        // This clicks the top centre of the block below pos, so the item places at pos.
        stack.func_77973_b().func_180614_a(player, world, pos.func_177972_a(EnumFacing.DOWN), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    /** Lays bedrock under pos, so that place(player, stack, pos) puts a block at pos rather than in the air below. */
    public void floor(BlockPos pos)
    {
        // Bedrock fills the block below pos, replacing whatever was there.
        world.func_175656_a(pos.func_177972_a(EnumFacing.DOWN), Blocks.field_150357_h.func_176223_P());
    }

    /** The player right-clicks the block at pos with an empty hand. */
    public boolean rightClick(EntityPlayerMP player, BlockPos pos)
    {
        // The hand is emptied, so the click is not an item use of what was held.
        player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
        // Returns whether the block handled the click.
        return world.func_180495_p(pos).func_177230_c().func_180639_a(world, pos, world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1F, 0.5F);
    }

    /** The player places a fully charged new board item on the block below pos; returns the board spawned. */
    public EntityHoverboard board(EntityPlayerMP player, BlockPos pos)
    {
        // 1048576 is 2^20.
        return board(player, Util.setDefaultEnergyTag(stack("hoverboard", 1), 1048576), pos);
    }

    /** The player places the board item on the block below pos; returns the board last spawned. */
    public EntityHoverboard board(EntityPlayerMP player, ItemStack item, BlockPos pos)
    {
        place(player, item, pos);
        EntityHoverboard board = null;
        // If several boards exist, the last one in the world's entity list is returned. If none
        // spawned, the result is null.
        for (Entity entity : world.field_72996_f)
        {
            if (entity instanceof EntityHoverboard)
            {
                board = (EntityHoverboard) entity;
            }
        }
        return board;
    }

    /** The player right-clicks the board holding the item of that upgrade. */
    public void upgrade(EntityPlayerMP player, EntityHoverboard board, HoverboardUpgrades upgrade)
    {
        // The item's metadata is the enum ordinal, so reordering HoverboardUpgrades changes which
        // item each upgrade is.
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item("upgrade"), 1, upgrade.ordinal()));
        player.func_190775_a(board, EnumHand.MAIN_HAND);
    }

    /** The player (as the connected client) ticks or clears the option's box in the board's screen, which tells the server. */
    public static void option(EntityPlayerMP player, EntityHoverboard board, HoverboardOptions option, boolean checked)
    {
        SimpleNetworkWrapper.connectedPlayer = player;
        // The ids are sent because the server resolves the player and board from them.
        PacketDispatcher.sendToServer(new PacketDataSync(player.func_145782_y(), board.func_145782_y(), option, checked));
    }
}
