// Stand-in of Minecraft's StatCollector: translates from the en_US.lang file of each loaded mod's
// assets on the classpath; an unknown key stays as it is.
package net.minecraft.util;

import cpw.mods.fml.common.Loader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class StatCollector {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();
    private static final Set<String> READ_DOMAINS = new HashSet<>();

    /**
     * Reads only en_US, whatever language is chosen, while Minecraft uses the selected one.
     */
    public static synchronized String func_74838_a(String key) {
        for (String domain : Loader.MOD_IDS)
            if (READ_DOMAINS.add(domain)) read(domain);
        String text = TRANSLATIONS.get(key);
        return text == null ? key : text;
    }

    private static void read(String domain) {
        InputStream stream = StatCollector.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang");
        if (stream == null) return;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int split = line.indexOf('=');
                if (split > 0 && !line.startsWith("#")) TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
