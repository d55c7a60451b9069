/*
 * Tests using the repair kit on a damaged board. With a wrench anywhere in the inventory, one use
 * restores the board's health and wears both the kit and the wrench by one. Without a wrench a
 * survival player gets the need-wrench message and no repair, a creative player repairs without
 * one, and a board at full health leaves the kit unworn. Each test reuses one kit stack across
 * repairs, so its damage reading adds up over uses.
 */
package com.valrotor.hoverboardmod.items;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import com.valrotor.hoverboardmod.Game;
import com.valrotor.hoverboardmod.entities.EntityHoverboard;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.relauncher.Side;

public class ItemRepairKitTest
{
    private final Game game = new Game();
    private final EntityPlayerMP player = game.join("Mechanic");
    private final EntityHoverboard board = game.board(player, new BlockPos(0, 64, 0));
    private final ItemStack kit = Game.stack("repair_kit", 1);

    @BeforeClass
    public static void load()
    {
        Game.load(Side.SERVER);
    }

    /** The player right-clicks the board holding the kit. */
    private void repair()
    {
        player.func_184611_a(EnumHand.MAIN_HAND, kit);
        player.func_190775_a(board, EnumHand.MAIN_HAND);
    }

    @Test
    public void kitAndWrenchRepairADamagedBoard()
    {
        ItemStack wrench = Game.stack("wrench", 1);
        player.field_71071_by.field_70462_a.set(5, wrench);
        // The wrench is put in main inventory slot 5, not in hand. After twenty damage, one repair
        // must bring health to 50, with kit and wrench each damaged by 1.
        board.func_70097_a(DamageSource.field_76371_c, 20F);
        repair();
        assertEquals(50F, board.func_110143_aJ(), 0F);
        assertEquals(1, kit.func_77952_i());
        assertEquals(1, wrench.func_77952_i());
    }

    @Test
    public void notWithoutAWrenchUnlessCreativeNorOnAWholeBoard()
    {
        repair();
        // On an undamaged board the kit's damage stays 0, so the kit was not used.
        assertEquals(0, kit.func_77952_i());

        board.func_70097_a(DamageSource.field_76371_c, 20F);
        repair();
        // Twenty damage leaves health at 40, the repair without a wrench keeps it there, and the
        // first message the player received is the need-wrench key.
        assertEquals(40F, board.func_110143_aJ(), 0F);
        assertEquals("info.hoverboardmod.need.wrench", player.receivedMessages.get(0).func_150260_c());

        player.field_71075_bZ.field_75098_d = true;
        repair();
        // In creative mode the same repair goes through without a wrench and restores health to
        // 50.
        assertEquals(50F, board.func_110143_aJ(), 0F);
    }
}
