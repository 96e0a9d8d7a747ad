// Stand-in of Minecraft's world: a client or server world of one dimension that keeps its
// entities, players and blocks (air where none is set) and the particles spawned in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;

public class World {
    public final boolean field_72995_K;
    public final WorldProvider field_73011_w;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final List<EntityPlayer> field_73010_i = new ArrayList<>();
    /** Each particle spawned: its name and position. */
    public final List<String> particles = new ArrayList<>();
    private final Map<List<Integer>, Block> blocks = new HashMap<>();

    public World(boolean isRemote, int dimensionId) {
        field_72995_K = isRemote;
        field_73011_w = new WorldProvider(dimensionId);
    }

    /**
     * Always adds the entity and returns true, while Forge's world fires EntityJoinWorldEvent,
     * which can refuse it.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        if (entity instanceof EntityPlayer) field_73010_i.add((EntityPlayer) entity);
        return true;
    }

    /** The entities of the class, not dead, whose position lies in the box. */
    public List func_72872_a(Class<?> entityClass, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : field_72996_f)
            if (entityClass.isInstance(entity) && !entity.field_70128_L
                    && box.contains(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v))
                found.add(entity);
        return found;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        blocks.put(key(x, y, z), block);
        return true;
    }

    private static List<Integer> key(int x, int y, int z) {
        return Arrays.asList(x, y, z);
    }

    /**
     * Records particles on server worlds too, where Minecraft shows none.
     */
    public void func_72869_a(String name, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(name + " " + x + " " + y + " " + z);
    }
}
