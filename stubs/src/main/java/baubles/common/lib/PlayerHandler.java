// Stand-in of Baubles' PlayerHandler: one Baubles inventory per player.
package baubles.common.lib;

import baubles.common.container.InventoryBaubles;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerHandler {
    /**
     * Keyed by player object, where Baubles keys by player name.
     */
    private static final Map<EntityPlayer, InventoryBaubles> INVENTORIES = new WeakHashMap<>();

    public static synchronized InventoryBaubles getPlayerBaubles(EntityPlayer player) {
        InventoryBaubles inventory = INVENTORIES.get(player);
        if (inventory == null) INVENTORIES.put(player, inventory = new InventoryBaubles());
        return inventory;
    }
}
