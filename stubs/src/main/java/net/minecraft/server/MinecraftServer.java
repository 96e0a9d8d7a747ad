// Stand-in of Minecraft's server: one per game, with its players' list.
package net.minecraft.server;

import net.minecraft.server.management.ServerConfigurationManager;

public class MinecraftServer {
    private static final MinecraftServer INSTANCE = new MinecraftServer();
    private final ServerConfigurationManager configurationManager = new ServerConfigurationManager();

    /**
     * Never null here, unlike Minecraft when no server runs.
     */
    public static MinecraftServer func_71276_C() {
        return INSTANCE;
    }

    public ServerConfigurationManager func_71203_ab() {
        return configurationManager;
    }
}
