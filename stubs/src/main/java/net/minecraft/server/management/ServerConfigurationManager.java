// Stand-in of Minecraft's server player list: sends a chat line to every player.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;

public class ServerConfigurationManager {
    public final List<EntityPlayer> field_72404_b = new ArrayList<>();

    /**
     * Only players get the line, while Minecraft's also logs it.
     */
    public void func_148539_a(IChatComponent message) {
        for (EntityPlayer player : field_72404_b) player.func_145747_a(message);
    }
}
