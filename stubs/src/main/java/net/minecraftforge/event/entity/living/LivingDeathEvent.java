// Stand-in of Forge's LivingDeathEvent, posted when a living entity dies.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingDeathEvent extends LivingEvent {
    /**
     * Forge's event also takes the DamageSource and can be cancelled; this one holds only the
     * entity.
     */
    public LivingDeathEvent(EntityLivingBase entity) {
        super(entity);
    }
}
