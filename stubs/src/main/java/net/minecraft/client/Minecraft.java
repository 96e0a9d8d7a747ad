// Stand-in of Minecraft's client: on its first call it opens a hidden GLFW window with a GL context
// (LWJGL 3), reads resources from the classpath and keeps the texture manager.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.IResourceManager;

import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

public class Minecraft {
    public static final int WIDTH = 256, HEIGHT = 256;
    private static Minecraft instance;

    public final TextureManager field_71446_o = new TextureManager();
    /** Reads assets/<domain>/<path> from the classpath. */
    private final IResourceManager resourceManager = location -> {
        InputStream stream = Minecraft.class.getResourceAsStream(
                "/assets/" + location.func_110624_b() + "/" + location.func_110623_a());
        if (stream == null) throw new FileNotFoundException(location.toString());
        return () -> stream;
    };

    private Minecraft() {
        if (!GLFW.glfwInit())
            throw new IllegalStateException("The game needs a display for its GL context: run it under xvfb-run");
        GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
        long window = GLFW.glfwCreateWindow(WIDTH, HEIGHT, "Minecraft", 0, 0);
        if (window == 0) throw new IllegalStateException("No GL context could be made on this display");
        GLFW.glfwMakeContextCurrent(window);
        GL.createCapabilities();
    }

    /**
     * Builds the client and its hidden window on the first call, not at game start as Minecraft
     * does, so GL is current only on the first calling thread.
     */
    public static synchronized Minecraft func_71410_x() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public IResourceManager func_110442_L() {
        return resourceManager;
    }

    public static long func_71386_F() {
        return System.currentTimeMillis();
    }
}
