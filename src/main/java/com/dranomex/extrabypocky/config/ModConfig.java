/*
 * Loads the config once at class initialization and exposes the first dragon entry and the wings
 * list; later dragon entries go unused.
 */
package com.dranomex.extrabypocky.config;

import java.util.List;

public class ModConfig {
    private static final JsonConfigManager.ConfigWrapper CONFIG = JsonConfigManager.loadConfig();
    public static final JsonConfigManager.ConfigData DRAGON_CONFIG = CONFIG.end_crystal_spawn_dragon.get(0);
    public static final List<JsonConfigManager.WingsData> WINGS_CONFIG = CONFIG.wings;
}
