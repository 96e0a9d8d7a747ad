// Stand-in of Baubles' inventory: four slots (0 amulet, 1 and 2 rings, 3 belt).
package baubles.common.container;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryBaubles implements IInventory {
    private final ItemStack[] stacks = new ItemStack[4];

    @Override
    public ItemStack func_70301_a(int slot) {
        return stacks[slot];
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        stacks[slot] = stack;
    }
}
