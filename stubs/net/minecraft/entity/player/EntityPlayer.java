// Stand-in for Minecraft 1.12.2's net.minecraft.entity.player.EntityPlayer (with Forge's additions): a player with an inventory, an open container and messages.
package net.minecraft.entity.player;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.internal.FMLNetworkHandler;

/**
 * Not abstract, unlike Minecraft's, so the host can make a plain player. A player does not walk
 * on its own here: its client would say where it is, so the host sets its position.
 */
public class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by;
    /** inventoryContainer: the player's own inventory screen */
    public Container field_71069_bz;
    /** openContainer: what the player has open (its own inventory when nothing else) */
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ;
    private GameProfile gameProfile;
    /** Every chat and status message the player got, oldest first (not a Minecraft field: there is no screen). */
    public final List<ITextComponent> receivedMessages = new ArrayList<>();

    public EntityPlayer(World world, GameProfile profile)
    {
        super(world);
        this.gameProfile = profile;
        this.func_184221_a(func_146094_a(profile));
        this.field_71071_by = new InventoryPlayer(this);
        this.field_71075_bZ = new PlayerCapabilities();
        this.field_71069_bz = new ContainerPlayer(field_71071_by, field_70170_p != null && field_70170_p.field_72995_K, this);
        this.field_71070_bA = field_71069_bz;
        this.func_70105_a(0.6F, 1.8F);
    }

    /** getUUID: the profile's id, or the offline id made from the name */
    public static UUID func_146094_a(GameProfile profile)
    {
        UUID id = profile.getId();
        return id != null ? id : func_175147_b(profile.getName());
    }

    /** getOfflineUUID */
    public static UUID func_175147_b(String username)
    {
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + username).getBytes(StandardCharsets.UTF_8));
    }

    /** getGameProfile */
    public GameProfile func_146103_bH()
    {
        return gameProfile;
    }

    @Override
    public String func_70005_c_()
    {
        return gameProfile.getName();
    }

    @Override
    public float func_70047_e()
    {
        return 1.62F;
    }

    @Override
    public double func_70033_W()
    {
        return -0.35D;
    }

    /** Players are moved by their clients, so the world's update does not walk them. */
    @Override
    public void func_191986_a(float strafe, float vertical, float forward)
    {
    }

    //**--- Items

    /** getHeldItem (there is only the main hand here) */
    public ItemStack func_184586_b(EnumHand hand)
    {
        return field_71071_by.func_70448_g();
    }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        // The hand is ignored, so an off-hand stack replaces the selected hotbar slot, where
        // Minecraft keeps a separate off-hand slot.
        field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
    }

    /** dropItem: an item entity in front of the player */
    public EntityItem func_71019_a(ItemStack stack, boolean traceItem)
    {
        if (stack.func_190926_b())
        {
            return null;
        }
        // Unlike Minecraft, the item gets no throwing motion, and traceItem is ignored, so it has
        // no thrower.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + (double) func_70047_e() - 0.3D, field_70161_v, stack);
        item.func_174867_a(40);
        if (!field_70170_p.field_72995_K)
        {
            field_70170_p.func_72838_d(item);
        }
        return item;
    }

    /**
     * interactOn: a right click on an entity. The entity gets the click first; otherwise the held
     * stack is used on a living entity (a stack used up empties the hand).
     */
    public EnumActionResult func_190775_a(Entity entity, EnumHand hand)
    {
        if (entity.func_184230_a(this, hand))
        {
            return EnumActionResult.SUCCESS;
        }
        ItemStack stack = this.func_184586_b(hand);
        if (!stack.func_190926_b() && entity instanceof EntityLivingBase && stack.func_77973_b().func_111207_a(stack, this, (EntityLivingBase) entity, hand))
        {
            if (stack.func_190926_b() && !field_71075_bZ.field_75098_d)
            {
                this.func_184611_a(hand, ItemStack.field_190927_a);
            }
            return EnumActionResult.SUCCESS;
        }
        return EnumActionResult.PASS;
    }

    //**--- Messages and screens

    /** sendStatusMessage: above the hotbar when actionBar */
    public void func_146105_b(ITextComponent component, boolean actionBar)
    {
        receivedMessages.add(component);
    }

    /** Forge: openGui */
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z)
    {
        FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z);
    }

    //**--- Saving

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Only the selected slot is saved; unlike Minecraft, the inventory itself is not.
        compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot");
    }
}
