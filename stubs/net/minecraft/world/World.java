// Stand-in for Minecraft 1.12.2's net.minecraft.world.World: blocks, tile entities and entities in memory, with time, weather, light and a random; the host ticks it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.common.FMLCommonHandler;

/**
 * Made with new World(isRemote) or new World(provider, isRemote): Minecraft's World is abstract
 * and built from save handlers, which the stand-in has no use for.
 */
public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private final Map<Integer, Entity> entitiesById = new HashMap<>();
    /** Scheduled block updates: position to (block, tick due). */
    private final Map<BlockPos, Object[]> scheduledUpdates = new LinkedHashMap<>();
    /** Light levels the host has set by position; elsewhere the light comes from sky and blocks. */
    private final Map<BlockPos, Integer> lightLevels = new HashMap<>();
    private long totalTime;
    private long worldTime;
    private float rainingStrength;
    private float thunderingStrength;

    public World(boolean isRemote)
    {
        this(new WorldProvider(), isRemote);
    }

    public World(WorldProvider provider, boolean isRemote)
    {
        this.field_73011_w = provider;
        this.field_72995_K = isRemote;
    }

    /** getMinecraftServer: the running server, on the server side */
    public MinecraftServer func_73046_m()
    {
        return field_72995_K ? null : FMLCommonHandler.instance().getMinecraftServerInstance();
    }

    //**--- Blocks

    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175623_d(BlockPos pos)
    {
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        return func_180501_a(pos, state, 3);
    }

    /**
     * setBlockState: the state is stored, then the old block is told it is broken (when the block
     * changes, on the server), a tile entity that no longer fits is removed, the new block is told
     * it was added, and a block with a tile entity gets a new one when it has none. False outside
     * heights 0-255 or when nothing changes.
     */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        // Flags are ignored: no neighbour updates and nothing sent to clients, unlike Minecraft's
        // flags 1 and 2.
        if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
        {
            return false;
        }
        IBlockState old = func_180495_p(pos);
        if (old == state)
        {
            return false;
        }
        Block oldBlock = old.func_177230_c();
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a)
        {
            blocks.remove(pos);
        }
        else
        {
            blocks.put(pos, state);
        }
        if (!field_72995_K && oldBlock != block)
        {
            oldBlock.func_180663_b(this, pos, old);
        }
        TileEntity oldTileEntity = tileEntities.get(pos);
        if (oldTileEntity != null && oldTileEntity.shouldRefresh(this, pos, old, state))
        {
            this.func_175713_t(pos);
        }
        if (!field_72995_K && oldBlock != block)
        {
            block.func_176213_c(this, pos, state);
        }
        if (block.hasTileEntity(state) && tileEntities.get(pos) == null && func_180495_p(pos) == state)
        {
            TileEntity tileEntity = block.createTileEntity(this, state);
            if (tileEntity != null)
            {
                this.func_175690_a(pos, tileEntity);
            }
        }
        return true;
    }

    /** setBlockToAir */
    public boolean func_175698_g(BlockPos pos)
    {
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** getHeight */
    public int func_72800_K()
    {
        return 256;
    }

    /** scheduleUpdate: the block's updateTick runs after delay ticks if it is still there */
    public void func_175684_a(BlockPos pos, Block block, int delay)
    {
        // A new call replaces the pending one; Minecraft keeps the earlier entry for the same
        // block.
        scheduledUpdates.put(pos, new Object[] { block, totalTime + delay });
    }

    /** notifyBlockUpdate: tells clients to redraw (nothing to do here) */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags)
    {
    }

    //**--- Tile entities

    @Override
    public TileEntity func_175625_s(BlockPos pos)
    {
        return tileEntities.get(pos);
    }

    /** setTileEntity */
    public void func_175690_a(BlockPos pos, TileEntity tileEntity)
    {
        TileEntity old = tileEntities.remove(pos);
        if (old != null)
        {
            old.func_145843_s();
        }
        tileEntity.func_145834_a(this);
        tileEntity.func_174878_a(pos);
        tileEntity.func_145829_t();
        tileEntities.put(pos, tileEntity);
    }

    /** removeTileEntity */
    public void func_175713_t(BlockPos pos)
    {
        TileEntity old = tileEntities.remove(pos);
        if (old != null)
        {
            old.func_145843_s();
        }
    }

    //**--- Entities

    /** spawnEntity */
    public boolean func_72838_d(Entity entity)
    {
        // Always accepted; Minecraft returns false when a cancelled join event refuses the entity.
        field_72996_f.add(entity);
        entitiesById.put(entity.func_145782_y(), entity);
        if (entity instanceof EntityPlayer)
        {
            field_73010_i.add((EntityPlayer) entity);
        }
        return true;
    }

    /** getEntityByID */
    public Entity func_73045_a(int id)
    {
        return entitiesById.get(id);
    }

    /** getEntitiesWithinAABB */
    public <T extends Entity> List<T> func_72872_a(Class<? extends T> clazz, AxisAlignedBB box)
    {
        List<T> found = new ArrayList<>();
        for (Entity entity : field_72996_f)
        {
            if (clazz.isInstance(entity) && entity.func_174813_aQ().func_72326_a(box))
            {
                found.add(clazz.cast(entity));
            }
        }
        return found;
    }

    /** getEntitiesWithinAABBExcludingEntity */
    public List<Entity> func_72839_b(Entity excluded, AxisAlignedBB box)
    {
        List<Entity> found = func_72872_a(Entity.class, box);
        found.remove(excluded);
        return found;
    }

    /** getPlayerEntityByUUID */
    public EntityPlayer func_152378_a(UUID uuid)
    {
        for (EntityPlayer player : field_73010_i)
        {
            if (uuid.equals(player.func_110124_au()))
            {
                return player;
            }
        }
        return null;
    }

    /** updateEntity: one update of the entity (a passenger is updated through its mount) */
    public void func_72870_g(Entity entity)
    {
        // Minecraft first copies the position into the lastTick fields; that is not done here.
        ++entity.field_70173_aa;
        if (entity.func_184218_aH())
        {
            entity.func_70098_U();
        }
        else
        {
            entity.func_70071_h_();
        }
        for (Entity passenger : new ArrayList<>(entity.func_184188_bt()))
        {
            if (!passenger.field_70128_L && passenger.func_184187_bx() == entity)
            {
                this.func_72870_g(passenger);
            }
            else
            {
                passenger.func_184210_p();
            }
        }
    }

    /** createExplosion: an explosion started by the entity (unless an event cancels it) */
    public Explosion func_72876_a(Entity entity, double x, double y, double z, float strength, boolean damagesTerrain)
    {
        Explosion explosion = new Explosion(this, entity, x, y, z, strength, false, damagesTerrain);
        if (ForgeEventFactory.onExplosionStart(this, explosion))
        {
            return explosion;
        }
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    //**--- Effects (nothing to see or hear here)

    /** spawnParticle */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters)
    {
    }

    /** playSound at a position */
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    /** playSound at a point */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
    }

    /** playEvent (block breaking effects and the like) */
    public void func_180498_a(EntityPlayer player, int type, BlockPos pos, int data)
    {
    }

    //**--- Time and weather

    /** getTotalWorldTime */
    public long func_82737_E()
    {
        return totalTime;
    }

    /** getWorldTime: the time of day, which wraps at 24000 */
    public long func_72820_D()
    {
        return worldTime;
    }

    /** setWorldTime */
    public void func_72877_b(long time)
    {
        this.worldTime = time;
    }

    /** isDaytime: before dusk at 13000 of each 24000-tick day */
    public boolean func_72935_r()
    {
        // Time alone decides here; Minecraft uses sky darkness, so rain and thunder end its day
        // early.
        return worldTime % 24000L < 13000L;
    }

    /** setRainStrength: 0 (clear) to 1 */
    public void func_72894_k(float strength)
    {
        this.rainingStrength = strength;
    }

    /** setThunderStrength: 0 to 1 */
    public void func_147442_i(float strength)
    {
        this.thunderingStrength = strength;
    }

    /** isRaining */
    public boolean func_72896_J()
    {
        return rainingStrength > 0.2F;
    }

    /** isThundering */
    public boolean func_72911_I()
    {
        // Minecraft multiplies thunder by rain strength, so no rain means no thunder; not so here.
        return thunderingStrength > 0.9F;
    }

    //**--- Sky and light

    /** canSeeSky: no block other than air above the position */
    public boolean func_175710_j(BlockPos pos)
    {
        // Any block above hides the sky, glass too; Minecraft's height map skips blocks light
        // passes through.
        for (BlockPos other : blocks.keySet())
        {
            if (other.func_177958_n() == pos.func_177958_n() && other.func_177952_p() == pos.func_177952_p() && other.func_177956_o() > pos.func_177956_o())
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Sets the light level (0-15) of a position (not a Minecraft method: the stand-in does not
     * spread light, so a host makes a spot dark or bright with this).
     */
    public void setLight(BlockPos pos, int level)
    {
        lightLevels.put(pos, level);
    }

    /**
     * getLight: the level set for the position, else the brighter of the block's own light and
     * the sky's (15 under open sky by day with sky light, else 0).
     */
    public int func_175699_k(BlockPos pos)
    {
        Integer set = lightLevels.get(pos);
        if (set != null)
        {
            return set;
        }
        IBlockState state = func_180495_p(pos);
        int blockLight = state.func_177230_c().func_149750_m(state);
        int skyLight = field_73011_w.func_191066_m() && func_72935_r() && func_175710_j(pos) ? 15 : 0;
        return Math.max(blockLight, skyLight);
    }

    /** getLightBrightness: the light level as 0..1 */
    public float func_175724_o(BlockPos pos)
    {
        return func_175699_k(pos) / 15.0F;
    }

    /** getCombinedLight: the level packed as the renderer reads it */
    public int func_175626_b(BlockPos pos, int lightValue)
    {
        int level = Math.max(func_175699_k(pos), lightValue);
        // One level fills both halves here; Minecraft puts sky light high and block light low.
        // Level 15 gives 15728640 | 240.
        return level << 20 | level << 4;
    }

    //**--- The host's tick

    /**
     * One game tick (not a Minecraft method: the host calls it as the server loop would). Time
     * advances; due scheduled block updates run; every entity that rides nothing is updated (its
     * passengers with it) and dead ones are removed; every ITickable tile entity is updated.
     */
    public void tick()
    {
        totalTime++;
        worldTime++;
        for (Map.Entry<BlockPos, Object[]> due : new ArrayList<>(scheduledUpdates.entrySet()))
        {
            if ((Long) due.getValue()[1] <= totalTime && scheduledUpdates.get(due.getKey()) == due.getValue())
            {
                scheduledUpdates.remove(due.getKey());
                IBlockState state = func_180495_p(due.getKey());
                if (state.func_177230_c() == due.getValue()[0])
                {
                    state.func_177230_c().func_180650_b(this, due.getKey(), state, field_73012_v);
                }
            }
        }
        for (Entity entity : new ArrayList<>(field_72996_f))
        {
            Entity mount = entity.func_184187_bx();
            if (mount != null && !mount.field_70128_L && mount.func_184188_bt().contains(entity))
            {
                continue;
            }
            if (mount != null)
            {
                entity.func_184210_p();
            }
            if (!entity.field_70128_L)
            {
                this.func_72870_g(entity);
            }
        }
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();)
        {
            Entity entity = it.next();
            if (entity.field_70128_L)
            {
                it.remove();
                entity.func_184226_ay();
                entity.func_184210_p();
                entitiesById.remove(entity.func_145782_y());
                field_73010_i.remove(entity);
            }
        }
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values()))
        {
            if (tileEntity instanceof ITickable && !tileEntity.func_145837_r())
            {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
    }
}
