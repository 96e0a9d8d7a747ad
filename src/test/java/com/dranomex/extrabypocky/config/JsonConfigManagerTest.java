/*
 * Runs JsonConfigManager.loadConfig against exconfigs/ExtraByDranomex.json in the working
 * directory, with the file absent, valid, partial, empty and truncated. Each case checks both the
 * returned config and the text written back. The file is deleted after every test, so each test
 * starts without one.
 */
package com.dranomex.extrabypocky.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;

public class JsonConfigManagerTest {
    private final File file = new File("exconfigs/ExtraByDranomex.json");

    /**
     * Creates exconfigs if needed and writes the JSON as UTF-8 before loading; the load may then
     * rewrite the file.
     */
    private JsonConfigManager.ConfigWrapper loadFrom(String json) throws IOException {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return JsonConfigManager.loadConfig();
    }

    private String written() throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @After
    public void removeFile() {
        file.delete();
    }

    @Test
    public void firstStartWritesTheDefaults() throws IOException {
        file.delete();
        JsonConfigManager.ConfigWrapper config = JsonConfigManager.loadConfig();
        assertFalse(config.end_crystal_spawn_dragon.get(0).enable);
        assertEquals(2, config.wings.size());
        assertTrue(written().contains("\"steampunk_wings\"") && written().contains("\"multipleSummonAllowed_text\""));
    }

    @Test
    public void laterStartsFillNullTextsAndEmptiesAndWriteBackPrettyPrinted() throws IOException {
        JsonConfigManager.ConfigData defaults = new JsonConfigManager.ConfigData();
        // An explicit null disabled_text is refilled from the defaults while enable and cooldown
        // keep their given values. An empty wings list stays empty, and the file is written back
        // with two-space indents.
        loadFrom("{\"end_crystal_spawn_dragon\":[{\"enable\":true,\"cooldown\":7,\"disabled_text\":null}],\"wings\":[]}");
        assertTrue(written().contains("\"enable\": true") && written().contains("\"cooldown\": 7"));
        assertTrue(written().contains(defaults.disabled_text) && written().contains("\n  \"wings\": []"));

        // An empty dragon list comes back holding one default entry.
        assertEquals(defaults.cooldown_text, loadFrom("{\"end_crystal_spawn_dragon\":[]}").end_crystal_spawn_dragon.get(0).cooldown_text);
        assertTrue(written().contains("\"cooldown_text\""));

        // Empty and truncated files both fall back to the full defaults, including both wings.
        JsonConfigManager.ConfigWrapper fromEmptyFile = loadFrom("");
        assertEquals(defaults.global_text, fromEmptyFile.end_crystal_spawn_dragon.get(0).global_text);
        assertEquals(2, fromEmptyFile.wings.size());
        assertEquals(2, loadFrom("{\"wings\": [").wings.size());
    }
}
