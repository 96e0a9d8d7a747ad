// The stand-in game's start: plays the host's part for the mod named by its argument, through the
// host's interfaces only, and prints what the mod did.
package net.minecraft.client.main;

import baubles.api.BaublesApi;
import baubles.api.IBauble;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Unlike Minecraft's Main, which starts the game from launch options, this one loads the mod named
 * by args[0] and runs a fixed script. It wears each bauble, ticks while holding the crystal,
 * places crystals on the four bedrock spots, kills the dragons, then waits up to 200 ticks for a
 * new one.
 */
public class Main {
    private static final int[][] CRYSTAL_SPOTS = {{3, 0}, {-3, 0}, {0, 3}, {0, -3}};

    public static void main(String[] args) throws Exception {
        System.out.println("1. Loading " + args[0] + " on the client (config: " + new File("exconfigs/ExtraByDranomex.json").getAbsolutePath() + ")");
        Minecraft.func_71410_x();
        Loader.loadMod(args[0], Side.CLIENT);
        String modId = Loader.MOD_IDS.get(0);

        System.out.println("2. The End as a server and a client world, a player in each");
        World serverEnd = new World(false, 1), clientEnd = new World(true, 1);
        EntityPlayer player = new EntityPlayer(serverEnd, "Player"), viewer = new EntityPlayer(clientEnd, "Player");
        serverEnd.func_72838_d(player);
        clientEnd.func_72838_d(viewer);
        MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(player);
        for (int[] spot : CRYSTAL_SPOTS) serverEnd.func_147449_b(spot[0], 63, spot[1], Blocks.field_150357_h);

        for (Item item : GameRegistry.ITEMS.values()) {
            if (!(item instanceof IBauble)) continue;
            String name = StatCollector.func_74838_a(item.func_77658_a() + ".name");
            ItemStack stack = new ItemStack(item);
            System.out.println("3. Wearing " + name + " in Baubles slot 3");
            BaublesApi.getBaubles(viewer).func_70299_a(3, stack);
            ((IBauble) item).onEquipped(stack, viewer);
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(viewer));
            List<String> tooltip = new ArrayList<>();
            item.func_77624_a(stack, viewer, tooltip, false);
            System.out.println("   may fly: " + viewer.field_71075_bZ.field_75101_c + "; tooltip: " + tooltip);
            GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
            MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Specials.Post(viewer, new RenderPlayer(), 0));
            // func_77658_a prefixes "item.", so substring(5) leaves the bare name, and item.x is
            // saved as x.png.
            System.out.println("   rendered: " + saveFrame(new File(item.func_77658_a().substring(5) + ".png")));
            BaublesApi.getBaubles(viewer).func_70299_a(3, null);
            ((IBauble) item).onUnequipped(stack, viewer);
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(viewer));
            System.out.println("   taken off, may fly: " + viewer.field_71075_bZ.field_75101_c);
        }

        Item crystal = GameRegistry.findItem(modId, "customEnderCrystalItem");
        ItemStack crystals = new ItemStack(crystal, 4);
        for (int tick = 0; tick < 5; tick++)
            for (TickEvent.Phase phase : TickEvent.Phase.values())
                FMLCommonHandler.instance().bus().post(new TickEvent.ClientTickEvent(phase));
        for (int tick = 0; tick < 20; tick++) crystal.func_77663_a(crystals, clientEnd, viewer, 0, true);
        System.out.println("4. 5 client ticks; holding the crystal in the End for 20 updates spawned " + clientEnd.particles.size() + " particles");

        for (int[] spot : CRYSTAL_SPOTS) {
            player.func_70012_b(spot[0] + 0.5, 65, spot[1] + 0.5, 0, 90);
            crystal.func_77659_a(crystals, serverEnd, player);
        }
        tickEnd(serverEnd);
        System.out.println("5. Crystals right-clicked on the four spots, the End ticked. Chat received: " + player.receivedChat);
        System.out.println("   dragons: " + living(serverEnd, EntityDragon.class).size() + "; pillar crystals: "
                + living(serverEnd, EntityEnderCrystal.class).stream().filter(e -> e.getClass() == EntityEnderCrystal.class).count());
        int chatLines = player.receivedChat.size();
        // A fifth click that adds no chat line means a crystal was placed rather than refused.
        crystal.func_77659_a(crystals, serverEnd, player);
        System.out.println("   cooldown, as a fifth right-click tells: " + (player.receivedChat.size() > chatLines
                ? player.receivedChat.get(chatLines) : "nothing (no cooldown; a crystal was placed)"));

        List<Entity> dragons = living(serverEnd, EntityDragon.class);
        System.out.println("6. Killing " + dragons.size() + " dragon(s)");
        for (Entity dragon : dragons) {
            ((EntityDragon) dragon).func_70606_j(0);
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent((EntityDragon) dragon));
        }
        player.func_70107_b(0, 64, 0);
        for (int tick = 1; tick <= 200 && !dragons.isEmpty(); tick++) {
            tickEnd(serverEnd);
            for (Entity entity : serverEnd.field_72996_f)
                if (entity instanceof EntityDragon && !dragons.contains(entity)) {
                    System.out.println("   tick " + tick + ": a queued dragon appeared at " + entity.field_70165_t + ", "
                            + entity.field_70163_u + ", " + entity.field_70161_v + " with health " + ((EntityDragon) entity).func_110143_aJ());
                    // Ends main at the first new dragon, so the 200 ticks only bound the wait.
                    return;
                }
        }
    }

    private static void tickEnd(World world) {
        FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, world));
    }

    private static List<Entity> living(World world, Class<?> type) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : world.field_72996_f) if (type.isInstance(entity) && entity.func_70089_S()) found.add(entity);
        return found;
    }

    /** Saves the GL frame as a PNG and tells how many of its pixels are lit. */
    private static String saveFrame(File file) throws Exception {
        int width = Minecraft.WIDTH, height = Minecraft.HEIGHT, lit = 0;
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
        GL11.glReadPixels(0, 0, width, height, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) {
                int rgb = pixels.getInt((y * width + x) * 4) >>> 8;
                // glReadPixels fills rows from the bottom, so y is flipped for the image, whose
                // rows start at the top.
                image.setRGB(x, height - 1 - y, rgb);
                lit += rgb != 0 ? 1 : 0;
            }
        ImageIO.write(image, "png", file);
        return file + " (" + lit + " lit pixels)";
    }
}
