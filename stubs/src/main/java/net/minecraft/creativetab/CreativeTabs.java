// Stand-in of Minecraft's creative tab: keeps every tab made.
package net.minecraft.creativetab;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    public static final List<CreativeTabs> TABS = new ArrayList<>();

    /**
     * Ignores index and label, which Minecraft's keeps.
     */
    public CreativeTabs(int index, String label) {
        TABS.add(this);
    }

    public static int getNextID() {
        return TABS.size();
    }

    public abstract Item func_78016_d();
}
