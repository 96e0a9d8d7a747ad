// Stand-in of Minecraft's player: its name, capabilities, swing and the chat it receives.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase {
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public final List<String> receivedChat = new ArrayList<>();
    public boolean field_82175_bq;
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
    }

    public float getEyeHeight() {
        return 1.62F;
    }

    public String func_70005_c_() {
        return name;
    }

    /**
     * Keeps only the text, while on a server Minecraft's sends it to the client.
     */
    public void func_145747_a(IChatComponent message) {
        receivedChat.add(message.func_150260_c());
    }

    public void func_71038_i() {
        field_82175_bq = true;
    }

    /** The abilities would go to the client here; the stand-in has no network. */
    public void func_71016_p() {}
}
