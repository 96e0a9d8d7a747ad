// Stand-in of FML's EntityRegistry: maps a mod entity to "modid.name" in EntityList.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.Mod;

import net.minecraft.entity.EntityList;

public class EntityRegistry {
    /**
     * Ignores the id and tracking arguments, which FML keeps.
     */
    public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod,
            int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        String name = mod.getClass().getAnnotation(Mod.class).modid() + "." + entityName;
        EntityList.field_75625_b.put(name, entityClass);
        EntityList.field_75626_c.put(entityClass, name);
    }
}
