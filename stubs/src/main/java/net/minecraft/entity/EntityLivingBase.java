// Stand-in of Minecraft's living entity: health, body yaw and active potions.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.potion.Potion;
import net.minecraft.world.World;

public class EntityLivingBase extends Entity {
    public final Set<Potion> activePotions = new HashSet<>();
    public float field_70761_aq;
    private float health = 20;

    public EntityLivingBase(World world) {
        super(world);
    }

    public boolean func_70644_a(Potion potion) {
        return activePotions.contains(potion);
    }

    public float func_110143_aJ() {
        return health;
    }

    /**
     * Stores any value, while Minecraft's clamps it between 0 and the maximum health.
     */
    public void func_70606_j(float health) {
        this.health = health;
    }

    @Override
    public boolean func_70089_S() {
        return super.func_70089_S() && health > 0;
    }
}
