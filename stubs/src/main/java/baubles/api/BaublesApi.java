// Stand-in of Baubles' API: a player's Baubles inventory.
package baubles.api;

import baubles.common.lib.PlayerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;

public class BaublesApi {
    public static IInventory getBaubles(EntityPlayer player) {
        return PlayerHandler.getPlayerBaubles(player);
    }
}
