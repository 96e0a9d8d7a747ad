// Stand-in of Minecraft's EntityList: entity names to classes and back.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityList {
    public static final Map<String, Class<?>> field_75625_b = new HashMap<>();
    public static final Map<Class<?>, String> field_75626_c = new HashMap<>();
}
