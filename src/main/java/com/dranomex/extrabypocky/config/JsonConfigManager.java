/*
 * Loads the mod's JSON settings, creating the folder and a default file when either is missing,
 * and after a successful parse fills absent message texts from defaults and writes the config
 * back. loadConfig drives the flow: Gson parsing, then mergeWithDefaults, then saveConfig;
 * saveConfig can also be called on its own to overwrite the file. ConfigWrapper is the root
 * object, holding ConfigData dragon settings and WingsData entries that may list ObjElement parts.
 * Gson maps public field names straight to JSON keys, so renaming a field changes the file format.
 */
package com.dranomex.extrabypocky.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Reads and writes exconfigs/ExtraByDranomex.json relative to the working directory. All state and
 * methods are static.
 */
public class JsonConfigManager {
    private static final File configDir = new File("exconfigs");
    private static final File configFile = new File(configDir, "ExtraByDranomex.json");
    /**
     * One shared Gson instance; pretty printing writes the file indented over several lines rather
     * than on one line.
     */
    private static final Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    public static ConfigWrapper loadConfig() {
        try {
            if (!configDir.exists()) {
                configDir.mkdir();
            }
            if (!configFile.exists()) {
                ConfigWrapper defaultConfig = new ConfigWrapper();
                // On first run the defaults are written and returned without parsing; saveConfig
                // catches its own write errors, so the defaults come back even if the file could
                // not be written.
                saveConfig(defaultConfig);
                return defaultConfig;
            }
            ConfigWrapper config;
            // UTF-8 is fixed for both reading and writing so the Cyrillic texts and § codes
            // round-trip whatever the platform's default encoding is.
            try (Reader reader = new InputStreamReader(new FileInputStream(configFile), "UTF-8")) {
                config = gson.fromJson(reader, ConfigWrapper.class);
            }
            // An empty file yields no object; fall back to defaults
            if (config == null) {
                config = new ConfigWrapper();
            }
            // Saving after the merge rewrites the file with every field present; Gson skips keys
            // that match no field, so unknown keys vanish from the file on load.
            config = mergeWithDefaults(config);
            saveConfig(config);
            return config;
        } catch (IOException | JsonParseException e) {
            e.printStackTrace();
            return new ConfigWrapper();
        }
    }

    /**
     * Overwrites the whole file. Gson here omits null fields: a WingsData built by the
     * six-argument constructor has a null objElements and is written without that key, while its
     * unset swingAngle is written as 0.0.
     */
    public static void saveConfig(ConfigWrapper config) {
        try {
            if (!configDir.exists()) configDir.mkdir();
            Writer writer = new OutputStreamWriter(new FileOutputStream(configFile), "UTF-8");
            gson.toJson(config, writer);
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Mutates and returns the same object. A null or empty dragon list becomes the single default
     * entry; otherwise each entry's four texts are checked. Gson builds ConfigData through its
     * no-arg constructor, so keys missing from the file already keep their initializers; these
     * checks catch an explicit null, e.g. "cooldown_text": null becomes the default text.
     * Booleans, ints and the wings list stay as parsed.
     */
    public static ConfigWrapper mergeWithDefaults(ConfigWrapper loaded) {
        ConfigWrapper defaults = new ConfigWrapper();
        if (loaded.end_crystal_spawn_dragon == null || loaded.end_crystal_spawn_dragon.isEmpty()) {
            loaded.end_crystal_spawn_dragon = defaults.end_crystal_spawn_dragon;
        } else {
            for (int i = 0; i < loaded.end_crystal_spawn_dragon.size(); i++) {
                ConfigData loadedData = loaded.end_crystal_spawn_dragon.get(i);
                ConfigData defaultData = new ConfigData();
                if (loadedData.disabled_text == null) loadedData.disabled_text = defaultData.disabled_text;
                if (loadedData.cooldown_text == null) loadedData.cooldown_text = defaultData.cooldown_text;
                if (loadedData.global_text == null) loadedData.global_text = defaultData.global_text;
                if (loadedData.multipleSummonAllowed_text == null) loadedData.multipleSummonAllowed_text = defaultData.multipleSummonAllowed_text;
            }
        }
        return loaded;
    }

    public static class ConfigWrapper {
        /**
         * Defaults are fixed-size lists, so adding or removing entries throws
         * UnsupportedOperationException; when the file has the key, Gson supplies its own list
         * instead.
         */
        public List<ConfigData> end_crystal_spawn_dragon = Collections.singletonList(new ConfigData());
        /**
         * The first entry uses the six-argument constructor: no parts, enabledFly off, unit scale;
         * the second has isObj and enabledFly on, eight named parts and a swingAngle of 10.0.
         */
        public List<WingsData> wings = Arrays.asList(
                new WingsData("bloody_fairy_wings", false, false, 1.0f, 1.0f, 1.0f),
                new WingsData("steampunk_wings", true, true, Arrays.asList(
                        new ObjElement("body", "steampunk_wings/steampunk_wings.png"),
                        new ObjElement("wings_right", "steampunk_wings/steampunk_wings.png"),
                        new ObjElement("wings_left", "steampunk_wings/steampunk_wings.png"),
                        new ObjElement("astrum_aureus_flame_leg", "steampunk_wings/astrum_aureus_flame_leg.png"),
                        new ObjElement("astralachnea_flame", "steampunk_wings/astralachnea_flame.png"),
                        new ObjElement("wings_right_eff_01", "steampunk_wings/eff_01.png"),
                        new ObjElement("wings_left_eff_01", "steampunk_wings/eff_01.png"),
                        new ObjElement("eff_02", "steampunk_wings/eff_02.png")
                    ), 10.0f, 1.0f, 1.0f, 1.0f)
        );
    }

    /**
     * § codes in the texts are Minecraft chat formatting prefixes; %N in cooldown_text is replaced
     * with EnderCrystalItem.formatTime of the remaining cooldown.
     */
    public static class ConfigData {
        public boolean enable = false;
        public String disabled_text = "§4 Установка кристалла и призыв дракона отключено.";
        public int cooldown = 0;
        public String cooldown_text = "§6 Призыв дракона будет возможен через %N.";
        public boolean global_text_enable = true;
        public String global_text = "§2 %playername% призвал EnderDragon в центре Края\n§2 и сейчас сражается с ним.";
        public boolean multipleSummonAllowed = true;
        public String multipleSummonAllowed_text = "§4 Дракон еще живой, призыв нового невозможен!";
    }

    /**
     * Both argument constructors take enabledFly before isObj, unlike the field order, so ("x",
     * false, true, ...) sets isObj, not enabledFly.
     */
    public static class WingsData {
        public String itemId;
        public boolean isObj;
        public float scaleX, scaleY, scaleZ;
        public List<ObjElement> objElements;
        public float swingAngle;
        public boolean enabledFly;

        public WingsData() {}
        public WingsData(String itemId, boolean enabledFly, boolean isObj, List<ObjElement> objElements, float swingAngle, float scaleX, float scaleY, float scaleZ) {
            this.itemId = itemId;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.scaleZ = scaleZ;
            this.isObj = isObj;
            this.objElements = objElements;
            this.swingAngle = swingAngle;
            this.enabledFly = enabledFly;
        }
        public WingsData(String itemId, boolean enabledFly, boolean isObj, float scaleX, float scaleY, float scaleZ) {
            this.itemId = itemId;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.scaleZ = scaleZ;
            this.isObj = isObj;
            this.enabledFly = enabledFly;
        }
    }

    public static class ObjElement {
        public String name;
        public String texture;
        public ObjElement() {}
        public ObjElement(String name, String texture) {
            this.name = name;
            this.texture = texture;
        }
    }
}
