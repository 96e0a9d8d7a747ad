// Stand-in of FML's GameRegistry: keeps the registered items by "modid:name".
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class GameRegistry {
    public static final Map<String, Item> ITEMS = new LinkedHashMap<>();

    public static void registerItem(Item item, String name, String modId) {
        ITEMS.put(modId + ":" + name, item);
    }

    public static Item findItem(String modId, String name) {
        return ITEMS.get(modId + ":" + name);
    }
}
