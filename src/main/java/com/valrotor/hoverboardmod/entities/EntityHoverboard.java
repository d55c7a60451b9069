/*
 * Rideable living entity that carries an inventory of up to 387 slots and runs every feature off a
 * shared budget of power and heat. Most synced state (power, heat, rockets, volley size, the
 * option and upgrade bitmasks, owner and HSB colour) lives in the entity data manager and is
 * always read back through getters; the plain fields named the same only seed the registered
 * defaults. Each func_70071_h_ call runs the feature handlers (liquids, terrain, shield, hover,
 * boost, riding, rockets, light, mining), and they add their costs to the powerUsage and
 * heatGenerated accumulators. Near the end of the update the server charges those totals through a
 * heat-dependent efficiency factor and clears them. Key presses are read on the client and sent to
 * the server as packets, the server runs the volley and boost timers and sends packets back when a
 * key is ready again, and NBT save and load keep the same values under one nested compound.
 */
package com.valrotor.hoverboardmod.entities;

import cofh.redstoneflux.api.IEnergyContainerItem;

import com.valrotor.hoverboardmod.blocks.BlockCharger;
import com.valrotor.hoverboardmod.blocks.BlockDocker;
import com.valrotor.hoverboardmod.blocks.HoverboardModBlocks;
import com.valrotor.hoverboardmod.client.audio.HoverboardAudio;
import com.valrotor.hoverboardmod.client.audio.SoundEvents;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardBase;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardBottomThrusters;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardVentsLeft;
import com.valrotor.hoverboardmod.client.model.ModelHoverboardVentsRight;
import com.valrotor.hoverboardmod.client.model.TexturedModel;
import com.valrotor.hoverboardmod.hoverboard.HoverboardOptions;
import com.valrotor.hoverboardmod.hoverboard.HoverboardUpgrades;
import com.valrotor.hoverboardmod.items.HoverboardModItems;
import com.valrotor.hoverboardmod.items.ItemRepairKit;
import com.valrotor.hoverboardmod.items.ItemUpgrade;
import com.valrotor.hoverboardmod.items.ItemWrench;
import com.valrotor.hoverboardmod.main.Config;
import com.valrotor.hoverboardmod.main.Main;
import com.valrotor.hoverboardmod.network.PacketDispatcher;
import com.valrotor.hoverboardmod.network.bidirectional.PacketDataSync;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyBoostPress;
import com.valrotor.hoverboardmod.network.bidirectional.PacketKeyRocketPress;
import com.valrotor.hoverboardmod.network.bidirectional.PacketParticle;
import com.valrotor.hoverboardmod.network.bidirectional.PacketShieldBounce;
import com.valrotor.hoverboardmod.network.client.PacketShieldSync;
import com.valrotor.hoverboardmod.network.client.PacketThrower;
import com.valrotor.hoverboardmod.network.server.PacketHoverboardControl;
import com.valrotor.hoverboardmod.tileentity.TileEntityHoverboardCharger;
import com.valrotor.hoverboardmod.util.Util;
import com.google.common.base.Optional;
import com.google.common.collect.Sets;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleCloud;
import net.minecraft.client.particle.ParticleFirework;
import net.minecraft.client.particle.ParticleSnowShovel;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityFireball;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.IInventoryChangedListener;
import net.minecraft.item.Item;
import net.minecraft.item.ItemLead;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.network.play.server.SPacketBlockBreakAnim;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.management.PreYggdrasilConverter;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3i;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Combines a rideable living entity with an inventory: items always holds 387 stacks, but
 * func_70302_i_ reports 27 or 387 depending on the storage upgrade, so every loop that stops at
 * func_70302_i_ leaves slots 27 and up alone while that upgrade is missing.
 */
public class EntityHoverboard extends EntityLiving implements IInventory, IInventoryChangedListener {
    /**
     * Movement inputs as last scaled by func_191986_a. handleHover reads forward and strafe to
     * widen its footprint during a boost, and updateColourClient reads forward to choose a
     * brightness target.
     */
    public float forward = 0.0F;
    public float strafe = 0.0F;
    public float verticle = 0.0F;
    /**
     * Synced values registered with the entity data manager; each getter reads its parameter here
     * rather than a field, so what the server writes reaches clients through the manager.
     * func_70088_a gives each one its starting value.
     */
    private static final DataParameter<Integer> ROCKET_COUNT = EntityDataManager.<Integer>func_187226_a(EntityHoverboard.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> HEAT_COUNT = EntityDataManager.<Integer>func_187226_a(EntityHoverboard.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> POWER_COUNT = EntityDataManager.<Integer>func_187226_a(EntityHoverboard.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> ROCKET_TO_SHOOT_COUNT = EntityDataManager.<Integer>func_187226_a(EntityHoverboard.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> OPTIONS = EntityDataManager.<Integer>func_187226_a(EntityHoverboard.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> UPGRADES = EntityDataManager.<Integer>func_187226_a(EntityHoverboard.class, DataSerializers.field_187192_b);
    private static final DataParameter<Optional<UUID>> OWNER = EntityDataManager.<Optional<UUID>>func_187226_a(EntityHoverboard.class, DataSerializers.field_187203_m);
    private static final DataParameter<String> OWNER_NAME = EntityDataManager.<String>func_187226_a(EntityHoverboard.class, DataSerializers.field_187194_d);
    private static final DataParameter<Float> COLOR_HUE = EntityDataManager.<Float>func_187226_a(EntityHoverboard.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> COLOR_BRIGHTNESS = EntityDataManager.<Float>func_187226_a(EntityHoverboard.class, DataSerializers.field_187193_c);
    private static final DataParameter<Float> COLOR_SATURATION = EntityDataManager.<Float>func_187226_a(EntityHoverboard.class, DataSerializers.field_187193_c);
    /**
     * Key of the single nested compound that func_70014_b writes and func_70037_a reads back.
     */
    private static final String NBT_NAME = "ExtendedHoverboard";

    // GENERAL
    public static final double MAX_HEALTH = 60.0D;
    public static final double KNOCKBACK_RESISTANCE = 0.0D;
    public static final double MOVEMENT_SPEED = 0.75D;
    public static final double MOVEMENT_SPEED_THRUSTER = 1.0D;
    public static final double MOVEMENT_SPEED_LIGHTNING = 2.0D;
    /**
     * The rocket store is clamped to 0..256 by setCurrentRockets. One ammunition item adds 16, and
     * the refill in func_70071_h_ only takes one while the store is at most 240 (256 − 16), so a
     * refill never goes past the cap.
     */
    public static final int MAX_ROCKET_COUNT = 256;
    public static final int MIN_ROCKET_COUNT = 0;
    public static final int BUNDLE_OF_ROCKETS_COUNT = 16;
    /**
     * Volley size is clamped to 0..8 by setCurrentRocketsToShoot; with the default of 2, rockets
     * fire at shoot-timer values 1 and 4 and the key is re-enabled after 40 updates.
     */
    public static final int MAX_ROCKETS_TO_SHOOT = 8;
    public static final int MIN_ROCKETS_TO_SHOOT = 0;
    public static final int DEFAULT_ROCKETS_TO_SHOOT = 2;
    /**
     * Heat saturates at 50000; reaching it sets the overheated option bit, and the bit clears once
     * heat has fallen to half, 25000.
     */
    public static final int MAX_HEAT_COUNT = 50000;
    public static final int MIN_HEAT_COUNT = 0;
    /**
     * Capacity and per-update transfer caps: getMaxPower and getMaxPowerTransfer switch from these
     * two to the UPGRADE pair when the energy_capacity upgrade is installed, giving 8388608
     * capacity and 32768 per transfer.
     */
    public static final int MAX_POWER = 1048576;
    public static final int MIN_POWER = 0;
    public static final int MAX_POWER_TRANSFER = 4096;
    public static final int MAX_POWER_UPGRADE = 8388608;
    public static final int MAX_POWER_TRANSFER_UPGRADE = 32768;
    /**
     * Heat added per server update while the named activity runs, except COOLDOWN and DEACTIVE,
     * which are subtracted. Positive totals are scaled by the efficiency factor before being
     * stored, and negative totals are applied as they are.
     */
    public static final int HEAT_USAGE_UPWARDS = 25;
    public static final int HEAT_USAGE_COOLDOWN = 100;
    public static final int HEAT_USAGE_DEACTIVE = 50;
    public static final int HEAT_USAGE_MOVEMENT = 10;
    public static final int HEAT_USAGE_ROCKETS = 100;
    public static final int HEAT_USAGE_SHIELD = 25;
    public static final int HEAT_USAGE_MINING = 40;
    public static final int HEAT_USAGE_BOOST = 625;
    public static final int HEAT_USAGE_HOVER = 5;
    /**
     * Power drawn per server update by each activity, summed into powerUsage and charged once per
     * update with the same efficiency factor. ROCKETS and MINING are charged per rocket fired and
     * per block broken, not per update.
     */
    public static final int POWER_USAGE_ROCKETS = 2097;
    public static final int POWER_USAGE_MOVEMENT = 10;
    public static final int POWER_USAGE_UPWARDS = 10;
    public static final int POWER_USAGE_SHIELD = 52;
    public static final int POWER_USAGE_MINING = 209;
    public static final int POWER_USAGE_BOOST = 209;
    public static final int POWER_USAGE_HOVER = 15;
    /**
     * A boost lasts 40 updates and the key is usable again 200 updates after the press; both
     * timers start at the press, so after a full boost the wait is another 160 updates.
     */
    private static final int BOOST_DURATION_TICKS = 40;
    private static final int BOOST_UNTIL_READY_TICKS = 200;
    // END OF GENERAL

    // SHIELD
    private static int SHIELD_SIZE = 3;
    /**
     * func_70097_a compares each incoming source against these by identity and refuses the damage
     * on a match.
     */
    private static final DamageSource[] IMMUNITIES = new DamageSource[] { DamageSource.field_76367_g, DamageSource.field_76379_h, DamageSource.field_82729_p, DamageSource.field_76368_d, DamageSource.field_76376_m, DamageSource.field_82727_n, DamageSource.field_76366_f };
    // END OF SHIELD

    // BREAKABLES
    private static final Block[] BREAKABLES = new Block[] { Blocks.field_150329_H, Blocks.field_150436_aH, Blocks.field_150395_bd, Blocks.field_150330_I, Blocks.field_150398_cm, Blocks.field_150327_N, Blocks.field_150328_O, Blocks.field_150398_cm };
    // END OF BREAKABLES

    private int options;
    /**
     * options and upgrades only supply the values func_70088_a registers; the live bitmasks are
     * always read and written through getOptions, setOptions, getUpgrades and setUpgrades.
     */
    private int upgrades;

    /**
     * Backing list for every slot. func_70037_a replaces it with a new 387-slot list before
     * loading, so a reference to the old list taken before a load no longer reflects the board.
     */
    public NonNullList<ItemStack> items;

    /**
     * Volley timers stepped on the server. rocketShootTimer decides when each rocket of a volley
     * fires and rocketReloadTimer when the rocket key is re-enabled; a client key press zeroes
     * both, and setTimerShoot and setTimerReload let other code set them.
     */
    private int rocketReloadTimer;
    private int rocketShootTimer;

    /**
     * Remaining boost updates and updates until the boost key is ready. On the server
     * boostDurationTimer moves on to -1 once the end-of-boost packet has gone out, so that packet
     * is sent only once per boost.
     */
    private int boostAvailableTimer;
    private int boostDurationTimer;

    /**
     * updateShield ignores any entity whose exact runtime class is in this set; subclasses do not
     * match, because the lookup uses getClass.
     */
    private static Set<Class<? extends Entity>> entityBlacklist = Sets.<Class<? extends Entity>>newHashSet();
    /**
     * Resolved from entity ids by setThrower and setShooter. While either one is the current
     * player rider, updateShield lets every mob and projectile through without a push.
     */
    private EntityLivingBase thrower;
    private EntityLivingBase shooter;

    // MINING
    private List<MiningBlock> miningBlocks;
    // END OF MINING

    // POWER AND HEAT
    private int powerUsage;
    /**
     * heatGenerated and powerUsage are per-update accumulators: handlers add to them during the
     * update, and the server block near the end of func_70071_h_ applies both and resets them to
     * 0. heatGenerated can go negative during cooldown, and a negative total is added to heat
     * without scaling.
     */
    private int heatGenerated;
    // END OF POWER AND HEAT

    // EFFICIENCY
    private float efficiency;
    // END OF EFFICIENCY

    // SOUNDS
    private HoverboardAudio hoverboardAudio;
    public boolean shouldPlaySound;
    /**
     * Raised on the client while a player rides; the first client update without a player rider
     * calls dismountEntity once and lowers it again.
     */
    private boolean shouldPlaySoundOnDismount;
    // END OF SOUNDS

    // POWER AND HEAT CALCS
    private int lastTick;
    /**
     * Snapshot of tick, power and heat taken every 200 client updates. powerUsageAverage and
     * heatGeneratedAverage are the per-update change across the last full window; power falling
     * from 100000 to 94000 gives 30.
     */
    private int lastTickPower;
    private int lastTickHeat;
    public float powerUsageAverage;
    public float heatGeneratedAverage;
    // END OF POWER AND HEAT CALCS

    // SHIELD
    private boolean shieldBounce;
    // END OF SHIELD

    // ROTATION
    @SideOnly(Side.CLIENT)
    public boolean isMovingForward;
    /**
     * Direction flags set by calculateRotations from the signs of forward and strafe; a positive
     * strafe counts as moving left.
     */
    @SideOnly(Side.CLIENT)
    public boolean isMovingBackward;
    @SideOnly(Side.CLIENT)
    public boolean isMovingRight;
    @SideOnly(Side.CLIENT)
    public boolean isMovingLeft;
    /**
     * Tilt angles that are written only through their setters, which clamp them.
     */
    @SideOnly(Side.CLIENT)
    private float longitudinalRotationDegrees;
    @SideOnly(Side.CLIENT)
    private float sidewaysRotationDegrees;
    /**
     * Vent offsets, also written only through clamping setters.
     */
    @SideOnly(Side.CLIENT)
    private float leftVentMovement;
    @SideOnly(Side.CLIENT)
    private float rightVentMovement;
    // END OF ROTATION

    // MODELING
    private ArrayList<TexturedModel> models;
    /**
     * Client-only model lists filled in the constructor and stepped by onUpdate each client
     * update; entry 0 of models can be replaced once by the variant base model.
     */
    private ArrayList<TexturedModel> modelsRenderPass;
    private boolean attemptVariant;
    /**
     * Random angle of 0 to 45 picked on the client for each minable block in the mining zone; the
     * last pick in an update is the value that remains.
     */
    public float pickaxeDegrees;
    // END OF MODELING

    // POWER
    private int startRF;
    // END OF POWER

    // VOODOO PARTICLE MAGICK
    @SideOnly(Side.CLIENT)
    public int seenByClientTick;
    // END OF VOODOO PARTICLE MAGICK

    // CHARGER POSITIONS
    public List<TileEntityHoverboardCharger.ChargerPos> chargers;
    // END OF CHARGER POSITION

    // COLOUR
    private float hue;
    /**
     * Client copy of the HSB colour. In dynamic mode updateColourClient animates these every
     * update; in static mode they are loaded once from the synced values. color is rebuilt from
     * them and feeds getRed, getGreen and getBlue.
     */
    private float saturation;
    private float brightness;
    /**
     * Decays by 0.01 per client update to a floor of 0.25, and is set to 0.5 while shieldBounce is
     * set.
     */
    private float colorIntensity;
    private Color color;
    /**
     * Cleared by every dynamic-colour update and by setClientColorSynced(false), so the next
     * static-mode update copies the synced colour again.
     */
    private boolean clientStaticColorSynced;
    // END OF COLOUR

    public EntityHoverboard(final World world) {
        super(world);

        this.models = new ArrayList<>();
        this.modelsRenderPass = new ArrayList<>();
        this.miningBlocks = new ArrayList<>();
        this.chargers = new ArrayList<>();
        this.attemptVariant = false;
        this.powerUsage = 0;
        this.heatGenerated = 0;
        this.efficiency = 0.0F;

        shouldPlaySound = true;
        shouldPlaySoundOnDismount = false;

        thrower = null;
        shooter = null;

        startRF = 0;

        // Default colour with hue 0, saturation 0 and brightness 0.05, giving an almost black
        // color until real values are loaded.
        hue = 0.00F;
        saturation = 0.00F;
        brightness = 0.05F;
        colorIntensity = 0.00F;

        color = Color.getHSBColor(hue, saturation, brightness);

        clientStaticColorSynced = false;

        this.boostAvailableTimer = 0;
        this.boostDurationTimer = 0;

        this.upgrades = 0;
        this.options = HoverboardOptions.canMove.value | HoverboardOptions.displayParticles.value | HoverboardOptions.canPressRocketKey.value | HoverboardOptions.canPressBoostKey.value | HoverboardOptions.privateDock.value | HoverboardOptions.privatePilot.value | HoverboardOptions.privateStorage.value;

        this.rocketReloadTimer = 0;
        this.rocketShootTimer = 0;

        // All 387 slots exist whether or not the storage upgrade is fitted; only the size
        // func_70302_i_ reports changes.
        this.items = NonNullList.func_191197_a(387, ItemStack.field_190927_a);

        this.func_70105_a(1.5F, 0.3F);
        this.field_70178_ae = true;

        this.attemptVariant = false;

        // func_189654_d follows Config.HOVERBOARD_HOVER_MODE here, in mountEntity and after
        // loading. The update loop turns it off for a board without a rider outside hover mode,
        // and for an overheated or unpowered board while func_184207_aI() is false.
        this.func_189654_d(Config.HOVERBOARD_HOVER_MODE);

        // Models are built only in this branch, so on the other side both lists stay empty and the
        // onUpdate loops in func_70071_h_ have nothing to step.
        if (world.field_72995_K) {
            this.models.add(new TexturedModel(new ModelHoverboardBase(), TexturedModel.TEXTURE_HOVERBOARD_BASE, false, false));
            this.models.add(new TexturedModel(new ModelHoverboardVentsRight(), TexturedModel.TEXTURE_VENTS, false, false));
            this.models.add(new TexturedModel(new ModelHoverboardVentsLeft(), TexturedModel.TEXTURE_VENTS, false, false));

            this.modelsRenderPass.add(new TexturedModel(new ModelHoverboardBase(), 1, true, true, "lights", (byte) 0x35));
            this.modelsRenderPass.add(new TexturedModel(new ModelHoverboardBottomThrusters(), TexturedModel.TEXTURE_BOTTOM_THRUSTERS, true, true));

            this.seenByClientTick = 0;
        }

        // Created on every side, but playRidingSounds, playOverheatSound and playBoostSounds are
        // each called only from client branches.
        this.hoverboardAudio = new HoverboardAudio(this);
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();

        this.options = HoverboardOptions.canMove.value | HoverboardOptions.displayParticles.value | HoverboardOptions.canPressRocketKey.value | HoverboardOptions.canPressBoostKey.value | HoverboardOptions.privateDock.value | HoverboardOptions.privatePilot.value | HoverboardOptions.privateStorage.value;
        this.upgrades = 0;

        // Registers each synced parameter with its default: no rockets or heat, power from
        // startRF, the default volley size, the option mask just built, no upgrades, an absent
        // owner and an empty owner name.
        this.field_70180_af.func_187214_a(ROCKET_COUNT, 0);
        this.field_70180_af.func_187214_a(HEAT_COUNT, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(POWER_COUNT, Integer.valueOf(this.startRF));
        this.field_70180_af.func_187214_a(ROCKET_TO_SHOOT_COUNT, Integer.valueOf(DEFAULT_ROCKETS_TO_SHOOT));
        this.field_70180_af.func_187214_a(OPTIONS, Integer.valueOf(this.options));
        this.field_70180_af.func_187214_a(UPGRADES, Integer.valueOf(this.upgrades));
        this.field_70180_af.func_187214_a(OWNER, Optional.<UUID>absent());
        this.field_70180_af.func_187214_a(OWNER_NAME, "");
        // The colour defaults are taken from the hue, brightness and saturation fields as they
        // stand at the moment this method runs.
        this.field_70180_af.func_187214_a(COLOR_HUE, Float.valueOf(this.hue));
        this.field_70180_af.func_187214_a(COLOR_BRIGHTNESS, Float.valueOf(this.brightness));
        this.field_70180_af.func_187214_a(COLOR_SATURATION, Float.valueOf(this.saturation));
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();

        // Floored block coordinates of the board; most checks in this update use this one position
        // or offsets from it.
        final BlockPos blockPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
        this.field_70143_R = 0.0F;

        // Client visuals first: heat and low-health particles, then colour. In static colour mode
        // the intensity still decays and the synced HSB is copied once; otherwise
        // updateColourClient animates it.
        if (this.field_70170_p.field_72995_K) {
            spawnHeatParticles();
            spawnLowHealthParticles();

            if (getStaticColorMode()) {
                if (!this.getShieldBounce()) {
                    if (colorIntensity > 0.25F) {
                        colorIntensity -= 0.01F;
                    } else {
                        colorIntensity = 0.25F;
                    }
                } else {
                    colorIntensity = 0.5F;
                }

                // The copy happens only while clientStaticColorSynced is false, so a later change
                // to the synced colour only shows after setClientColorSynced(false).
                if (!clientStaticColorSynced) {
                    this.hue = this.getColorHue();
                    this.brightness = this.getColorBrightness();
                    this.saturation = this.getColorSaturation();
                    this.color = Color.getHSBColor(hue, saturation, brightness);
                    this.clientStaticColorSynced = true;
                }
            } else {
                updateColourClient(blockPos);
            }
        }

        // Runs every update and before the riding logic, so liquid damage, heat and motion damping
        // apply first and the riding code below can still overwrite field_70181_x.
        handleLiquids(blockPos);

        // Server-only terrain damage: a block at the board's position that is in BREAKABLES or is
        // any BlockBush is broken with the same event, drop and removal calls handleMiningMode
        // uses. The event data packs the block id together with its metadata shifted left by 12
        // bits.
        if (!this.field_70170_p.field_72995_K && Config.HOVERBOARD_TERRAIN_DAMAGE) {
            final IBlockState blockState = this.field_70170_p.func_180495_p(blockPos);

            for (final Block breakable : BREAKABLES) {
                if (blockState.func_177230_c() == breakable || blockState.func_177230_c() instanceof BlockBush) {
                    this.field_70170_p.func_180498_a((EntityPlayer)null, 2001, blockPos, Block.func_149682_b(blockState.func_177230_c()) + (blockState.func_177230_c().func_176201_c(blockState) << 12));
                    blockState.func_177230_c().func_176226_b(this.field_70170_p, blockPos, blockState, 0);
                    this.field_70170_p.func_175698_g(blockPos);

                    // Only one position is checked, so one match ends the loop; the BlockBush test
                    // sits inside the loop and so already matches on the first pass.
                    break;
                }
            }
        }

        // The shield needs its option bit, Config.ALLOW_SHIELD, power, no overheat and the shield
        // upgrade. updateShield then runs on both sides, though only the server charges its cost.
        if (this.getShield() && Config.ALLOW_SHIELD && !this.getOverheated() && this.hasPower() && this.hasUpgrade(HoverboardUpgrades.shield)) {
            updateShield();
        }

        // In hover mode, with power, no overheat and func_184207_aI() false, field_70181_x is held
        // at 0 every update; the server charges hover costs only while the block below is not
        // solid.
        if (getHoverMode() && hasPower() && !getOverheated() && !this.func_184207_aI()) {
            if (this.field_70170_p.field_72995_K) {
                spawnHoverParticles();
            }

            this.field_70181_x = 0;

            if (!this.field_70170_p.field_72995_K && !getOverheated() && hasPower() && !this.field_70170_p.func_180495_p(blockPos.func_177982_a(0, -1, 0)).func_185904_a().func_76220_a()) {
                heatGenerated += HEAT_USAGE_HOVER;
                powerUsage += POWER_USAGE_HOVER;
            }
        }

        // Runs every update whether or not anyone rides, so a boost already started keeps counting
        // down, pushing and costing after the rider has left.
        handleBoost();

        // creative reflects only a player rider's field_75098_d flag; without a player rider it
        // stays false, so power and heat are always charged.
        boolean creative = false;

        if (this.isBeingRiddenByPlayer()) {
            final EntityPlayer rider = this.getPlayerRiding();
            creative = rider.field_71075_bZ.field_75098_d;

            // A powered, non-overheated player rider costs the hover rate on the server every
            // update, even with no movement input.
            if (!getOverheated() && hasPower() && !this.field_70170_p.field_72995_K) {
                heatGenerated += HEAT_USAGE_HOVER;
                powerUsage += POWER_USAGE_HOVER;
            }

            if (this.field_70170_p.field_72995_K && !shouldPlaySoundOnDismount) {
                shouldPlaySoundOnDismount = true;
            }

            if (this.field_70170_p.field_72995_K && !Main.KEY_DOWN_PRESSED) {
                spawnHoverParticles();
            }

            // Vertical control for a player rider. Outside liquid, with func_175710_j true, not
            // creative, not in mining or hover mode and field_71093_bK not -1, the board either
            // bobs or calls handleHover. When the sky test, creative, either mode or
            // field_71093_bK fails, field_70181_x is zeroed instead. In liquid with all other
            // tests passing, neither branch runs and the value from handleLiquids stands.
            if (!this.field_70170_p.func_180495_p(blockPos).func_185904_a().func_76224_d() && this.field_70170_p.func_175710_j(blockPos) && !creative && !getMiningMode() && !getHoverMode() && this.field_71093_bK != -1) {
                if (!Config.HOVERBOARD_HOVER_MODE) {
                    // A cosine of field_70173_aa × 0.1 − π with amplitude 0.025, repeating about
                    // every 63 updates.
                    this.field_70181_x = MathHelper.func_76134_b((float) this.field_70173_aa * 0.1F - (float)Math.PI) * 0.025F;
                } else {
                    handleHover(blockPos);
                }
            } else if (!this.field_70170_p.func_175710_j(blockPos) || creative || getMiningMode() || getHoverMode() || this.field_71093_bK == -1) {
                this.field_70181_x = 0;
            }

            // Item collection needs Config.ALLOW_COLLECT_ITEMS, the option bit, power and the
            // item_collection upgrade. suckItems moves items on both sides; only the final move
            // into a slot is server-only.
            if (Config.ALLOW_COLLECT_ITEMS && this.getCollectItems() && this.hasPower() && this.hasUpgrade(HoverboardUpgrades.item_collection)) {
                suckItems(rider);
            }

            // The up key is checked only for the local player, below func_72800_K, with movement
            // allowed, power and no overheat; the request goes to the server as
            // PacketHoverboardControl(true) when the block func_177963_a reaches with an offset of
            // 2.5 (2.2 in mining mode) is not solid.
            if (this.field_70170_p.field_72995_K) {
                hoverboardAudio.playRidingSounds(rider);

                if (Main.KEY_UP_PRESSED && this.field_70163_u < this.field_70170_p.func_72800_K() && this.getCanMove() && !getOverheated() && this.hasPower() && rider == Minecraft.func_71410_x().field_71439_g) {
                    final float yOffset = (getMiningMode()) ? 2.2F : 2.5F;
                    final IBlockState blockStateAbove = this.field_70170_p.func_180495_p(blockPos.func_177963_a(0.0D, yOffset, 0.0D));

                    if (!blockStateAbove.func_185904_a().func_76220_a()) {
                        PacketDispatcher.sendToServer(new PacketHoverboardControl(true));
                    }
                }

                // The down key sends PacketHoverboardControl(false) for the local player whenever
                // movement is allowed and the board is not overheated; unlike the up key, power is
                // not checked here.
                if (Main.KEY_DOWN_PRESSED && this.getCanMove() && !getOverheated() && rider == Minecraft.func_71410_x().field_71439_g) {
                    PacketDispatcher.sendToServer(new PacketHoverboardControl(false));
                    spawnParticles();
                }
            }

            // Rockets, light and mining run only for a player rider, and each checks its own
            // upgrade before acting.
            handleRockets(rider, blockPos);
            handleLightSource(blockPos);
            handleMiningMode(rider);
        } else {
            // A board without a player rider that is outside hover mode sheds 50 heat per server
            // update unless overheated; while overheated the 100-per-update cooldown below applies
            // instead.
            if (!this.field_70170_p.field_72995_K && !getHoverMode() && !getOverheated()) {
                heatGenerated -= HEAT_USAGE_DEACTIVE;
            }

            if (!this.field_70170_p.field_72995_K && this.func_189652_ae() && Config.HOVERBOARD_HOVER_MODE && !getHoverMode()) {
                this.func_189654_d(false);
            }

            // The client flag set while riding is lowered here after calling dismountEntity once.
            if (this.field_70170_p.field_72995_K && shouldPlaySoundOnDismount) {
                dismountEntity();
                shouldPlaySoundOnDismount = false;
            }
        }

        // Below -64 the board is removed through func_174812_G.
        if (this.field_70163_u < -64.0D) {
            this.func_174812_G();
        }

        // This only runs above 256, where field_70163_u − 64 always exceeds 2, so exactly 2 is
        // subtracted from field_70181_x each update.
        if (this.field_70163_u > 256.0D) {
            this.field_70181_x -= this.field_70163_u - 64.0D > 2.0D ? 2.0D : this.field_70163_u - 64.0D;
        }

        // setCurrentHeat clamps at 50000, so this test fires exactly at the cap. The client
        // overheat sound is skipped while the board stands in either block handleLiquids heats
        // with (field_150353_l or field_150356_k).
        if (getCurrentHeat() >= MAX_HEAT_COUNT) {
            setOverheated(true);
            if (this.field_70170_p.func_180495_p(blockPos).func_177230_c() != Blocks.field_150353_l && this.field_70170_p.func_180495_p(blockPos).func_177230_c() != Blocks.field_150356_k && this.field_70170_p.field_72995_K) {
                hoverboardAudio.playOverheatSound(null);
            }
        }

        // While overheated, movement is locked, field_70181_x drops by 0.75 per update when
        // field_70122_E is false and func_184207_aI() is true, and the server removes 100 heat per
        // update. From the 50000 cap that reaches the 25000 release point after 250 updates if
        // nothing else adds heat; the board then plays both sounds and re-enables movement.
        if (getOverheated()) {
            setCanMove(false);
            if (Config.HOVERBOARD_HOVER_MODE && this.func_189652_ae() && !this.func_184207_aI()) {
                this.func_189654_d(false);
            }
            if (!this.field_70122_E && this.func_184207_aI()) {
                this.field_70181_x -= 0.75D;
            }
            if (!this.field_70170_p.field_72995_K) {
                heatGenerated -= HEAT_USAGE_COOLDOWN;
            }
            if (getCurrentHeat() <= MAX_HEAT_COUNT / 2) {
                setOverheated(false);
                this.field_70170_p.func_184133_a((EntityPlayer)null, blockPos, SoundEvents.HOVERBOARD_REBOOT, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                this.field_70170_p.func_184133_a((EntityPlayer)null, blockPos, SoundEvents.HOVERBOARD_FUNCTIONAL, SoundCategory.NEUTRAL, 1.0F, 1.0F);
                setCanMove(true);
            }
        }

        // With no power the same lock and sinking apply. Movement comes back on the first update
        // that has power and no overheat.
        if (!this.hasPower()) {
            setCanMove(false);
            if (Config.HOVERBOARD_HOVER_MODE && this.func_189652_ae() && !this.func_184207_aI()) {
                this.func_189654_d(false);
            }
            if (!this.field_70122_E && this.func_184207_aI()) {
                this.field_70181_x -= 0.75D;
            }
        } else if (this.hasPower() && !getOverheated() && !getCanMove()) {
            setCanMove(true);
        }

        // The server draws energy from an IEnergyContainerItem in slot 0: it asks for the smaller
        // of the free capacity and the transfer cap, simulates the extraction, and then extracts
        // for real. With 1000000 of 1048576 stored there is room for 48576, so 4096 is requested.
        if (!this.field_70170_p.field_72995_K && !func_70301_a(0).func_190926_b() && this.items.get(0).func_77973_b() instanceof IEnergyContainerItem) {
            final int maxEnergyReceived = Math.min(getMaxPower() - getCurrentPower(), getMaxPowerTransfer());
            final IEnergyContainerItem energyContainerItem = (IEnergyContainerItem)this.items.get(0).func_77973_b();
            final int extract = energyContainerItem.extractEnergy(this.items.get(0), maxEnergyReceived, true);

            // An item reporting more than was asked for is held to the requested amount, so
            // addPower never gets more than the free room or the transfer cap.
            if (extract > maxEnergyReceived) {
                energyContainerItem.extractEnergy(this.items.get(0), maxEnergyReceived, false);
                addPower(maxEnergyReceived);
            } else {
                energyContainerItem.extractEnergy(this.items.get(0), extract, false);
                addPower(extract);
            }
        }

        // With the rocket upgrade, one rocket_ammunition item in slot 1 is turned into 16 rockets
        // per update while the store is at most 240.
        if (hasUpgrade(HoverboardUpgrades.rocket) && !func_70301_a(1).func_190926_b() && this.func_70301_a(1).func_77973_b() == HoverboardModItems.rocket_ammunition && getCurrentRockets() <= (MAX_ROCKET_COUNT - BUNDLE_OF_ROCKETS_COUNT)) {
            this.func_70301_a(1).func_190918_g(1);

            if (this.func_70301_a(1).func_190916_E() <= 0) {
                this.func_70299_a(1, ItemStack.field_190927_a);
            }

            addRockets(BUNDLE_OF_ROCKETS_COUNT);
        }

        if (this.field_70170_p.field_72995_K) {
            for (final TexturedModel modelTexture : this.models) {
                modelTexture.onUpdate();
            }
            for (final TexturedModel modelTexture : this.modelsRenderPass) {
                modelTexture.onUpdate();
            }
        }

        // efficiency is a rational function of heat, recomputed every update on both sides. At 0
        // heat it is about 69.59 with the efficiency upgrade and 17.73 without; at 25000 heat it
        // is about 90.1 with the upgrade and 65.1 without. Costs are later multiplied by (100 −
        // efficiency) × 0.01 + 1, about 1.30 and 1.82 at 0 heat.
        if (hasUpgrade(HoverboardUpgrades.efficiency)) {
            this.efficiency = (float)((69.59071681 - 0.00099662 * getCurrentHeat()) / (1.0 - 0.0000256417459 * getCurrentHeat() + 0.000000000218881246 * Math.pow(getCurrentHeat(), 2)));
        } else {
            this.efficiency = (float)((17.72536396 - 0.00011927 * getCurrentHeat()) / (1.0 - 0.0000493418749 * getCurrentHeat() + 0.000000000735856896 * Math.pow(getCurrentHeat(), 2)));
        }

        if (!this.field_70170_p.field_72995_K) {
            if (!creative) {
                // Power is charged unless a creative player rides; powerUsage is cleared either
                // way. At 0 heat a rider's 15 hover units become round(15 × 1.8227) = 27 without
                // the efficiency upgrade and round(15 × 1.3041) = 20 with it.
                setCurrentPower(getCurrentPower() - Math.round(powerUsage * (((100.0F - efficiency) * 0.01F) + 1.0F)));
            }

            powerUsage = 0;

            if (hasUpgrade(HoverboardUpgrades.cooling) && !getOverheated()) {
                // With the cooling upgrade, generation above 60% heat (30000) collapses to 2 per
                // update. Otherwise positive generation is scaled by 0.25, and a cooldown is left
                // whole. Updates that are boosting, or that sit
                // inside a rocket volley, are exempt from the collapse: shots fire at timer values
                // 1, 4, 7 ..., so a timer above count * 3 + 1, or exactly 0, means no volley is
                // running.
                if (getCurrentHeat() > (MAX_HEAT_COUNT * 0.6) && heatGenerated > 1 && boostDurationTimer <= 0 && (rocketShootTimer > (getCurrentRocketsToShoot() * 3) + 1 || rocketShootTimer == 0)) {
                    heatGenerated = 2;
                } else if (heatGenerated > 0) {
                    heatGenerated = MathHelper.func_76141_d(heatGenerated * 0.25F);
                }
            }

            // When field_71093_bK is -1 the generated heat doubles, with the same boost and volley
            // exemptions as the cooling collapse. This runs after cooling, so a collapsed 2
            // becomes 4.
            if (this.field_71093_bK == -1 && heatGenerated > 1 && boostDurationTimer <= 0 && (rocketShootTimer > (getCurrentRocketsToShoot() * 3) + 1 || rocketShootTimer == 0)) {
                heatGenerated *= 2;
            }

            // Heat is applied even for a creative rider once overheated, so the cooldown still
            // runs. A rider moving without upgrades generates 5 + 10 = 15 per update, stored as
            // round(15 × 1.8227) = 27 at 0 heat.
            if (!creative || getOverheated()) {
                setCurrentHeat(getCurrentHeat() + (heatGenerated > 0 ? Math.round(heatGenerated * (((100.0F - efficiency)  * 0.01F) + 1.0F)) : heatGenerated));
            }

            heatGenerated = 0;
        }


        if (this.field_70170_p.field_72995_K) {
            // The first window is skipped while lastTick is still 0. After that, each exact
            // 200-update boundary averages only a fall in power and a rise in heat; a charge or a
            // cooldown over the window reports 0.
            if (this.field_70173_aa == this.lastTick + 200 && this.lastTick != 0) {
                if (lastTickPower > this.getCurrentPower()) {
                    this.powerUsageAverage = (lastTickPower - this.getCurrentPower()) / 200.0F;
                } else {
                    powerUsageAverage = 0.0F;
                }

                if (this.getCurrentHeat() > lastTickHeat) {
                    this.heatGeneratedAverage = (this.getCurrentHeat() - lastTickHeat) / 200.0F;
                } else {
                    heatGeneratedAverage = 0.0F;
                }
            }

            if (this.field_70173_aa >= this.lastTick + 200) {
                this.lastTick = this.field_70173_aa;
                this.lastTickPower = this.getCurrentPower();
                this.lastTickHeat = this.getCurrentHeat();
            }

            // The client drops charger entries more than 5 blocks away (squared distance over 25)
            // or whose block is no longer a BlockCharger.
            for (int i = 0; i < chargers.size(); i++) {
                if (chargers.get(i).distanceSq(blockPos) > 25.0D || !(field_70170_p.func_180495_p(chargers.get(i).toBlockPos()).func_177230_c() instanceof BlockCharger)) {
                    chargers.remove(i);
                }
            }
        }

        // One-time client check: an owner name equal to the literal tested here replaces entry 0
        // of models with the variant base texture.
        if (this.field_70170_p.field_72995_K && !attemptVariant) {
            if (getOwnerName() != null && !getOwnerName().equals("") && "SampleOwner".equals(getOwnerName())) {
                models.set(0, new TexturedModel(new ModelHoverboardBase(), TexturedModel.TEXTURE_HOVERBOARD_BASE_VARIANT, false, false));
            }

            attemptVariant = true;
        }
    }

    @Override
    public void func_191986_a(final float strafe, final float vertical, final float forward) {
        // Player-ridden path; func_82171_bF always returns true here. The board takes the rider's
        // yaw and half of the rider's pitch, and both body and head angles follow that yaw.
        if (this.isBeingRiddenByPlayer() && func_82171_bF()) {
            final EntityPlayer rider = this.getPlayerRiding();

            this.field_70177_z = rider.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = rider.field_70125_A * 0.5F;
            func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70761_aq;

            this.forward = forward;
            this.strafe = strafe;

            // When movement is allowed the rider's inputs replace the passed ones. Strafe is
            // scaled by 0.7 with the thruster upgrade or 0.4 without, and both axes are quartered
            // while field_70122_E is set: full forward and strafe with thrusters on the ground
            // give 0.25 and 0.175.
            if (getCanMove()) {
                this.strafe = rider.field_70702_br * (this.hasUpgrade(HoverboardUpgrades.thruster) ? (float)0.7 : (float)0.4);
                this.forward = rider.field_191988_bg;

                if (this.field_70122_E) {
                    this.forward *= 0.25F;
                    this.strafe *= 0.25F;
                }
            }

            // Zero or backward input is scaled by 0.2, so full reverse gives -0.2, or -0.05 after
            // the ground quartering.
            if (this.forward <= 0.0F) {
                this.forward *= 0.2F;
            }

            if (this.field_70170_p.field_72995_K) {
                calculateRotations();
            }

            // With no input the client shows idle particles. Any input costs 10 power and 10 heat
            // unless the rider is creative, and forward motion makes the client send a particle
            // packet.
            if ((this.forward == 0.0F && this.strafe == 0.0F)) {
                if (this.field_70170_p.field_72995_K && getCanMove()) {
                    spawnParticles();
                    this.spawnSuctionParticles(true);
                }
            } else {
                if (this.field_70170_p.field_72995_K && this.getCanMove() && this.forward > 0 && !this.func_82150_aj()) {
                    PacketDispatcher.sendToServer(new PacketParticle(this.func_145782_y(), (byte) 0, false));
                }

                if (!rider.field_71075_bZ.field_75098_d) {
                    powerUsage += POWER_USAGE_MOVEMENT;
                    heatGenerated += HEAT_USAGE_MOVEMENT;
                }
            }

            // Only the server applies the movement attribute as speed and calls the superclass
            // with the scaled inputs; the ridden client never calls the superclass here.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = this.func_70689_ay() * 0.1F;
            if (!this.field_70170_p.field_72995_K) {
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_191986_a(this.strafe, vertical, this.forward);
            }
        } else {
            // Without a player rider the passed inputs go straight to the superclass, with
            // field_70747_aH fixed at 0.02.
            this.forward = forward;
            this.strafe = strafe;

            if (this.field_70170_p.field_72995_K) {
                calculateRotations();
            }

            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_191986_a(strafe, vertical, forward);
        }
    }

    @Override
    public boolean func_70072_I() {
        return false;
    }

    /**
     * Server-side liquid effects at the board's own block. field_150355_j and field_150358_i deal
     * a twentieth of max health (3 of 60) unless a creative player rides or the aquatic upgrade is
     * fitted, and always remove 500 heat. field_150353_l and field_150356_k deal a tenth (6) and
     * add 500 heat, or 100 with aquatic, and skip damage for a creative rider.
     */
    private void handleLiquids(final BlockPos blockPos) {
        if (!this.field_70170_p.field_72995_K) {
            if (this.field_70170_p.func_180495_p(blockPos).func_177230_c() == Blocks.field_150355_j || this.field_70170_p.func_180495_p(blockPos).func_177230_c() == Blocks.field_150358_i) {
                if (this.isBeingRiddenByPlayer()) {
                    final EntityPlayer rider = this.getPlayerRiding();

                    if (!rider.field_71075_bZ.field_75098_d && !this.hasUpgrade(HoverboardUpgrades.aquatic)) {
                        this.func_70097_a(DamageSource.field_76369_e, this.func_110138_aP() / 20.0F);
                    }
                } else {
                    if (!this.hasUpgrade(HoverboardUpgrades.aquatic)) {
                        this.func_70097_a(DamageSource.field_76369_e, this.func_110138_aP() / 20.0F);
                    }
                }

                this.setCurrentHeat(getCurrentHeat() - (MAX_HEAT_COUNT / 100));
            }
            if (this.field_70170_p.func_180495_p(blockPos).func_177230_c() == Blocks.field_150353_l || this.field_70170_p.func_180495_p(blockPos).func_177230_c() == Blocks.field_150356_k) {
                if (this.isBeingRiddenByPlayer()) {
                    final EntityPlayer rider = this.getPlayerRiding();

                    if (!rider.field_71075_bZ.field_75098_d) {
                        // With a player rider the aquatic upgrade lowers this damage to a
                        // thirtieth, 2 of 60 health.
                        this.func_70097_a(DamageSource.field_76371_c, this.func_110138_aP() / (this.hasUpgrade(HoverboardUpgrades.aquatic) ? 30 : 10));
                    }
                } else {
                    // Without a player rider the tenth applies even when the aquatic upgrade is
                    // fitted.
                    this.func_70097_a(DamageSource.field_76371_c, this.func_110138_aP() / 10.0F);
                }

                this.setCurrentHeat(getCurrentHeat() + (MAX_HEAT_COUNT / (this.hasUpgrade(HoverboardUpgrades.aquatic) ? 500 : 100)));
            }

            // Any BlockLiquid damps field_70159_w and field_70179_y to 0.75 of their value with
            // aquatic or 0.2 without. field_70181_x becomes 0 with aquatic and 0.15 without, but
            // 0.15 whenever func_184207_aI() is false.
            if (this.field_70170_p.func_180495_p(blockPos).func_177230_c() instanceof BlockLiquid) {
                this.field_70159_w *= this.hasUpgrade(HoverboardUpgrades.aquatic) ? 0.75D : 0.2F;
                this.field_70181_x = this.hasUpgrade(HoverboardUpgrades.aquatic) ? 0.0D : 0.15F;

                if(!this.func_184207_aI()) this.field_70181_x = 0.15F;

                this.field_70179_y *= this.hasUpgrade(HoverboardUpgrades.aquatic) ? 0.75D : 0.2F;
            }
        }
    }

    @Override
    public void func_70014_b(final NBTTagCompound compound) {
        super.func_70014_b(compound);

        final NBTTagCompound nbt = new NBTTagCompound();

        // OwnerName prefers the synced name, then the name of the owner entity if one is found,
        // else an empty string. OwnerUUID is written as text and is empty when there is no owner.
        if (this.getOwnerName() != null && !this.getOwnerName().equals("")) {
            nbt.func_74778_a("OwnerName", this.getOwnerName());
        } else if (this.getOwnerEntity() == null) {
            nbt.func_74778_a("OwnerName", "");
        } else {
            nbt.func_74778_a("OwnerName", this.getOwnerEntity().func_70005_c_());
        }
        if (this.getOwnerUUID() == null) {
            nbt.func_74778_a("OwnerUUID", "");
        } else {
            nbt.func_74778_a("OwnerUUID", this.getOwnerUUID().toString());
        }

        nbt.func_74776_a("ColorSaturation", this.getColorSaturation());
        nbt.func_74776_a("ColorBrightness", this.getColorBrightness());
        nbt.func_74776_a("ColorHue", this.getColorHue());
        nbt.func_74768_a("Upgrades", this.getUpgrades());
        nbt.func_74768_a("Options", this.getOptions());
        nbt.func_74768_a("RocketsToShoot", this.getCurrentRocketsToShoot());
        nbt.func_74768_a("CurrentRockets", this.getCurrentRockets());
        nbt.func_74768_a("CurrentHeat", this.getCurrentHeat());
        nbt.func_74768_a("CurrentPower", this.getCurrentPower());

        // Util.saveAllItems is given the whole 387-slot list, so slots beyond the reported size
        // are saved too.
        Util.saveAllItems(nbt, this.items, true);

        compound.func_74782_a(NBT_NAME, nbt);
    }

    @Override
    public void func_70037_a(final NBTTagCompound compound) {
        super.func_70037_a(compound);

        // Without a compound under NBT_NAME the load ends here and every default from func_70088_a
        // stays.
        final NBTTagCompound properties = (NBTTagCompound) compound.func_74781_a(NBT_NAME);
        if (properties == null) {
            return;
        }

        if (properties.func_74764_b("OwnerName")) {
            this.setOwnerName(properties.func_74779_i("OwnerName"));
        }

        String uuidString;
        // An OwnerUUID entry of type 8 is used as stored; otherwise an Owner entry is passed
        // through PreYggdrasilConverter. An empty result leaves the owner absent, while a
        // malformed non-empty string makes UUID.fromString throw.
        if (properties.func_150297_b("OwnerUUID", 8)) {
            uuidString = properties.func_74779_i("OwnerUUID");
        } else {
            final String oldOwner = properties.func_74779_i("Owner");
            uuidString = PreYggdrasilConverter.func_187473_a(this.func_184102_h(), oldOwner);
        }
        if (!uuidString.isEmpty()) {
            this.setOwner(UUID.fromString(uuidString));
        }

        // Upgrades are restored before power because setCurrentPower clamps to getMaxPower, which
        // depends on energy_capacity; in the other order a stored 2000000 would be cut to 1048576.
        // Options brings back every bit, including overheated and both key-ready bits.
        this.setUpgrades(properties.func_74762_e("Upgrades"));
        this.setOptions(properties.func_74762_e("Options"));
        this.setCurrentRocketsToShoot(properties.func_74762_e("RocketsToShoot"));
        this.setCurrentRockets(properties.func_74762_e("CurrentRockets"));
        this.setCurrentHeat(properties.func_74762_e("CurrentHeat"));
        this.setCurrentPower(properties.func_74762_e("CurrentPower"));
        this.setColorSaturation(properties.func_74760_g("ColorSaturation"));
        this.setColorBrightness(properties.func_74760_g("ColorBrightness"));
        this.setColorHue(properties.func_74760_g("ColorHue"));

        // If the attribute map has an instance named Speed, the movement attribute's base becomes
        // a quarter of that instance's base.
        final IAttributeInstance speedAttribute = this.func_110140_aT().func_111152_a("Speed");
        if (speedAttribute != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(speedAttribute.func_111125_b() * 0.25D);
        }

        // A new 387-slot list replaces items before the saved stacks are loaded into it.
        this.items = NonNullList.func_191197_a(387, ItemStack.field_190927_a);
        Util.loadAllItems(properties, this.items);

        this.func_189654_d(Config.HOVERBOARD_HOVER_MODE);
    }

    @Override
    protected void func_110147_ax() {
        // Registers the attributes this entity uses, then sets their bases from MAX_HEALTH,
        // KNOCKBACK_RESISTANCE and MOVEMENT_SPEED, 4.5 for SWIM_SPEED and 0 for the others.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(0.0D);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_189429_h);
        this.func_110140_aT().func_111150_b(SWIM_SPEED);

        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(MAX_HEALTH);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(KNOCKBACK_RESISTANCE);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVEMENT_SPEED);
        this.func_110148_a(SWIM_SPEED).func_111128_a(4.5F);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
        this.func_110148_a(SharedMonsterAttributes.field_189429_h).func_111128_a(0.0D);
    }

    @Override
    public boolean func_70097_a(final DamageSource damageSource, final float amount) {
        // Identity comparison: a source equal to one of the IMMUNITIES entries is refused before
        // anything else is checked.
        for (final DamageSource immunity : IMMUNITIES) {
            if (damageSource == immunity) {
                return false;
            }
        }

        // Damage whose func_76346_g equals the first entity in func_184188_bt is also refused;
        // every other source goes to the superclass.
        if (this.func_184207_aI() && this.getEntityRiding().equals(damageSource.func_76346_g())) {
            return false;
        }

        return super.func_70097_a(damageSource, amount);
    }

    @Override
    protected void func_70665_d(final DamageSource damageSource, final float damageAmount) {
        // Sources for which func_82725_o() is true are dropped before any damage is applied.
        if (!damageSource.func_82725_o()) {
            super.func_70665_d(damageSource, damageAmount);
        }
    }

    @Override
    public boolean func_70104_M() {
        return !func_184207_aI();
    }

    @Override
    public boolean shouldDismountInWater(final Entity rider) {
        // A player rider stays on when creative or when the aquatic upgrade is fitted. Any other
        // player, and any non-player rider, is dismounted, and hover mode is switched off first.
        if (rider instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) rider;

            if (!player.field_71075_bZ.field_75098_d && !this.hasUpgrade(HoverboardUpgrades.aquatic)) {
                this.setHoverMode(false);
                return true;
            }
            return false;
        }

        this.setHoverMode(false);
        return true;
    }

    /**
     * Empty override, so the superclass handling for this call never runs.
     */
    @Override
    public void func_180430_e(final float distance, final float damageMultiplier) {
    }

    @Override
    public boolean func_70601_bi() {
        return false;
    }

    @Override
    public int func_70641_bl() {
        return 0;
    }

    @Override
    public boolean func_184645_a(final EntityPlayer player, final EnumHand hand) {
        final ItemStack currentHeldItem = player.field_71071_by.func_70448_g();

        // With func_70093_af() true the storage GUI is opened, only for the UUID owner when
        // private storage is set.
        if (player.func_70093_af()) {
            if (this.getPrivateStorage()) {
                if (this.getOwnerUUID() != null && this.getOwnerUUID().equals(player.func_110124_au())) {
                    this.openGUI(player);
                    return true;
                }
            } else {
                this.openGUI(player);
            }
        } else {
            // A wrench, upgrade, repair kit or lead in hand makes this return false before
            // mounting is considered.
            if (!currentHeldItem.func_190926_b() && (currentHeldItem.func_77973_b() instanceof ItemWrench || currentHeldItem.func_77973_b() instanceof ItemUpgrade || currentHeldItem.func_77973_b() instanceof ItemRepairKit || currentHeldItem.func_77973_b() instanceof ItemLead)) {
                return false;
            }

            // Mounting needs func_184207_aI() false; with private pilot set only the UUID owner
            // may mount, and mountEntity checks this again.
            if (!this.func_184207_aI()) {
                if (!this.getPrivatePilot()) {
                    this.mountEntity(player);
                    return true;
                } else if (this.getOwnerUUID() != null && this.getOwnerUUID().equals(player.func_110124_au())) {
                    this.mountEntity(player);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Re-checks the private pilot rule, restores func_189654_d from the config, turns the player
     * to the board's yaw and pitch and marks the sounds to play. The server plays the mount sound
     * only when powered and makes the player ride; mining mode is always cleared on mount.
     */
    private void mountEntity(final EntityPlayer player) {
        if (this.getPrivatePilot() && !player.func_110124_au().equals(this.getOwnerUUID())) {
            return;
        }

        this.func_189654_d(Config.HOVERBOARD_HOVER_MODE);
        player.field_70177_z = this.field_70177_z;
        player.field_70125_A = this.field_70125_A;
        this.shouldPlaySound = true;

        if (!this.field_70170_p.field_72995_K) {
            if (this.hasPower()) {
                this.field_70170_p.func_184133_a((EntityPlayer)null, new BlockPos(this), SoundEvents.HOVERBOARD_MOUNT, SoundCategory.NEUTRAL, 1.0F, 1.0F);
            }

            player.func_184220_m(this);
        }

        this.setMiningMode(false);
    }

    private void dismountEntity() {}

    @Override
    public void func_70645_a(final DamageSource damageSource) {
        // The server drops every slot up to func_70302_i_ and then the fixed parts before the
        // superclass death handling; without the storage upgrade only slots 0 to 26 are dropped.
        if (!this.field_70170_p.field_72995_K) {
            this.dropChestItems();
            this.dropDeathItems();
        }

        super.func_70645_a(damageSource);
    }

    /**
     * Empty override, so ordinary healing calls do nothing; repair is the route to the superclass
     * healing.
     */
    @Override
    public void func_70691_i(final float amount) {
    }

    /**
     * Heals through the superclass after func_70642_aH; on the client five heart particles are
     * shown as well.
     */
    public void repair(final float amount) {
        if (this.field_70170_p.field_72995_K) {
            this.spawnRepairParticles(5);
        }
        this.func_70642_aH();
        super.func_70691_i(amount);
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
    }

    @Override
    public boolean func_70687_e(final PotionEffect potionEffect) {
        return potionEffect.func_188419_a() == MobEffects.field_76441_p;
    }

    @Override
    public void func_70077_a(final EntityLightningBolt entityLightningBolt) {
        // The board makes an explosion of strength 3 at its position and sets the movement
        // attribute base to MOVEMENT_SPEED_LIGHTNING. While func_110143_aJ() is above 0,
        // func_70606_j(1) is called and power is filled to getMaxPower.
        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0F, false);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(MOVEMENT_SPEED_LIGHTNING);
        if (this.func_110143_aJ() > 0.0F) {
            this.func_70606_j(1.0F);
            this.setCurrentPower(this.getMaxPower());
        }
    }

    @Override
    protected int func_70693_a(final EntityPlayer player) {
        // 5 to 19 while func_184207_aI() is true, and 0 otherwise.
        return this.func_184207_aI() ? 5 + this.field_70170_p.field_73012_v.nextInt(15) : 0;
    }

    @Override
    public boolean func_70617_f_() {
        return false;
    }

    @Override
    @Nullable
    public AxisAlignedBB func_70046_E() {
        // Returns the same box func_174813_aQ gives; updateShield builds its zone from it.
        return this.func_174813_aQ();
    }

    @SideOnly(Side.CLIENT)
    @Override
    public AxisAlignedBB func_184177_bl() {
        // The box is grown by 4 on every side while chargers is non-empty, or while the shield
        // option, Config.ALLOW_SHIELD and power hold without overheat; otherwise the plain box is
        // used.
        return this.chargers.isEmpty() && (!this.getShield() || !Config.ALLOW_SHIELD || !hasPower() || getOverheated()) ? this.func_174813_aQ() : this.func_174813_aQ().func_186662_g(4.0D);
    }

    @Override
    public AxisAlignedBB func_174813_aQ() {
        return super.func_174813_aQ();
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public boolean func_70648_aU() {
        return true;
    }

    @Override
    public boolean func_110167_bD() {
        return false;
    }

    @Override
    protected void func_110159_bB() {
    }

    @Override
    public boolean func_184652_a(final EntityPlayer player) {
        return false;
    }

    @Override
    public Entity func_110166_bE() {
        return null;
    }

    @Override
    public boolean func_82171_bF() {
        return true;
    }

    @Override
    public boolean shouldRiderSit() {
        return true;
    }

    @Override
    public boolean func_184218_aH() {
        return false;
    }

    @Override
    public double func_70042_X() {
        return this.field_70131_O + 0.1D;
    }

    @Override
    public float func_70047_e() {
        return this.field_70131_O / 2.0F;
    }

    /**
     * Only the first entity in func_184188_bt is checked; getPlayerRiding and getEntityRiding
     * return that same entity, or null.
     */
    public boolean isBeingRiddenByPlayer() {
        return super.func_184207_aI() && this.func_184188_bt().get(0) instanceof EntityPlayer;
    }

    public EntityPlayer getPlayerRiding() {
        if (isBeingRiddenByPlayer()) {
            return (EntityPlayer)this.func_184188_bt().get(0);
        }

        return null;
    }

    public Entity getEntityRiding() {
        if (this.func_184207_aI()) {
            return this.func_184188_bt().get(0);
        }

        return null;
    }

    /**
     * Server-only height keeping: scans downward for the first supporting surface under the
     * footprint and sets field_70181_x to climb, sink or settle toward
     * Config.HOVERBOARD_HOVER_HEIGHT. It runs only with power and no overheat; otherwise
     * field_70181_x is left untouched.
     */
    private void handleHover(final BlockPos blockPos) {
        if (!this.field_70170_p.field_72995_K) {
            if (!getOverheated() && getCurrentPower() > 0) {
                float distanceAboveSolidBlock = 0.0F;
                float targetHoverHeight = Config.HOVERBOARD_HOVER_HEIGHT;
                // By default the footprint is columns -1..1 on both axes around the board. When
                // facingX has a magnitude above 0.45 and boostDurationTimer > 0, forward input
                // widens x to -2..2 and strafe input widens z. The facingZ case swaps the two
                // axes.
                int xMin = -1, xMax = 2, zMin = -1, zMax = 2;
                float facingX = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F);
                float facingZ = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F);
                if (MathHelper.func_76135_e(facingX) > 0.45F && boostDurationTimer > 0) {
                    if (MathHelper.func_76135_e(forward) > 0.1F) {
                        xMin = -2;
                        xMax = 3;
                    }
                    if (MathHelper.func_76135_e(strafe) > 0.1F) {
                        zMin = -2;
                        zMax = 3;
                    }
                }
                if (MathHelper.func_76135_e(facingZ) > 0.45F && boostDurationTimer > 0) {
                    if (MathHelper.func_76135_e(forward) > 0.1F) {
                        zMin = -2;
                        zMax = 3;
                    }
                    if (MathHelper.func_76135_e(strafe) > 0.1F) {
                        xMin = -2;
                        xMax = 3;
                    }
                }
                // The scan goes from the board's floored height down to y = 1, covering the whole
                // footprint at each level. A cell supports when its material passes func_76230_c
                // or func_76224_d, or is one of the two listed materials, and the block above it
                // does not, so the first top surface found wins.
                outer:
                for (int y = MathHelper.func_76128_c(this.field_70163_u); y > 0; y--) {
                    for (int x = xMin; x < xMax; x++) {
                        for (int z = zMin; z < zMax; z++) {
                            final BlockPos blockPosHover = new BlockPos(MathHelper.func_76128_c(this.field_70165_t + x), y, MathHelper.func_76128_c(this.field_70161_v + z));
                            final IBlockState blockStateAtOrBelow = this.field_70170_p.func_180495_p(blockPosHover);
                            final IBlockState blockStateAbove = this.field_70170_p.func_180495_p(blockPosHover.func_177982_a(0, 1, 0));
                            if ((blockStateAtOrBelow.func_185904_a().func_76230_c() || blockStateAtOrBelow.func_185904_a().func_76224_d() || blockStateAtOrBelow.func_185904_a() == Material.field_151597_y || (blockStateAtOrBelow.func_185904_a() == Material.field_151593_r)) && !(blockStateAbove.func_185904_a().func_76230_c() || blockStateAbove.func_185904_a().func_76224_d() || blockStateAbove.func_185904_a() == Material.field_151597_y || (blockStateAbove.func_185904_a() == Material.field_151593_r))) {
                                final AxisAlignedBB blockCollision = blockStateAtOrBelow.func_185890_d(this.field_70170_p, blockPosHover);
                                if (blockCollision != null) {
                                    // Distance runs from field_70163_u down to y plus the top of
                                    // the collision box: at 65.5 above a block at 63 whose box top
                                    // is 1, the distance is 1.5. A block without a box counts as
                                    // half height.
                                    distanceAboveSolidBlock = (float)this.field_70163_u - y - (float)blockCollision.field_72337_e;
                                    break outer;
                                } else {
                                    distanceAboveSolidBlock = (float)this.field_70163_u - y - 0.5F;
                                    break outer;
                                }
                            } else if (MathHelper.func_76128_c(this.field_70163_u) - y > MathHelper.func_76123_f(targetHoverHeight)) {
                                // nothing to hover on within range, so fall
                                distanceAboveSolidBlock = MathHelper.func_76123_f(targetHoverHeight) + 1;
                                break outer;
                            }
                        }
                    }
                }
                // With target T and a band equal to field_70131_O: below T the board climbs at 1.2
                // × the shortfall, clamped to 0.5..1.0; above T plus the band it sinks at 1.2 ×
                // the excess, clamped to -0.3..-0.1; inside the band field_70181_x is quartered
                // each update and zeroed within ±0.001. T = 2 and a distance of 1.5 give 0.6; a
                // distance of 3 gives -1.2, clamped to -0.3.
                final float hoverHeightStableRange = this.field_70131_O;
                if (distanceAboveSolidBlock < targetHoverHeight) {
                    this.field_70181_x = MathHelper.func_151237_a((targetHoverHeight - distanceAboveSolidBlock) * 1.2D, 0.5D, 1.0D);
                } else if (distanceAboveSolidBlock > targetHoverHeight + hoverHeightStableRange) {
                    this.field_70181_x = MathHelper.func_151237_a((targetHoverHeight - distanceAboveSolidBlock) * 1.2D, -0.3D, -0.1D);
                } else if (this.field_70181_x > 0.001F) {
                    this.field_70181_x *= 0.25D;
                } else if (this.field_70181_x < -0.001F) {
                    this.field_70181_x *= 0.25D;
                } else {
                    this.field_70181_x = 0;
                }
            }
        }
    }

    @Override
    public int func_70302_i_() {
        // 27 is the two special slots plus 25 storage slots; 387 adds 360 more.
        return hasUpgrade(HoverboardUpgrades.storage) ? getInventorySizeWithUpgrade() : getInventorySizeWithoutUpgrade();
    }

    @Override
    public void func_76316_a(final IInventory invBasic) {
    }

    @Override
    public boolean func_191420_l() {
        return false;
    }

    public void setSizeInventory(final int invSize) {
    }

    /*
     * Hoverboard Inventory References
     * Index 0: Power Cell
     * Index 1: Rockets
     * Index 2-26: Inventory
     * Index 2-386: Inventory Upgraded
     */
    @Override
    public ItemStack func_70301_a(final int i) {
        // An index past the list gives the empty stack instead of throwing.
        return i < this.items.size() ? this.items.get(i) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70304_b(final int index) {
        // Returns the empty stack and leaves the slot unchanged.
        return ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(final int i, final int count) {
        // Asking for at least the whole stack empties the slot and returns it; otherwise
        // func_77979_a splits off count items and the rest stays, so 10 taken from 64 leaves 54.
        if (!this.func_70301_a(i).func_190926_b()) {
            if (this.func_70301_a(i).func_190916_E() <= count) {
                final ItemStack itemstack = this.func_70301_a(i);
                this.func_70299_a(i, ItemStack.field_190927_a);
                this.func_70296_d();
                return itemstack;
            } else {
                final ItemStack itemstack = this.func_70301_a(i).func_77979_a(count);

                if (this.func_70301_a(i).func_190916_E() == 0) {
                    this.func_70299_a(i, ItemStack.field_190927_a);
                }

                this.func_70296_d();
                return itemstack;
            }
        } else {
            return ItemStack.field_190927_a;
        }
    }

    @Override
    public void func_70299_a(final int i, final ItemStack itemStack) {
        // The stack is stored first and then clamped in place to 64, so the caller's own stack
        // object is the one changed; a stack with a count of 0 is replaced by the empty stack.
        this.items.set(i, itemStack);

        if (!itemStack.func_190926_b() && itemStack.func_190916_E() > this.func_70297_j_()) {
            itemStack.func_190920_e(this.func_70297_j_());
        }

        if (!itemStack.func_190926_b() && itemStack.func_190916_E() == 0) {
            this.items.set(i, ItemStack.field_190927_a);
        }

        this.func_70296_d();
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public boolean func_70112_a(final double distance) {
        return true;
    }

    @Override
    public boolean func_70300_a(final EntityPlayer entityplayer) {
        // Usable within 8 blocks of the board's position offset by 0.5, as a squared distance of
        // at most 64.
        return entityplayer.func_70092_e(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D) <= 64.0D;
    }

    @Override
    public int func_174887_a_(final int id) {
        return 0;
    }

    @Override
    public void func_174885_b(final int id, final int value) {
    }

    @Override
    public int func_174890_g() {
        return 0;
    }

    public void func_174889_b(final EntityPlayer entityPlayer) {
    }

    public void func_174886_c(final EntityPlayer entityPlayer) {
    }

    @Override
    public boolean func_94041_b(final int i, final ItemStack itemstack) {
        return true;
    }

    @Override
    public void func_70296_d() {
        // Skipped while field_70170_p is null; otherwise the entity is passed to func_72870_g.
        if (this.field_70170_p != null) {
            this.field_70170_p.func_72870_g(this);
        }
    }

    @Override
    public void func_174888_l() {
    }

    /**
     * Storage slots start at 2; the two sizes match what func_70302_i_ reports without and with
     * the storage upgrade.
     */
    public static int getInventoryStart() {
        return 2;
    }

    public static int getInventorySizeWithoutUpgrade() {
        return 27;
    }

    public static int getInventorySizeWithUpgrade() {
        return 387;
    }

    /**
     * Each option getter tests its bit in the synced option mask, and each setter sets or clears
     * only that bit and writes the mask back through setOptions.
     */
    public boolean getCollectItems() {
        return (this.getOptions() & HoverboardOptions.canCollectItems.value) == HoverboardOptions.canCollectItems.value;
    }

    public void setCollectItems(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.canCollectItems.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.canCollectItems.value);
        }
    }

    /**
     * Pulls ground items within 12 blocks toward a point one block above the board, on both sides.
     * Items neither the board nor the player has room for are skipped. An item is passed to
     * onCollideWithHoverboard only once it is within 1 block horizontally, its field_145804_b is
     * at most 0, field_70128_L is false and the player's inventory is full for it, so the board
     * takes only what the player cannot.
     */
    private void suckItems(final EntityPlayer player) {

        final float distanceXZ = 12.0F;
        final float distanceY = 12.0F;
        final double maxspeedXZ = 1.0D;
        final double maxspeedY = 1.0D;
        final double speedXZ = 0.1D;
        final double speedY = 0.1D;

        final List<EntityItem> entities = this.field_70170_p.func_72872_a(EntityItem.class, this.func_174813_aQ().func_72314_b(distanceXZ, distanceY, distanceXZ));
        double dx, dy, dz, absxz, absy, vx, vz, vy, absvxz, absvy, rationspeedxz, rationspeedy;

        if (entities != null && !entities.isEmpty()) {
            for (final EntityItem item : entities) {
                if (item != null) {
                    // Proceeds when either inventory still has room for this stack.
                    if (!isInventoryFull(item.func_92059_d()) || !isPlayerInventoryFull(player, item.func_92059_d())) {

                        // GET SPEED AND DISTANCE
                        dx = this.field_70165_t - item.field_70165_t;
                        // The extra 1 aims the pull one block above the board's position.
                        dy = (this.field_70163_u - item.field_70163_u) + 1.0D;
                        dz = this.field_70161_v - item.field_70161_v;
                        absxz = Math.sqrt(dx * dx + dz * dz);
                        absy = Math.abs(dy);

                        // CHECK IF IT'S IN RANGE
                        if (absxz > distanceXZ) {
                            continue;
                        }

                        // MOVE X,Z TOWARDS MAGNET
                        if (absxz > 1) {
                            // Beyond 1 block the horizontal offset is normalised, so the pull is a
                            // fixed 0.1 per update; closer in, the raw offset makes it weaker.
                            dx /= absxz;
                            dz /= absxz;
                        }

                        // CLAMP Y DIRECTION
                        if (absy > 1) {
                            dy /= absy;
                        }

                        // An item 6 blocks east at rest gains 0.1 toward the board on x;
                        // horizontal speed is then scaled down to 1 if larger, and vertical speed
                        // the same way.
                        vx = item.field_70159_w + (speedXZ * dx);
                        vy = item.field_70181_x + (speedY * dy);
                        vz = item.field_70179_y + (speedXZ * dz);

                        absvxz = Math.sqrt(vx * vx + vz * vz);
                        absvy = Math.abs(vy);

                        // SET X, Z TO MAX SPEED
                        rationspeedxz = absvxz / maxspeedXZ;

                        if (rationspeedxz > 1) {
                            vx /= rationspeedxz;
                            vz /= rationspeedxz;
                        }

                        // SET Y TO MAX SPEED
                        rationspeedy = absvy / maxspeedY;

                        if (absvy > 1) {
                            vy /= rationspeedy;
                        }

                        item.field_70159_w = vx;
                        item.field_70181_x = vy;
                        item.field_70179_y = vz;

                        // The server-side transfer is reached only when the player's inventory is
                        // full for this item.
                        if (absxz < 1.0D && item.field_145804_b <= 0 && !item.field_70128_L && isPlayerInventoryFull(player, item.func_92059_d())) {
                            this.onCollideWithHoverboard(this, item);
                        }
                    }
                }
            }
        }
    }

    /**
     * Scans the player's slots except the last five. An empty slot, or a stack equal by
     * stackEqualExact whose count is below both the incoming stack's func_77976_d and 64 while
     * that stack passes func_77985_e, means not full.
     */
    public boolean isPlayerInventoryFull(final EntityPlayer player, final ItemStack itemStack) {
        for (int i = 0; i < (player.field_71071_by.func_70302_i_() - 5); i++) {
            if (player.field_71071_by.func_70301_a(i).func_190926_b()) {
                return false;
            }
            if (this.stackEqualExact(player.field_71071_by.func_70301_a(i), itemStack) && player.field_71071_by.func_70301_a(i).func_190916_E() < itemStack.func_77976_d() && itemStack.func_77985_e() && player.field_71071_by.func_70301_a(i).func_190916_E() < this.func_70297_j_()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Same test over the board's slots from 2 up to func_70302_i_, so slots 0 and 1 never count.
     */
    public boolean isInventoryFull(final ItemStack itemStack) {
        for (int i = 2; i < this.func_70302_i_(); i++) {
            if (this.func_70301_a(i).func_190926_b()) {
                return false;
            }
            if (this.stackEqualExact(this.func_70301_a(i), itemStack) && this.func_70301_a(i).func_190916_E() < itemStack.func_77976_d() && itemStack.func_77985_e() && this.func_70301_a(i).func_190916_E() < this.func_70297_j_()) {
                return false;
            }
        }

        return true;
    }

    /**
     * Same item, the same damage when func_77981_g() is true, and tags that ItemStack.func_77970_a
     * finds equal.
     */
    private boolean stackEqualExact(final ItemStack stack1, final ItemStack stack2) {
        return stack1.func_77973_b() == stack2.func_77973_b() && (!stack1.func_77981_g() || stack1.func_77960_j() == stack2.func_77960_j()) && ItemStack.func_77970_a(stack1, stack2);
    }

    /**
     * Server-only transfer of one ground item. It needs a positive count, field_145804_b at most
     * 0, and func_145798_i either null or equal to the owner entity's name. Slots are walked from
     * 2 and the first matching partial stack or empty slot takes the item, so an empty slot ahead
     * of a partial stack wins. Merging 10 onto 60 of 64 adds 4 and leaves 6 on the ground item for
     * a later pass.
     */
    private void onCollideWithHoverboard(final EntityHoverboard hoverboard, final EntityItem item) {
        if (!this.field_70170_p.field_72995_K) {
            final ItemStack itemstack = item.func_92059_d();
            boolean needsUpdate = false;

            if (itemstack.func_190916_E() > 0 && item.field_145804_b <= 0 && (item.func_145798_i() == null || hoverboard.getOwnerEntity() != null && item.func_145798_i().equals(hoverboard.getOwnerEntity().func_70005_c_()))) {
                for (int i = 2; i < this.func_70302_i_(); i++) {
                    if (!this.func_70301_a(i).func_190926_b() && this.stackEqualExact(this.func_70301_a(i), itemstack) && this.func_70301_a(i).func_190916_E() < this.func_70297_j_() && this.func_70301_a(i).func_77976_d() > this.func_70301_a(i).func_190916_E()) {
                        final int sizeMaxToAdd = itemstack.func_77976_d() - this.func_70301_a(i).func_190916_E();

                        if (sizeMaxToAdd >= itemstack.func_190916_E()) {
                            this.items.get(i).func_190917_f(itemstack.func_190916_E());
                            itemstack.func_190920_e(0);
                            item.func_70106_y();
                        } else {
                            this.items.get(i).func_190917_f(sizeMaxToAdd);
                            itemstack.func_190918_g(sizeMaxToAdd);
                        }

                        needsUpdate = true;
                        return;
                    }
                    if (this.func_70301_a(i).func_190926_b()) {
                        // The ground item's own stack object is placed in the slot, then the item
                        // is removed with func_70106_y.
                        this.items.set(i, itemstack);
                        item.func_70106_y();
                        needsUpdate = true;
                        return;
                    }
                }
            }
        }
    }

    /**
     * Moves at most quantityToAdd items from itemStack, touches at most one slot per call and
     * shrinks itemStack by the amount moved. The first pass merges into the first matching partial
     * stack from slot 2, moving the smallest of quantityToAdd, the free space and the count: 40
     * items, quantity 16 and a stack at 60 of 64 move 4 and leave 36. The second pass fills the
     * first empty slot. False means nothing was placed.
     */
    public boolean addStackToInventory(final ItemStack itemStack, final int quantityToAdd) {
        for (int i = getInventoryStart(); i < this.func_70302_i_(); i++) {
            if (!this.func_70301_a(i).func_190926_b() && this.stackEqualExact(this.func_70301_a(i), itemStack) && this.func_70301_a(i).func_190916_E() < this.func_70301_a(i).func_77976_d() && this.func_70301_a(i).func_190916_E() < this.func_70297_j_()) {
                final int freeSpace = this.func_70301_a(i).func_77976_d() - this.func_70301_a(i).func_190916_E();
                if (freeSpace >= quantityToAdd) {
                    if (itemStack.func_190916_E() >= quantityToAdd) {
                        this.func_70301_a(i).func_190917_f(quantityToAdd);
                        itemStack.func_190918_g(quantityToAdd);
                        return true;
                    } else {
                        this.func_70301_a(i).func_190917_f(itemStack.func_190916_E());
                        itemStack.func_190920_e(0);
                        return true;
                    }
                } else if (itemStack.func_190916_E() >= freeSpace) {
                    this.func_70301_a(i).func_190917_f(freeSpace);
                    itemStack.func_190918_g(freeSpace);
                    return true;
                } else {
                    this.func_70301_a(i).func_190917_f(itemStack.func_190916_E());
                    itemStack.func_190920_e(0);
                    return true;
                }
            }
        }
        for (int i = getInventoryStart(); i < this.func_70302_i_(); i++) {
            if (this.func_70301_a(i).func_190926_b()) {
                if (itemStack.func_190916_E() > quantityToAdd) {
                    this.items.set(i, itemStack.func_77946_l());
                    this.func_70301_a(i).func_190920_e(quantityToAdd);
                    itemStack.func_190918_g(quantityToAdd);
                    return true;
                } else if (itemStack.func_190916_E() <= itemStack.func_77976_d()) {
                    this.items.set(i, itemStack.func_77946_l());
                    itemStack.func_190920_e(0);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * The same two passes over an arbitrary buffer from index 0, matching by item and func_77952_i
     * only, so tags are not compared. In the empty-slot pass a stack of at most stacksToAdd is
     * copied whole when within its stack limit; a larger one has stacksToAdd split off into the
     * slot.
     */
    public boolean transferStackToInventory(final NonNullList<ItemStack> buffer, final int stacksToAdd, final ItemStack itemStack) {
        for (int i = 0; i < buffer.size(); i++) {
            if (!buffer.get(i).func_190926_b() && buffer.get(i).func_77973_b() == itemStack.func_77973_b() && buffer.get(i).func_77952_i() == itemStack.func_77952_i() && buffer.get(i).func_190916_E() < buffer.get(i).func_77976_d()) {
                final int freeSpace = buffer.get(i).func_77976_d() - buffer.get(i).func_190916_E();
                if (freeSpace >= stacksToAdd) {
                    if (itemStack.func_190916_E() >= stacksToAdd) {
                        buffer.get(i).func_190917_f(stacksToAdd);
                        itemStack.func_190918_g(stacksToAdd);
                        return true;
                    } else {
                        buffer.get(i).func_190917_f(itemStack.func_190916_E());
                        itemStack.func_190920_e(0);
                        return true;
                    }
                } else if (itemStack.func_190916_E() >= freeSpace) {
                    buffer.get(i).func_190917_f(freeSpace);
                    itemStack.func_190918_g(freeSpace);
                    return true;
                } else {
                    buffer.get(i).func_190917_f(itemStack.func_190916_E());
                    itemStack.func_190920_e(0);
                    return true;
                }
            }
        }
        for (int i = 0; i < buffer.size(); i++) {
            if (buffer.get(i).func_190926_b()) {
                if (itemStack.func_190916_E() <= stacksToAdd && itemStack.func_190916_E() > 0) {
                    if (itemStack.func_190916_E() <= itemStack.func_77976_d()) {
                        buffer.set(i, itemStack.func_77946_l());
                        itemStack.func_190920_e(0);
                        return true;
                    }
                } else if (itemStack.func_190916_E() > 0) {
                    buffer.set(i, itemStack.func_77946_l());
                    buffer.get(i).func_190920_e(stacksToAdd);
                    itemStack.func_190918_g(stacksToAdd);
                    return true;
                }
            }
        }

        return false;
    }

    public boolean getDisplayParticles() {
        return (this.getOptions() & HoverboardOptions.displayParticles.value) == HoverboardOptions.displayParticles.value;
    }

    /**
     * Besides updating the mask, this sends PacketDataSync to the server with the new value as 1
     * or 0.
     */
    public void setDisplayParticles(final boolean particles) {
        this.setOptions(particles ? getOptions() | HoverboardOptions.displayParticles.value : getOptions() & ~HoverboardOptions.displayParticles.value);
        PacketDispatcher.sendToServer(new PacketDataSync(this.func_145782_y(), HoverboardOptions.displayParticles, particles ? (byte) 1 : (byte) 0));
    }

    /**
     * Three large smoke puffs at the launch point getRocketX and getRocketZ give for side, moving
     * against field_70159_w and field_70179_y.
     */
    @SideOnly(Side.CLIENT)
    public void spawnMissileParticles(final int side, final double positionX, final double positionY, final double positionZ) {
        if (this.getDisplayParticles()) {
            final double rocketX = this.getRocketX(side);
            final double rocketY = this.getRocketY();
            final double rocketZ = this.getRocketZ(side);

            for (int i = 0; i < 3; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, rocketX, rocketY, rocketZ, -this.field_70159_w, 0.0D, -this.field_70179_y, new int[0]);
            }
        }
    }

    /**
     * Particles at 1.75 from the centre along field_70177_z plus 90 degrees: 16 portal particles
     * on one side and, with the thruster upgrade, three snow particles on the opposite side,
     * tinted 35% board colour over 65% white and lowered by 0.3 while the up key is held.
     */
    @SideOnly(Side.CLIENT)
    public void spawnThrusterParticles() {
        if (this.getDisplayParticles() && !this.func_82150_aj()) {
            final float offsetX = MathHelper.func_76134_b((this.field_70177_z + 90.0F) / 180.0F * (float)Math.PI) * 1.75F;
            final float offsetZ = MathHelper.func_76126_a((this.field_70177_z + 90.0F) / 180.0F * (float)Math.PI) * 1.75F;

            for (int i = 0; i < 16; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t + offsetX - this.field_70159_w, this.field_70163_u - 0.85F, this.field_70161_v + offsetZ - this.field_70179_y, this.field_70146_Z.nextGaussian() * 2D, 0.1D, this.field_70146_Z.nextGaussian() * 2D, new int[0]);
            }

            if (this.hasUpgrade(HoverboardUpgrades.thruster)) {
                for (int i = 0; i < 3; i++) {
                    final float yOffset = Util.remap(0F, 10F, 0.2F, 0.5F, this.longitudinalRotationDegrees);
                    final Particle snow = new ParticleSnowShovel.Factory().func_178902_a(EnumParticleTypes.SNOW_SHOVEL.func_179348_c(), this.field_70170_p, this.field_70165_t - offsetX, this.field_70163_u + yOffset + (Main.KEY_UP_PRESSED ? -0.3F : 0.0F), this.field_70161_v - offsetZ, -1.0F * offsetX * 0.5F - ((this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.1F), 0.05f - ((this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.1F), -1.0F * offsetZ * 0.5F - ((this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.1F), new int[0]);
                    snow.func_70538_b(this.getRed() * (float) 0.35 + (float)0.65, this.getGreen() * (float) 0.35 + (float)0.65, this.getBlue() * (float) 0.35 + (float)0.65);
                    snow.func_82338_g(0.6F);
                    Minecraft.func_71410_x().field_71452_i.func_78873_a(snow);
                }
            }
        }
    }

    /**
     * One cloud at each of two points 0.7 away along field_70761_aq ± 90 degrees, only while
     * field_74362_aa is under 2. They move down at 0.2, or 0.4 while the down key is held, and are
     * tinted 75% board colour over 25% white at alpha 0.4.
     */
    @SideOnly(Side.CLIENT)
    private void spawnHoverParticles() {
        if (this.getDisplayParticles() && !this.func_82150_aj() && Minecraft.func_71410_x().field_71474_y.field_74362_aa < 2) {
            try {
                double backX = this.field_70165_t - MathHelper.func_76134_b((this.field_70761_aq + 90.0F) / 180.0F * (float)Math.PI) * 0.7D;
                double backY = this.field_70163_u + 0.0D;
                double backZ = this.field_70161_v - MathHelper.func_76126_a((this.field_70761_aq + 90.0F) / 180.0F * (float)Math.PI) * 0.7D;
                double frontX = this.field_70165_t - MathHelper.func_76134_b((this.field_70761_aq + -90.0F) / 180.0F * (float)Math.PI) * 0.7D;
                double frontY = this.field_70163_u + 0.0D;
                double frontZ = this.field_70161_v - MathHelper.func_76126_a((this.field_70761_aq + -90.0F) / 180.0F * (float)Math.PI) * 0.7D;

                for (int i = 0; i < 1; ++i) {
                    Particle cloudFront, cloudBack;
                    ParticleSnowShovel.Factory factory = new ParticleSnowShovel.Factory();
                    cloudFront = factory.func_178902_a(EnumParticleTypes.SNOW_SHOVEL.func_179348_c(), this.field_70170_p, frontX - this.field_70159_w, frontY - (Main.KEY_UP_PRESSED ? 0.35F : 0.0F), frontZ - this.field_70179_y, -this.field_70159_w * 0.1 + this.field_70146_Z.nextGaussian() * 0.01, Main.KEY_DOWN_PRESSED ? -0.4D : -0.2D, -this.field_70179_y * 0.1 + this.field_70146_Z.nextGaussian() * 0.01, new int[0]);
                    cloudBack = factory.func_178902_a(EnumParticleTypes.SNOW_SHOVEL.func_179348_c(), this.field_70170_p, backX - this.field_70159_w, backY - (Main.KEY_UP_PRESSED ? 0.35F : 0.0F), backZ - this.field_70179_y, -this.field_70159_w * 0.1 + this.field_70146_Z.nextGaussian() * 0.01, Main.KEY_DOWN_PRESSED ? -0.4D : -0.2D, -this.field_70179_y * 0.1 + this.field_70146_Z.nextGaussian() * 0.01, new int[0]);
                    cloudBack.func_70538_b(this.getRed() *  0.75F + 0.25F, this.getGreen() * 0.75F + 0.25F, this.getBlue() * 0.75F + 0.25F);
                    cloudFront.func_70538_b(this.getRed() * 0.75F + 0.25F, this.getGreen() * 0.75F + 0.25F, this.getBlue() * 0.75F + 0.25F);
                    cloudBack.func_82338_g(0.4F);
                    cloudFront.func_82338_g(0.4F);

                    Minecraft.func_71410_x().field_71452_i.func_78873_a(cloudBack);
                    Minecraft.func_71410_x().field_71452_i.func_78873_a(cloudFront);
                }
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
    }

    /**
     * With rand true a burst shows on about 1 in 100 calls, when nextInt(100) gives 1; with rand
     * false it always shows. A burst is 8 rounds of 20 fixed-direction portal particles and one
     * instant-spell particle.
     */
    @SideOnly(Side.CLIENT)
    private void spawnSuctionParticles(final boolean rand) {
        if (this.getDisplayParticles()) {
            final int randomNo = this.field_70170_p.field_73012_v.nextInt(100);

            if ((randomNo == 1 && rand) || !rand) {
                for (int i = 0; i < 8; ++i) {
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5, -1, 0.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -0.5, -1, -0.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -0.5, -1, 0.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.5, -1, -0.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, -1, 1, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -1, -1, -1, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -1, -1, 1, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1, -1, -1, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5, -1, 1.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -1.5, -1, -1.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -1.5, -1, 1.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.5, -1, -1.5, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2, -1, 2, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -2, -1, -2, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -2, -1, 2, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2, -1, -2, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2, -1, 0, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, -2, -1, 0, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, -1, -2, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, -1, 2, new int[0]);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_INSTANT, this.field_70165_t, this.field_70163_u - 0.5D, this.field_70161_v, this.field_70170_p.field_73012_v.nextGaussian(), 0, this.field_70170_p.field_73012_v.nextGaussian(), new int[0]);
                }
            }
        }
    }

    /**
     * Eight portal particles up to 2 blocks above the board, each launched at -4 vertically with
     * random horizontal speed.
     */
    @SideOnly(Side.CLIENT)
    private void spawnParticles() {
        if (this.getDisplayParticles() && !this.func_82150_aj()) {
            for (int i = 0; i < 8; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.PORTAL, this.field_70165_t, this.field_70163_u + this.field_70146_Z.nextDouble() * 2, this.field_70161_v, this.field_70146_Z.nextGaussian(), -4, this.field_70146_Z.nextGaussian(), new int[0]);
            }
        }
    }

    /**
     * Smoke count is round((heat + 1) × 0.00015): 0 with no heat, 2 at 10000 and 8 at the 50000
     * cap. From a count of 6, reached at a heat of 36666, each call also has a 1 in 3 chance of
     * one lava particle.
     */
    @SideOnly(Side.CLIENT)
    private void spawnHeatParticles() {
        try {
            final int amount = Math.round((getCurrentHeat() + 1) * 0.00015F);
            if (this.getDisplayParticles() && !this.func_82150_aj()) {
                for (int i = 0; i < amount; ++i) {
                    final double velX = this.field_70146_Z.nextGaussian() * 0.0D;
                    final double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                    final double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 1.0F - this.field_70130_N + 0.75D, this.field_70163_u - 0.2D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 1.0F - this.field_70130_N + 0.75D, velX, velY, velZ, new int[0]);
                }
                if (amount >= 6 && this.field_70146_Z.nextInt(3) == 2) {
                    for (int i = 0; i < 1; ++i) {
                        final double velX = this.field_70146_Z.nextGaussian() * 0.0D;
                        final double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                        final double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                        this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N * 1.0F - this.field_70130_N + 0.75D, this.field_70163_u - 0.2D + this.field_70146_Z.nextFloat() * this.field_70131_O, this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N * 1.0F - this.field_70130_N + 0.75D, velX, velY, velZ, new int[0]);
                    }
                }
            }
        } catch (ArithmeticException ex) {
        }
    }

    /**
     * Count is round((30 − h) / 30 × 5) with h from func_110143_aJ(), so nothing shows at 30 or
     * above, 3 at 15 and 5 at 0; particles appear only on updates where field_70173_aa is odd.
     */
    @SideOnly(Side.CLIENT)
    private void spawnLowHealthParticles() {
        final int amount = Math.round((30.0F - (this.func_110143_aJ())) / 30.0F * 5.0F);
        if (this.getDisplayParticles() && !this.func_82150_aj()) {
            for (int i = 0; i < (amount - (this.field_70173_aa % 2 == 0 ? amount : 0)); ++i) {
                final double velX = this.field_70146_Z.nextGaussian() * 0.05D;
                final double velY = this.field_70146_Z.nextGaussian() * 0.05D;
                final double velZ = this.field_70146_Z.nextGaussian() * 0.05D;
                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + velX, this.field_70163_u + velZ * 1.5D, this.field_70161_v + velZ, velX, velY, velZ, new int[0]);
            }
        }
    }

    /**
     * Heart particles scattered around the board; repair asks for 5.
     */
    @SideOnly(Side.CLIENT)
    private void spawnRepairParticles(final int amount) {
        if (this.getDisplayParticles() && !this.func_82150_aj()) {
            for (int i = 0; i < amount; ++i) {
                final double velX = this.field_70146_Z.nextGaussian() * 0.5D;
                final double velY = this.field_70146_Z.nextGaussian() * 0.5D;
                final double velZ = this.field_70146_Z.nextGaussian() * 0.5D;
                this.field_70170_p.func_175688_a(EnumParticleTypes.HEART, this.field_70165_t + this.field_70146_Z.nextGaussian(), this.field_70163_u + velZ * 1.5D, this.field_70161_v + this.field_70146_Z.nextGaussian(), velX, velY, velZ, new int[0]);
            }
        }
    }

    /**
     * Firework sparks from the lattice points of a cube from -size to size, centred 0.75 above
     * ent's position. Each jittered offset is divided by its length over speed, so the sparks fly
     * outward at about speed.
     */
    @SideOnly(Side.CLIENT)
    public void createParticleBall(final double speed, final int size, final boolean trail, final boolean flicker, final Entity ent) {
        if (this.getDisplayParticles()) {
            final double x = ent.field_70165_t;
            final double y = ent.field_70163_u + 0.75D;
            final double z = ent.field_70161_v;

            for (int j = -size; j <= size; ++j) {
                for (int k = -size; k <= size; ++k) {
                    for (int l = -size; l <= size; ++l) {
                        final double offsetX = k + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.5D;
                        final double offsetY = j + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.5D;
                        final double offsetZ = l + (this.field_70146_Z.nextDouble() - this.field_70146_Z.nextDouble()) * 0.5D;
                        final double lengthOverSpeed = MathHelper.func_76133_a(offsetX * offsetX + offsetY * offsetY + offsetZ * offsetZ) / speed + this.field_70146_Z.nextGaussian() * 0.05D;
                        this.createParticle(x, y, z, offsetX / lengthOverSpeed, offsetY / lengthOverSpeed, offsetZ / lengthOverSpeed, trail, flicker);

                        // For rows off the outer faces the inner loop jumps from -size straight to
                        // size, so only the shell is used: 26 sparks for size 1 and 98 for size 2.
                        if (j != -size && j != size && k != -size && k != size) {
                            l += size * 2 - 1;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a firework spark through its factory, sets trail and flicker, colours it with the
     * board colour and adds it to the particle manager.
     */
    @SideOnly(Side.CLIENT)
    private void createParticle(final double x, final double y, final double z, final double velX, final double velY, final double velZ, final boolean trail, final boolean flicker) {
        final IParticleFactory factory = new ParticleFirework.Factory();
        final ParticleFirework.Spark spark = (ParticleFirework.Spark)factory.func_178902_a(EnumParticleTypes.FIREWORKS_SPARK.func_179348_c(), this.field_70170_p, x, y, z, velX, velY, velZ, new int[0]);

        spark.func_92045_e(trail);
        spark.func_92043_f(flicker);

        spark.func_70538_b(this.getRed(), this.getGreen(), this.getBlue());

        Minecraft.func_71410_x().field_71452_i.func_78873_a(spark);
    }

    /**
     * While boostDurationTimer is positive, ten fully opaque clouds per call appear behind the
     * board at the same 1.75 side offset the thruster snow uses, tinted 75% board colour over 25%
     * white.
     */
    @SideOnly(Side.CLIENT)
    private void spawnBoostParticles() {
        if (boostDurationTimer > 0) {
            final float offsetX = MathHelper.func_76134_b((this.field_70177_z + 90.0F) / 180.0F * (float)Math.PI) * 1.75F;
            final float offsetZ = MathHelper.func_76126_a((this.field_70177_z + 90.0F) / 180.0F * (float)Math.PI) * 1.75F;

            for (int i = 0; i < 10; ++i) {
                final ParticleCloud.Factory factory = new ParticleCloud.Factory();
                final Particle cloud = factory.func_178902_a(EnumParticleTypes.CLOUD.func_179348_c(), this.field_70170_p, this.field_70165_t - offsetX - this.field_70159_w, this.field_70163_u, this.field_70161_v - offsetZ - this.field_70179_y, -1.0F * offsetX * 0.5F - ((this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.1F), 0.05f - ((this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.1F), -1.0F * offsetZ * 0.5F - ((this.field_70170_p.field_73012_v.nextFloat() - 0.5F) * 0.1F), new int[0]);

                cloud.func_70538_b(this.getRed() * 0.75F + 0.25F, this.getGreen() * 0.75F + 0.25F, this.getBlue() * 0.75F + 0.25F);
                cloud.func_82338_g(1.0F);

                Minecraft.func_71410_x().field_71452_i.func_78873_a(cloud);
            }
        }
    }

    /**
     * With the colorMode bit set, func_70071_h_ uses the synced HSB values instead of animating
     * the colour.
     */
    public boolean getStaticColorMode() {
        return (this.getOptions() & HoverboardOptions.colorMode.value) == HoverboardOptions.colorMode.value;
    }

    public void setColorMode(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.colorMode.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.colorMode.value);
        }
    }

    /**
     * Writes the synced value on any side; on the client the local hue and color update at once as
     * well. The brightness and saturation setters work the same way.
     */
    public void setColorHue(final float hue) {
        this.field_70180_af.func_187227_b(COLOR_HUE, hue);

        if (this.field_70170_p.field_72995_K) {
            this.hue = hue;
            this.color = Color.getHSBColor(hue, this.saturation, this.brightness);
        }
    }

    public float getColorHue() {
        return this.field_70180_af.func_187225_a(COLOR_HUE);
    }

    public void setColorBrightness(final float brightness) {
        this.field_70180_af.func_187227_b(COLOR_BRIGHTNESS, brightness);

        if (this.field_70170_p.field_72995_K) {
            this.brightness = brightness;
            this.color = Color.getHSBColor(this.hue, this.saturation, brightness);
        }
    }

    public float getColorBrightness() {
        return this.field_70180_af.func_187225_a(COLOR_BRIGHTNESS);
    }

    public void setColorSaturation(final float saturation) {
        this.field_70180_af.func_187227_b(COLOR_SATURATION, saturation);

        if (this.field_70170_p.field_72995_K) {
            this.saturation = saturation;
            this.color = Color.getHSBColor(this.hue, saturation, this.brightness);
        }
    }

    public float getColorSaturation() {
        return this.field_70180_af.func_187225_a(COLOR_SATURATION);
    }

    /**
     * Channels of color scaled from 0..255 to 0..1; color is kept current only on the client.
     */
    @SideOnly(Side.CLIENT)
    public float getRed() {
        return (float) this.color.getRed() / 255.0F;
    }

    @SideOnly(Side.CLIENT)
    public float getGreen() {
        return (float) this.color.getGreen() / 255.0F;
    }

    @SideOnly(Side.CLIENT)
    public float getBlue() {
        return (float) this.color.getBlue() / 255.0F;
    }

    @SideOnly(Side.CLIENT)
    public float getColourIntensity() {
        return this.colorIntensity;
    }

    @SideOnly(Side.CLIENT)
    public void setClientColorSynced(final boolean synced) {
        this.clientStaticColorSynced = synced;
    }

    /**
     * Animated while the board has power and either func_184207_aI() is true, hover mode is on
     * over a non-solid block, the shield option is set, or it sits on a BlockDocker. Hue then
     * advances 0.001 per update and wraps at 1, a full cycle in 1000 updates, and saturation
     * climbs to 1. Otherwise saturation fades to 0 and brightness to 0.3, by 0.01 per update.
     */
    @SideOnly(Side.CLIENT)
    private void updateColourClient(final BlockPos blockPos) {
        if (this.field_70170_p.field_72995_K) {
            if ((this.func_184207_aI() || (getHoverMode() && !this.field_70170_p.func_180495_p(blockPos.func_177982_a(0, -1, 0)).func_185904_a().func_76220_a()) || getShield() || this.field_70170_p.func_180495_p(blockPos.func_177982_a(0, -1, 0)).func_177230_c() instanceof BlockDocker) && hasPower()) {
                this.hue += 0.001F;

                if (this.hue >= 1.00f) {
                    this.hue = 0.00f;
                }

                if (this.saturation >= 0.99f) {
                    this.saturation = 1.00f;
                } else {
                    this.saturation += 0.01f;
                }

                // With forward above 0.5 brightness climbs by 0.01 and steps back once at 0.99 or
                // more, staying near 1; otherwise it moves toward 0.60, stepping down by 0.01 at
                // or above it and up by 0.02 below.
                if (this.forward > 0.5F) {
                    if (this.brightness >= 0.99f) {
                        this.brightness -= 0.01f;
                    } else {
                        this.brightness += 0.01f;
                    }
                } else {
                    if (this.brightness >= 0.60f) {
                        this.brightness -= 0.01f;
                    } else {
                        this.brightness += 0.02f;
                    }
                }
            } else {
                if (this.saturation > 0.00f) {
                    this.saturation -= 0.01f;
                }
                if (this.saturation < 0.00f) {
                    this.saturation = 0.00f;
                }

                if (this.brightness > 0.30f) {
                    this.brightness -= 0.01f;
                }
                if (this.brightness < 0.30f) {
                    this.brightness = 0.30f;
                }
            }

            if (!this.getShieldBounce()) {
                if (colorIntensity > 0.25F) {
                    colorIntensity -= 0.01F;
                } else {
                    colorIntensity = 0.25F;
                }
            } else {
                colorIntensity = 0.5F;
            }

            this.color = Color.getHSBColor(this.hue, this.saturation, this.brightness);
            // Clearing the flag makes a later switch to static mode copy the synced colour again.
            this.clientStaticColorSynced = false;
        }
    }

    /**
     * Runs on both sides; only the server charges power and heat, and not for a creative player
     * rider.
     */
    private void updateShield() {
        if (!this.field_70170_p.field_72995_K) {
            if (this.isBeingRiddenByPlayer()) {
                final EntityPlayer rider = this.getPlayerRiding();
                if (!rider.field_71075_bZ.field_75098_d) {
                    powerUsage += POWER_USAGE_SHIELD;
                    heatGenerated += HEAT_USAGE_SHIELD;
                }
            } else {
                powerUsage += POWER_USAGE_SHIELD;
                heatGenerated += HEAT_USAGE_SHIELD;
            }
        }

        // The zone is the box func_70046_E gives, raised by 1 at the top and then grown by
        // SHIELD_SIZE on every side.
        AxisAlignedBB alignedBB = new AxisAlignedBB(func_70046_E().field_72340_a, func_70046_E().field_72338_b, func_70046_E().field_72339_c, func_70046_E().field_72336_d, func_70046_E().field_72337_e + 1.0D, func_70046_E().field_72334_f);
        alignedBB = alignedBB.func_186662_g(SHIELD_SIZE);
        final List<Entity> entities = this.field_70170_p.func_72839_b(this, alignedBB);

        for (int i = 0; i < entities.size(); i++) {
            final Entity ent = entities.get(i);

            if (!entityBlacklist.contains(ent.getClass())) {
                // Entities that are neither EntityLiving nor IProjectile are skipped unless they
                // are an EntityFireball, which sets the bounce and is pushed on the server; any
                // other such entity clears an active bounce.
                if (!(ent instanceof EntityLiving) && !(ent instanceof IProjectile)) {
                    if (ent instanceof EntityFireball) {
                        this.setShieldBouncePacket(true);

                        if (!this.field_70170_p.field_72995_K) {
                            // The push uses whole-number positions from Vec3i: each axis gains
                            // offset / 0.5 / d, that is 2 × offset / d, with d the value
                            // func_185332_f gives plus 0.1. The 0.1 keeps d above 0 when both
                            // share a position; an offset of 2 on x alone gives about 2 × 2 / 2.1
                            // ≈ 1.9.
                            final Vec3i boardPos = new Vec3i(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                            final Vec3i entityPos = new Vec3i(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v);
                            final double distance = boardPos.func_185332_f(entityPos.func_177958_n(), entityPos.func_177956_o(), entityPos.func_177952_p()) + 0.1D;
                            final Vec3i push = new Vec3i(entityPos.func_177958_n() - boardPos.func_177958_n(), entityPos.func_177956_o() - boardPos.func_177956_o(), entityPos.func_177952_p() - boardPos.func_177952_p());
                            ent.field_70159_w += push.func_177958_n() / 0.5D / distance;
                            ent.field_70181_x += push.func_177956_o() / 0.5D / distance;
                            ent.field_70179_y += push.func_177952_p() / 0.5D / distance;

                            PacketDispatcher.sendToAllAround(new PacketShieldSync(this.func_145782_y(), ent.func_145782_y()), this.field_71093_bK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 128D);
                        }

                        if (!this.field_70170_p.field_72995_K) {
                            PacketDispatcher.sendToAllAround(new PacketParticle(this.func_145782_y(), (byte) 2, false), this.field_71093_bK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64D);
                        }
                    } else if (this.getShieldBounce()) {
                        this.setShieldBouncePacket(false);
                    }
                    continue;
                }

                // Mobs and projectiles are pushed except arrows with field_70254_i set and, with a
                // player rider, the rider's own arrows and non-rocket throwables, this board's
                // rockets, or anything at all while thrower or shooter is the rider.
                if (ent instanceof IMob || ent instanceof IProjectile) {
                    if (!(ent instanceof EntityArrow) || !((EntityArrow) ent).field_70254_i) {
                        if (this.isBeingRiddenByPlayer()) {
                            final EntityPlayer rider = this.getPlayerRiding();
                            if ((ent instanceof EntityArrow && ((EntityArrow) ent).field_70250_c == rider) || (ent instanceof EntityThrowable) && !(ent instanceof EntityRocket) && ((EntityThrowable)ent).func_85052_h() == rider || thrower == rider) {
                                continue;
                            } else if (ent instanceof EntityRocket && ((EntityRocket)ent).getShooterIDHoverboard() == this.func_145782_y()) {
                                // A rocket from this board is let through, and the rider is sent
                                // PacketThrower with the rocket's shooter id.
                                PacketDispatcher.sendTo(new PacketThrower(((EntityRocket) ent).getShooterIDPlayer(), 0), (EntityPlayerMP)rider);
                                continue;
                            } else if (shooter == rider) {
                                continue;
                            }
                        }

                        this.setShieldBouncePacket(true);

                        if (!this.field_70170_p.field_72995_K) {
                            final Vec3i boardPos = new Vec3i(this.field_70165_t, this.field_70163_u, this.field_70161_v);
                            final Vec3i entityPos = new Vec3i(ent.field_70165_t, ent.field_70163_u, ent.field_70161_v);
                            final double distance = boardPos.func_185332_f(entityPos.func_177958_n(), entityPos.func_177956_o(), entityPos.func_177952_p()) + 0.1D;
                            final Vec3i push = new Vec3i(entityPos.func_177958_n() - boardPos.func_177958_n(), entityPos.func_177956_o() - boardPos.func_177956_o(), entityPos.func_177952_p() - boardPos.func_177952_p());
                            ent.field_70159_w += push.func_177958_n() / 0.5D / distance;
                            ent.field_70181_x += push.func_177956_o() / 0.5D / distance;
                            ent.field_70179_y += push.func_177952_p() / 0.5D / distance;

                            PacketDispatcher.sendToAllAround(new PacketShieldSync(this.func_145782_y(), ent.func_145782_y()), this.field_71093_bK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 128D);
                        }

                        // Only projectiles trigger the particle packet; mobs get the push and the
                        // bounce without it.
                        if (ent instanceof IProjectile && !this.field_70170_p.field_72995_K) {
                            PacketDispatcher.sendToAllAround(new PacketParticle(this.func_145782_y(), (byte) 2, false), this.field_71093_bK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64D);
                        }
                    }
                }
            } else if (this.getShieldBounce()) {
                this.setShieldBouncePacket(false);
            }
        }

        // An empty zone also clears an active bounce.
        if (entities.isEmpty() && this.getShieldBounce()) {
            this.setShieldBouncePacket(false);
        }
    }

    public boolean getShield() {
        return (this.getOptions() & HoverboardOptions.shield.value) == HoverboardOptions.shield.value;
    }

    public void setShield(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.shield.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.shield.value);
        }
    }

    /**
     * From the server the bounce state goes to everyone within 64 blocks; from the client it goes
     * to the server. The local shieldBounce field is not changed here, only by setShieldBounce.
     */
    private void setShieldBouncePacket(final boolean bool) {
        if (!this.field_70170_p.field_72995_K) {
            PacketDispatcher.sendToAllAround(new PacketShieldBounce(this.func_145782_y(), bool), this.field_71093_bK, this.field_70165_t, this.field_70163_u, this.field_70161_v, 64D);
        } else {
            PacketDispatcher.sendToServer(new PacketShieldBounce(this.func_145782_y(), bool));
        }
    }

    public void setShieldBounce(final boolean bool) {
        this.shieldBounce = bool;
    }

    public boolean getShieldBounce() {
        return this.shieldBounce;
    }

    /**
     * The entity found by id is cast to EntityLivingBase, so an entity of another kind makes the
     * cast throw.
     */
    public void setThrower(final int entityID) {
        this.thrower = (EntityLivingBase) this.field_70170_p.func_73045_a(entityID);
    }

    public void setShooter(final int entityID) {
        this.shooter = (EntityLivingBase) this.field_70170_p.func_73045_a(entityID);
    }

    /**
     * Breaks blocks in a 3 × 4 × 3 zone, from one below to two above the board and one out on each
     * side, skipping the five listed blocks and any BlockContainer, and only for the five listed
     * materials. The server keeps a MiningBlock per position and steps its break amount once per
     * update; the client only picks pickaxeDegrees.
     */
    private void handleMiningMode(final EntityPlayer rider) {
        if (this.getMiningMode() && Config.ALLOW_MINING && this.hasPower() && !this.getOverheated() && this.hasUpgrade(HoverboardUpgrades.mining)) {
            final int mineSize = 1;
            int id = 0;
            for (int iX = -mineSize; iX <= mineSize; iX++) {
                for (int iY = -mineSize; iY <= mineSize + 1; iY++) {
                    for (int iZ = -mineSize; iZ <= mineSize; iZ++) {
                        // id counts down from -1 to -36 across the zone, so each offset gets a
                        // distinct id; the break animation uses -5000 + id.
                        id--;

                        final int x = MathHelper.func_76128_c(this.field_70165_t + iX);
                        final int y = MathHelper.func_76128_c(this.field_70163_u + iY);
                        final int z = MathHelper.func_76128_c(this.field_70161_v + iZ);
                        final BlockPos blockPos = new BlockPos(x, y, z);
                        final IBlockState blockStateHit = this.field_70170_p.func_180495_p(blockPos);
                        final Block blockHit = this.field_70170_p.func_180495_p(blockPos).func_177230_c();

                        if (blockHit == Blocks.field_150357_h || blockHit == Blocks.field_150407_cf || blockHit == Blocks.field_150474_ac || blockHit == Blocks.field_150378_br || blockHit instanceof BlockContainer) {
                            continue;
                        } else if (blockStateHit.func_185904_a() == Material.field_151576_e || blockStateHit.func_185904_a() == Material.field_151578_c || blockStateHit.func_185904_a() == Material.field_151571_B || blockStateHit.func_185904_a() == Material.field_151595_p || blockStateHit.func_185904_a() == Material.field_151577_b) {
                            if (this.field_70170_p.field_72995_K) {
                                pickaxeDegrees = this.field_70170_p.field_73012_v.nextFloat() * 45;
                            } else {
                                int untracked = 1;
                                int breakAmount = 1;

                                for (int j = 0; j < miningBlocks.size(); j++) {
                                    if (miningBlocks.get(j).x == x && miningBlocks.get(j).y == y && miningBlocks.get(j).z == z) {
                                        miningBlocks.get(j).id = id;
                                        // The post-increment keeps the old value and stores one
                                        // more. A new position starts at 1, so the value read
                                        // reaches 10 and the block breaks on the eleventh update
                                        // in a row it is seen.
                                        breakAmount = miningBlocks.get(j).breakAmount++;
                                        untracked = 0;

                                        if (breakAmount > 9) {
                                            this.field_70170_p.func_180498_a((EntityPlayer)null, 2001, blockPos, Block.func_149682_b(blockHit) + (blockHit.func_176201_c(blockStateHit) << 12));
                                            blockHit.func_176226_b(this.field_70170_p, blockPos, blockStateHit, 0);
                                            this.field_70170_p.func_175698_g(blockPos);

                                            // Breaking costs POWER_USAGE_MINING and
                                            // HEAT_USAGE_MINING per block unless the rider is
                                            // creative.
                                            if (!rider.field_71075_bZ.field_75098_d) {
                                                powerUsage += POWER_USAGE_MINING;
                                                heatGenerated += HEAT_USAGE_MINING;
                                            }
                                            miningBlocks.remove(j);
                                        }
                                    }
                                }

                                // An entry leaves miningBlocks only when its block breaks, so
                                // progress on a position is kept while the board is away from it.
                                if (untracked == 1) miningBlocks.add(new MiningBlock(id, x, y, z, breakAmount));

                                ((EntityPlayerMP) rider).field_71135_a.func_147359_a(new SPacketBlockBreakAnim(-5000 + id, blockPos, breakAmount));
                            }
                        }
                    }
                }
            }
        }
    }

    public boolean getMiningMode() {
        return (this.getOptions() & HoverboardOptions.miningMode.value) == HoverboardOptions.miningMode.value;
    }

    public void setMiningMode(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.miningMode.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.miningMode.value);
        }
    }

    public boolean getHoverMode() {
        return (this.getOptions() & HoverboardOptions.hoverMode.value) == HoverboardOptions.hoverMode.value;
    }

    public void setHoverMode(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.hoverMode.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.hoverMode.value);
        }
    }

    public boolean getPrivatePilot() {
        return (this.getOptions() & HoverboardOptions.privatePilot.value) == HoverboardOptions.privatePilot.value;
    }

    public void setPrivatePilot(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.privatePilot.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.privatePilot.value);
        }
    }

    public boolean getPrivateStorage() {
        return (this.getOptions() & HoverboardOptions.privateStorage.value) == HoverboardOptions.privateStorage.value;
    }

    public void setPrivateStorage(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.privateStorage.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.privateStorage.value);
        }
    }

    public boolean getPrivateDock() {
        return (this.getOptions() & HoverboardOptions.privateDock.value) == HoverboardOptions.privateDock.value;
    }

    public void setPrivateDock(final boolean bool) {
        if (bool) {
            this.setOptions(getOptions() | HoverboardOptions.privateDock.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.privateDock.value);
        }
    }

    /**
     * The server places a light_source block at the board's position when the option, config,
     * power and light upgrade are all present, func_70013_c() is below
     * Config.CAVE_LIGHT_BRIGHTNESS, the material there is field_151579_a, field_70163_u is above 0
     * and func_175710_j is false.
     */
    private void handleLightSource(final BlockPos blockPos) {
        if (this.getLightSource() && Config.ALLOW_LIGHT_SOURCE && !this.field_70170_p.field_72995_K && this.hasPower() && this.hasUpgrade(HoverboardUpgrades.light)) {
            final float boardBrightness = this.func_70013_c();

            if (boardBrightness < Config.CAVE_LIGHT_BRIGHTNESS && this.field_70170_p.func_180495_p(blockPos).func_185904_a() == Material.field_151579_a && this.field_70163_u > 0 && !this.field_70170_p.func_175710_j(blockPos)) {
                this.field_70170_p.func_175656_a(blockPos, HoverboardModBlocks.light_source.func_176223_P());
            }
        }
    }

    public void setLightSource(final boolean light) {
        if (light) {
            this.setOptions(getOptions() | HoverboardOptions.lightSource.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.lightSource.value);
        }
    }

    public boolean getLightSource() {
        return (this.getOptions() & HoverboardOptions.lightSource.value) == HoverboardOptions.lightSource.value;
    }

    public void setCanMove(final boolean move) {
        if (move) {
            this.setOptions(getOptions() | HoverboardOptions.canMove.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.canMove.value);
        }
    }

    public boolean getCanMove() {
        return (this.getOptions() & HoverboardOptions.canMove.value) == HoverboardOptions.canMove.value;
    }

    /**
     * Goes through setCurrentPower, so the result is clamped to 0..getMaxPower.
     */
    public final void addPower(final int amount) {
        this.setCurrentPower(this.getCurrentPower() + amount);
    }

    public final int getMaxPower() {
        return this.hasUpgrade(HoverboardUpgrades.energy_capacity) ? MAX_POWER_UPGRADE : MAX_POWER;
    }

    public final int getMaxPowerTransfer() {
        return this.hasUpgrade(HoverboardUpgrades.energy_capacity) ? MAX_POWER_TRANSFER_UPGRADE : MAX_POWER_TRANSFER;
    }

    public final int getCurrentPower() {
        return this.field_70180_af.func_187225_a(POWER_COUNT);
    }

    /**
     * Clamps to 0..getMaxPower before writing, so the stored value depends on the upgrades present
     * at the time of the call.
     */
    public final void setCurrentPower(final int amount) {
        this.field_70180_af.func_187227_b(POWER_COUNT, amount > MIN_POWER ? (amount < getMaxPower() ? amount : getMaxPower()) : MIN_POWER);
    }

    public final boolean hasPower() {
        return this.getCurrentPower() > MIN_POWER;
    }

    public int getPowerUsage() {
        return powerUsage;
    }

    /**
     * Room for one transfer: the smallest of the free capacity, the transfer cap and maxReceive.
     * 1040000 stored without the upgrade and a maxReceive of 10000 give min(8576, 4096, 10000) =
     * 4096.
     */
    public int getSpaceForPower(final int maxReceive) {
        return Math.min(getMaxPower() - getCurrentPower(), Math.min(getMaxPowerTransfer(), maxReceive));
    }

    /**
     * Power that can leave in one transfer: the smallest of what is stored, the transfer cap and
     * maxExtract.
     */
    public int getExtractPower(final int maxExtract) {
        return Math.min(getCurrentPower(), Math.min(getMaxPowerTransfer(), maxExtract));
    }

    public float getEfficiency() {
        return this.efficiency;
    }

    public final void removeHeat(final int amount) {
        this.setCurrentHeat(this.getCurrentHeat() - amount);
    }

    public final int getCurrentHeat() {
        return this.field_70180_af.func_187225_a(HEAT_COUNT);
    }

    /**
     * Clamps heat to 0..50000; the overheat test in func_70071_h_ relies on this upper clamp to
     * land exactly on MAX_HEAT_COUNT.
     */
    public final void setCurrentHeat(final int amount) {
        this.field_70180_af.func_187227_b(HEAT_COUNT, amount > MIN_HEAT_COUNT ? (amount < MAX_HEAT_COUNT ? amount : MAX_HEAT_COUNT) : MIN_HEAT_COUNT);
    }

    public void setOverheated(final boolean overheated) {
        if (overheated) {
            this.setOptions(getOptions() | HoverboardOptions.overheated.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.overheated.value);
        }
    }

    public final boolean getOverheated() {
        return (this.getOptions() & HoverboardOptions.overheated.value) == HoverboardOptions.overheated.value;
    }

    public int getHeatGenerated() {
        return heatGenerated;
    }

    /**
     * The client sends the fire request when the rocket key is down for the local rider, the key
     * is ready and there are enough rockets, power and no overheat, or the rider is creative; it
     * then blocks the key and zeroes both timers. The server runs the volley while the key stays
     * blocked.
     */
    private void handleRockets(final EntityPlayer rider, final BlockPos blockPos) {
        if (this.hasUpgrade(HoverboardUpgrades.rocket)) {
            if ((this.field_70170_p.field_72995_K && this.getCurrentRocketsToShoot() <= this.getCurrentRockets() && this.getCurrentRocketsToShoot() > 0 && this.hasPower() && !this.getOverheated()) || (rider.field_71075_bZ.field_75098_d && this.getCurrentRocketsToShoot() > 0)) {
                if (Main.KEY_ROCKET_PRESSED) {
                    if (this.getCanPressRocketKey() && rider == Minecraft.func_71410_x().field_71439_g) {
                        PacketDispatcher.sendToServer(new PacketKeyRocketPress(this.func_145782_y(), false, 0, 1));
                        this.setCanPressRocketKey(false);
                        this.rocketReloadTimer = 0;
                        this.rocketShootTimer = 0;
                    }
                }
            }

            if (!this.field_70170_p.field_72995_K && !this.getCanPressRocketKey()) {
                final float range = 10.0F;
                final float rangeY = 5.0F;
                final double x = MathHelper.func_82716_a(this.field_70146_Z, this.field_70165_t - range, this.field_70165_t + range);
                final double y = MathHelper.func_82716_a(this.field_70146_Z, this.field_70163_u - rangeY, this.field_70163_u + rangeY);
                final double z = MathHelper.func_82716_a(this.field_70146_Z, this.field_70161_v - range, this.field_70161_v + range);

                // Rocket i fires when the shoot timer equals 3i + 1, so a volley of 3 fires at 1,
                // 4 and 7; even i launch from side 2 and odd i from side 1.
                for (int i = 0; i != this.getCurrentRocketsToShoot(); i++) {
                    final boolean even = (i & 1) == 0;

                    if (this.rocketShootTimer == i * 3 + 1) {
                        this.spawnRockets((even ? 1 : 0) + 1, x, y, z, rider);

                        PacketDispatcher.sendToAllAround(new PacketParticle(this.func_145782_y(), (byte) 1, even), rider, 64D);

                        // Each non-creative shot takes one rocket, never going below 0, and adds
                        // 2097 power and 100 heat to the accumulators.
                        if (!rider.field_71075_bZ.field_75098_d) {
                            this.setCurrentRockets(this.getCurrentRockets() == 0 ? 0 : this.getCurrentRockets() - 1);
                            powerUsage += POWER_USAGE_ROCKETS;
                            heatGenerated += HEAT_USAGE_ROCKETS;
                        }
                    }
                }

                this.rocketShootTimer++;
                this.rocketReloadTimer++;

                // After rocketsToShoot × 20 updates, 40 for the default 2, the key is re-enabled
                // on both ends; the ready sound plays when enough rockets remain and the entity is
                // still found, or the rider is creative.
                if (this.rocketReloadTimer >= this.getCurrentRocketsToShoot() * 20) {
                    PacketDispatcher.sendTo(new PacketKeyRocketPress(this.func_145782_y(), true, 0, 1), (EntityPlayerMP)rider);
                    this.setCanPressRocketKey(true);

                    if (this.getCurrentRocketsToShoot() <= this.getCurrentRockets() && this.field_70170_p.func_73045_a(this.func_145782_y()) != null || rider.field_71075_bZ.field_75098_d) {
                        this.field_70170_p.func_184133_a((EntityPlayer)null, blockPos, SoundEvents.HOVERBOARD_READY, SoundCategory.NEUTRAL, 1.0F, this.field_70146_Z.nextFloat() * 0.3F + 0.85F);
                    }
                }
            }
        }
    }

    public final int getCurrentRocketsToShoot() {
        return this.field_70180_af.func_187225_a(ROCKET_TO_SHOOT_COUNT);
    }

    /**
     * Clamped to 0..8; 0 disarms, which getStatusRocket reports, and then no rocket fires.
     */
    public final void setCurrentRocketsToShoot(final int amount) {
        this.field_70180_af.func_187227_b(ROCKET_TO_SHOOT_COUNT, amount > MIN_ROCKETS_TO_SHOOT ? (amount < MAX_ROCKETS_TO_SHOOT ? amount : MAX_ROCKETS_TO_SHOOT) : MIN_ROCKETS_TO_SHOOT);
    }

    public final void addRockets(final int amount) {
        this.setCurrentRockets(this.getCurrentRockets() + amount);
    }

    public final void removeRockets(final int amount) {
        this.setCurrentRockets(this.getCurrentRockets() - amount);
    }

    public final int getCurrentRockets() {
        return this.field_70180_af.func_187225_a(ROCKET_COUNT);
    }

    public final void setCurrentRockets(final int amount) {
        this.field_70180_af.func_187227_b(ROCKET_COUNT, amount > MIN_ROCKET_COUNT ? (amount < MAX_ROCKET_COUNT ? amount : MAX_ROCKET_COUNT) : MIN_ROCKET_COUNT);
    }

    /**
     * The server spawns an EntityRocket for the rider at the launch point of side, 0.1 above the
     * board, adding three quarters of the board's field_70159_w, field_70181_x and field_70179_y
     * to the rocket's own.
     */
    private void spawnRockets(final int side, final double positionX, final double positionY, final double positionZ, final EntityPlayer rider) {
        if (!this.field_70170_p.field_72995_K) {
            final double rocketX = this.getRocketX(side);
            final double rocketY = this.getRocketY();
            final double rocketZ = this.getRocketZ(side);

            final EntityRocket entityRocket = new EntityRocket(this.field_70170_p, rider, this.func_145782_y());
            entityRocket.field_70163_u = rocketY;
            entityRocket.field_70165_t = rocketX;
            entityRocket.field_70161_v = rocketZ;
            entityRocket.field_70159_w += this.field_70159_w * 0.75;
            entityRocket.field_70181_x += this.field_70181_x * 0.75;
            entityRocket.field_70179_y += this.field_70179_y * 0.75;

            this.field_70170_p.func_72838_d(entityRocket);
        }
    }

    /**
     * Side 0 or below is the centre. Side 1 uses the angle field_70761_aq and side 2 that plus 180
     * degrees, so the two launch points sit 0.75 from the centre on opposite sides.
     */
    public double getRocketX(final int side) {
        if (side <= 0) {
            return this.field_70165_t;
        }

        final float angle = (this.field_70761_aq + (180 * (side - 1))) / 180.0F * (float)Math.PI;
        final float cosAngle = MathHelper.func_76134_b(angle);
        return this.field_70165_t + cosAngle * 0.75;
    }

    public double getRocketY() {
        return this.field_70163_u + 0.1;
    }

    public double getRocketZ(final int side) {
        if (side <= 0) {
            return this.field_70161_v;
        }

        final float angle = (this.field_70761_aq + (180 * (side - 1))) / 180.0F * (float)Math.PI;
        final float sinAngle = MathHelper.func_76126_a(angle);
        return this.field_70161_v + sinAngle * 0.75;
    }

    public void setCanPressRocketKey(final boolean canPressKey) {
        if (canPressKey) {
            this.setOptions(getOptions() | HoverboardOptions.canPressRocketKey.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.canPressRocketKey.value);
        }
    }

    public final boolean getCanPressRocketKey() {
        return (this.getOptions() & HoverboardOptions.canPressRocketKey.value) == HoverboardOptions.canPressRocketKey.value;
    }

    public void setTimerReload(final int ticks) {
        this.rocketReloadTimer = ticks;
    }

    public void setTimerShoot(final int ticks) {
        this.rocketShootTimer = ticks;
    }

    /**
     * Boost flow: the client sends PacketKeyBoostPress with 200 and 40 for the local rider with
     * power and no overheat (or creative), plays the sound and starts both timers. The server
     * then, while the key is blocked, pushes the board and charges 625 heat and 209 power per
     * update for the duration, and re-enables the key when the availability timer runs out.
     */
    private void handleBoost() {
        if (this.hasUpgrade(HoverboardUpgrades.thruster)) {
            if (this.field_70170_p.field_72995_K && this.isBeingRiddenByPlayer()) {
                final EntityPlayer rider = this.getPlayerRiding();
                if ((this.hasPower() && !this.getOverheated()) || rider.field_71075_bZ.field_75098_d) {
                    if (Main.KEY_BOOST_PRESSED) {
                        if (this.getCanPressBoostKey() && rider == Minecraft.func_71410_x().field_71439_g) {
                            PacketDispatcher.sendToServer(new PacketKeyBoostPress(this.func_145782_y(), false, BOOST_UNTIL_READY_TICKS, BOOST_DURATION_TICKS));
                            hoverboardAudio.playBoostSounds(rider);
                            this.setCanPressBoostKey(false);
                            this.boostAvailableTimer = BOOST_UNTIL_READY_TICKS;
                            this.boostDurationTimer = BOOST_DURATION_TICKS;
                        }
                    }
                }
            }

            if (!this.field_70170_p.field_72995_K) {
                if (!this.getCanPressBoostKey()) {
                    if (boostDurationTimer > 0) {
                        boostDurationTimer--;

                        // Only the absolute yaw is used; for field_70177_z of 0 the values passed
                        // to func_191958_b are 0 and 179.
                        float motionXCalc = MathHelper.func_76126_a((float) Math.toRadians(MathHelper.func_76135_e(this.field_70177_z)));
                        float motionZCalc = 180.0F - MathHelper.func_76134_b((float) Math.toRadians(MathHelper.func_76135_e(this.field_70177_z)));

                        super.func_191958_b(motionXCalc, 0.0F, motionZCalc, 0.25f);
                        if (this.isBeingRiddenByPlayer()) {
                            final EntityPlayer rider = this.getPlayerRiding();
                            if (!rider.field_71075_bZ.field_75098_d) {
                                heatGenerated += HEAT_USAGE_BOOST;
                                powerUsage += POWER_USAGE_BOOST;
                            }
                        } else {
                            heatGenerated += HEAT_USAGE_BOOST;
                            powerUsage += POWER_USAGE_BOOST;
                        }

                        // Overheat or power loss mid-boost cuts it short and sends the remaining
                        // 160-update wait with 0 duration; the timer then sits at -1, so the
                        // branch below does not send again.
                        if (getOverheated() || !hasPower()) {
                            boostDurationTimer = 0;

                            PacketDispatcher.sendToAll(new PacketKeyBoostPress(this.func_145782_y(), false, BOOST_UNTIL_READY_TICKS - BOOST_DURATION_TICKS, 0));

                            boostDurationTimer--;
                        }
                    } else if (boostDurationTimer == 0) {
                        // A boost that runs its full length sends the same packet once, when its
                        // timer reaches 0.
                        PacketDispatcher.sendToAll(new PacketKeyBoostPress(this.func_145782_y(), false, BOOST_UNTIL_READY_TICKS - BOOST_DURATION_TICKS, 0));

                        boostDurationTimer--;
                    }

                    // boostAvailableTimer counts down from 200; at 0 the key is re-enabled, both
                    // timers are reset and every client is told.
                    if (boostAvailableTimer > 0) {
                        boostAvailableTimer--;
                    } else {
                        this.setCanPressBoostKey(true);
                        boostAvailableTimer = 0;
                        boostDurationTimer = 0;

                        PacketDispatcher.sendToAll(new PacketKeyBoostPress(this.func_145782_y(), true, 0, 0));
                    }
                }
            } else {
                // The client only draws boost clouds here; its timers come from the key press or
                // from setBoostAvailable and setBoostDuration.
                spawnBoostParticles();
            }
        }
    }

    public void setCanPressBoostKey(final boolean canPressKey) {
        if (canPressKey) {
            this.setOptions(getOptions() | HoverboardOptions.canPressBoostKey.value);
        } else {
            this.setOptions(getOptions() & ~HoverboardOptions.canPressBoostKey.value);
        }
    }

    public final boolean getCanPressBoostKey() {
        return (this.getOptions() & HoverboardOptions.canPressBoostKey.value) == HoverboardOptions.canPressBoostKey.value;
    }

    public void setBoostAvailable(final int ticks) {
        this.boostAvailableTimer = ticks;
    }

    public void setBoostDuration(final int ticks) {
        this.boostDurationTimer = ticks;
    }


    @Override
    protected SoundEvent func_184639_G() {
        return SoundEvents.HOVERBOARD_MISC;
    }

    @Override
    protected SoundEvent func_184601_bQ(final DamageSource damageSourceIn) {
        return SoundEvents.HOVERBOARD_HURT;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.HOVERBOARD_DEAD;
    }

    @Override
    protected void func_180429_a(final BlockPos pos, final Block blockIn) {
    }

    @Override
    public int func_70627_aG() {
        return 700;
    }

    @Override
    protected float func_70599_aP() {
        return 0.5F;
    }

    @Override
    protected Item func_146068_u() {
        return null;
    }

    /**
     * The server opens GUI 1 with the entity id in all three coordinate arguments; with private
     * storage only the UUID owner gets it.
     */
    public void openGUI(final EntityPlayer player) {
        if (!this.field_70170_p.field_72995_K) {
            if (this.getPrivateStorage()) {
                if (this.getOwnerUUID().equals(player.func_110124_au())) {
                    FMLNetworkHandler.openGui(player, Main.INSTANCE, 1, this.field_70170_p, this.func_145782_y(), this.func_145782_y(), this.func_145782_y());
                }
            } else {
                FMLNetworkHandler.openGui(player, Main.INSTANCE, 1, this.field_70170_p, this.func_145782_y(), this.func_145782_y(), this.func_145782_y());
            }
        }
    }

    /**
     * Each non-empty slot up to func_70302_i_ is spawned at a random point inside the board's
     * block cell with a small random drift and an upward push of 0.2, and its tag is copied onto
     * the dropped stack.
     */
    public void dropChestItems() {
        if (this.items != null && !this.field_70170_p.field_72995_K) {
            for (int i = 0; i < this.func_70302_i_(); i++) {
                final ItemStack itemstack = this.func_70301_a(i);

                if (!itemstack.func_190926_b()) {
                    final int x = (int) this.field_70165_t, y = (int) this.field_70163_u, z = (int) this.field_70161_v;
                    final float offsetX = this.field_70170_p.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    final float offsetY = this.field_70170_p.field_73012_v.nextFloat() * 0.8F + 0.1F;
                    final float offsetZ = this.field_70170_p.field_73012_v.nextFloat() * 0.8F + 0.1F;

                    final EntityItem entityitem = new EntityItem(this.field_70170_p, x + offsetX, y + offsetY, z + offsetZ, itemstack);

                    final float drift = 0.05F;
                    entityitem.field_70159_w = (float)this.field_70170_p.field_73012_v.nextGaussian() * drift;
                    entityitem.field_70181_x = (float)this.field_70170_p.field_73012_v.nextGaussian() * drift + 0.2F;
                    entityitem.field_70179_y = (float)this.field_70170_p.field_73012_v.nextGaussian() * drift;

                    if (itemstack.func_77942_o()) {
                        entityitem.func_92059_d().func_77982_d(itemstack.func_77978_p().func_74737_b());
                    }

                    this.field_70170_p.func_72838_d(entityitem);
                }
            }
        }
    }

    /**
     * Drops the same fixed set of parts every time, independent of upgrades and contents.
     */
    public void dropDeathItems() {
        this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(HoverboardModItems.carbon_fibre, 6)));
        this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(HoverboardModItems.thruster, 1)));
        this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(HoverboardModItems.power_module, 2)));
        this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, new ItemStack(Items.field_151137_ax, 8)));
    }

    public final void setUpgrades(final int upgrades) {
        this.field_70180_af.func_187227_b(UPGRADES, upgrades);
    }

    public final int getUpgrades() {
        return this.field_70180_af.func_187225_a(UPGRADES);
    }

    public final void setOptions(final HoverboardOptions hoverboardOptions, final boolean active) {
        if (active) {
            this.setOptions(getOptions() | hoverboardOptions.value);
        } else {
            this.setOptions(getOptions() & ~hoverboardOptions.value);
        }
    }

    public final void setOptions(final int options) {
        this.field_70180_af.func_187227_b(OPTIONS, options);
    }

    public final boolean getOption(final HoverboardOptions hoverboardOptions) {
        return (this.getOptions() & hoverboardOptions.value) == hoverboardOptions.value;
    }

    public final int getOptions() {
        return this.field_70180_af.func_187225_a(OPTIONS);
    }

    /**
     * Lists every HoverboardUpgrades constant whose bits are all set in the mask, in enum order.
     */
    public List<HoverboardUpgrades> getAllUpgrades() {
        final List<HoverboardUpgrades> list = new ArrayList<HoverboardUpgrades>();

        for (final HoverboardUpgrades hoverboardUpgrades : HoverboardUpgrades.values()) {
            if ((this.getUpgrades() & hoverboardUpgrades.value) == hoverboardUpgrades.value) {
                list.add(hoverboardUpgrades);
            }
        }

        return list;
    }

    /**
     * The (short) cast keeps the low 16 bits; when it is widened back to int for setUpgrades, bit
     * 15 is copied into all higher bits.
     */
    public void setUpgrade(final HoverboardUpgrades hoverboardUpgrades, final boolean bool) {
        if (bool) {
            this.setUpgrades((short) (this.getUpgrades() | hoverboardUpgrades.value));
        } else {
            this.setUpgrades((short) (this.getUpgrades() & ~hoverboardUpgrades.value));
        }
    }

    public boolean hasUpgrade(final HoverboardUpgrades hoverboardUpgrades) {
        return (this.getUpgrades() & hoverboardUpgrades.value) == hoverboardUpgrades.value;
    }

    /**
     * Looks up a player by the stored UUID with func_152378_a; no UUID gives null, and an
     * IllegalArgumentException from the lookup also gives null.
     */
    public EntityLivingBase getOwnerEntity() {
        try {
            final UUID uuid = this.getOwnerUUID();
            return uuid == null ? null : this.field_70170_p.func_152378_a(uuid);
        } catch (final IllegalArgumentException ex) {
            return null;
        }
    }

    /**
     * Optional.orNull turns the absent default into null.
     */
    public UUID getOwnerUUID() {
        return this.field_70180_af.func_187225_a(OWNER).orNull();
    }

    public void setOwner(@Nullable final UUID uuid) {
        this.field_70180_af.func_187227_b(OWNER, Optional.fromNullable(uuid));
    }

    public void setOwnerName(final String name) {
        this.field_70180_af.func_187227_b(OWNER_NAME, name);
    }

    public String getOwnerName() {
        return this.field_70180_af.func_187225_a(OWNER_NAME);
    }

    /**
     * Always a plain hoverboard item, with none of the board's stored state.
     */
    public ItemStack getPickedResult(final RayTraceResult target) {
        return new ItemStack(HoverboardModItems.hoverboard);
    }

    public ArrayList<TexturedModel> getModels() {
        return this.models;
    }

    public ArrayList<TexturedModel> getModelsRenderPass() {
        return this.modelsRenderPass;
    }

    /**
     * Called from func_191986_a on the client, so the flags follow the last scaled inputs.
     */
    @SideOnly(Side.CLIENT)
    private void calculateRotations() {
        if (this.forward > 0.0F) {
            this.isMovingForward = true;
            this.isMovingBackward = false;
        } else if (this.forward < 0.0F) {
            this.isMovingForward = false;
            this.isMovingBackward = true;
        } else {
            this.isMovingForward = false;
            this.isMovingBackward = false;
        }

        if (this.strafe > 0.0F) {
            this.isMovingLeft = true;
            this.isMovingRight = false;
        } else if (this.strafe < 0.0F) {
            this.isMovingLeft = false;
            this.isMovingRight = true;
        } else {
            this.isMovingLeft = false;
            this.isMovingRight = false;
        }
    }

    @SideOnly(Side.CLIENT)
    public float getLongitudinalRotationDegrees() {
        return this.longitudinalRotationDegrees;
    }

    /**
     * Clamped to -5..10.
     */
    @SideOnly(Side.CLIENT)
    public void setLongitudinalRotationDegrees(float value) {
        if (value > 10.0F) {
            value = 10.0F;
        } else if (value < -5.0F) {
            value = -5.0F;
        }

        this.longitudinalRotationDegrees = value;
    }

    @SideOnly(Side.CLIENT)
    public float getSidewaysRotationDegrees() {
        return this.sidewaysRotationDegrees;
    }

    /**
     * Clamped to -5..5.
     */
    @SideOnly(Side.CLIENT)
    public void setSidewaysRotationDegrees(float value) {
        if (value > 5.0F) {
            value = 5.0F;
        } else if (value < -5.0F) {
            value = -5.0F;
        }

        this.sidewaysRotationDegrees = value;
    }

    @SideOnly(Side.CLIENT)
    public float getRightVentMovement() {
        return this.rightVentMovement;
    }

    @SideOnly(Side.CLIENT)
    public float getLeftVentMovement() {
        return this.leftVentMovement;
    }

    /**
     * The right vent is clamped to 0..0.2 and the left one to -0.2..0.
     */
    @SideOnly(Side.CLIENT)
    public void setRightVentMovement(float value) {
        this.rightVentMovement = value > 0.2F ? 0.2F : value < 0.0F ? 0.0F : value;
    }

    @SideOnly(Side.CLIENT)
    public void setLeftVentMovement(float value) {
        this.leftVentMovement = value > 0.0F ? 0.0F : value < -0.2F ? -0.2F : value;
    }

    /**
     * The last test is the complement of the one before it, so one of the four words is always
     * chosen and the translation key never ends in an empty suffix.
     */
    public String getStatusHeat() {
        String status = "";

        // The heat bands are below 10000 for cold, below 20000 (MAX / 2.5) for cool, below 40000
        // (80%) for warm, and 40000 or more for hot.
        if (this.getCurrentHeat() < 10000) {
            status = "cold";
        } else if (this.getCurrentHeat() < MAX_HEAT_COUNT / 2.5) {
            status = "cool";
        } else if (this.getCurrentHeat() < MAX_HEAT_COUNT * 0.8F) {
            status = "warm";
        } else if (this.getCurrentHeat() >= MAX_HEAT_COUNT * 0.8F) {
            status = "hot";
        }

        return I18n.func_135052_a("container.hoverboard.information.status.heat." + status, new Object[0]);
    }

    /**
     * Order of checks: not installed, no power, no pilot, then ready or not ready from the boost
     * key flag.
     */
    public String getStatusBoost() {
        if (this.hasUpgrade(HoverboardUpgrades.thruster)) {
            if (!this.hasPower()) {
                return I18n.func_135052_a("container.hoverboard.information.status.any.noPower", new Object[0]);
            }
            if (this.isBeingRiddenByPlayer()) {
                final EntityPlayer player = this.getPlayerRiding();
                if (player.field_71075_bZ.field_75098_d) {
                    if (getCanPressBoostKey()) {
                        return I18n.func_135052_a("container.hoverboard.information.status.any.ready", new Object[0]);
                    }
                    return I18n.func_135052_a("container.hoverboard.information.status.any.notReady", new Object[0]);
                } else {
                    if (this.getCurrentPower() > 0) {
                        if (getCanPressBoostKey()) {
                            return I18n.func_135052_a("container.hoverboard.information.status.any.ready", new Object[0]);
                        }
                        return I18n.func_135052_a("container.hoverboard.information.status.any.notReady", new Object[0]);
                    }
                    return I18n.func_135052_a("container.hoverboard.information.status.boost.noPower", new Object[0]);
                }
            }
            return I18n.func_135052_a("container.hoverboard.information.status.any.noPilot", new Object[0]);
        }
        return I18n.func_135052_a("container.hoverboard.information.status.any.notInstalled", new Object[0]);
    }

    /**
     * Order of checks: not installed, disarmed when the volley size is 0, no power, no pilot. A
     * creative pilot then sees ready or not ready; any other pilot needs at least one rocket
     * before the key flag is reported, otherwise no ammo.
     */
    public String getStatusRocket() {
        if (this.hasUpgrade(HoverboardUpgrades.rocket)) {
            if (this.getCurrentRocketsToShoot() == 0) {
                return I18n.func_135052_a("container.hoverboard.information.status.rocket.disarmed", new Object[0]);
            }
            if (!this.hasPower()) {
                return I18n.func_135052_a("container.hoverboard.information.status.any.noPower", new Object[0]);
            }
            if (this.isBeingRiddenByPlayer()) {
                final EntityPlayer player = this.getPlayerRiding();
                if (player.field_71075_bZ.field_75098_d) {
                    if (getCanPressRocketKey()) {
                        return I18n.func_135052_a("container.hoverboard.information.status.any.ready", new Object[0]);
                    }
                    return I18n.func_135052_a("container.hoverboard.information.status.any.notReady", new Object[0]);
                } else {
                    if (this.getCurrentRockets() > 0) {
                        if (getCanPressRocketKey()) {
                            return I18n.func_135052_a("container.hoverboard.information.status.any.ready", new Object[0]);
                        }
                        return I18n.func_135052_a("container.hoverboard.information.status.any.notReady", new Object[0]);
                    }
                    return I18n.func_135052_a("container.hoverboard.information.status.rocket.noAmmo", new Object[0]);
                }
            }
            return I18n.func_135052_a("container.hoverboard.information.status.any.noPilot", new Object[0]);
        }
        return I18n.func_135052_a("container.hoverboard.information.status.any.notInstalled", new Object[0]);
    }

    /**
     * Break progress for one position; id is refreshed each update the position is seen, and
     * breakAmount steps up from 1.
     */
    private final class MiningBlock {
        public int id;
        public final int x;
        public final int y;
        public final int z;
        public int breakAmount;

        public MiningBlock(final int id, final int x, final int y, final int z, final int breakAmount) {
            this.id = id;
            this.x = x;
            this.y = y;
            this.z = z;
            this.breakAmount = breakAmount;
        }
    }
}
