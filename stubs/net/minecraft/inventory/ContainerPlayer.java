// Stand-in for Minecraft 1.12.2's net.minecraft.inventory.ContainerPlayer: a player's own inventory screen (here its 36 main slots).
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

public class ContainerPlayer extends Container
{
    public ContainerPlayer(InventoryPlayer playerInventory, boolean localWorld, EntityPlayer player)
    {
        // Slot i is inventory index i; vanilla's 46 slots start with crafting and armor.
        for (int i = 0; i < 36; i++)
        {
            this.func_75146_a(new Slot(playerInventory, i, 0, 0));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player)
    {
        return true;
    }
}
