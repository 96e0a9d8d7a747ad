/*
 * Tests the crystal item and the server End events that follow it, in a server-side End world:
 * particle hints at the spots, refusals with their chat texts, the summon once all four spots hold
 * crystals, the queue that brings dead dragons back at the centre, and the Russian duration text.
 * The config and the event counters are statics shared by all tests, so reset() restores them
 * before each one.
 */
package com.dranomex.extrabypocky.items;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dranomex.extrabypocky.TestGame;
import com.dranomex.extrabypocky.config.JsonConfigManager;
import com.dranomex.extrabypocky.config.ModConfig;
import com.dranomex.extrabypocky.entity.EntityCustomEnderCrystal;
import com.dranomex.extrabypocky.server.events.DragonDeadEvent;
import com.dranomex.extrabypocky.server.events.WorldEndTickEvent;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;

import java.util.Collections;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityEnderCrystal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;

import org.junit.Before;
import org.junit.Test;

public class EnderCrystalItemTest {
    private final Item crystal = TestGame.item(EnderCrystalItem.ID);
    private final ItemStack stack = new ItemStack(crystal);
    /**
     * The live config object that the item reads, changed in place, so assignments in a test
     * change the item's behaviour.
     */
    private final JsonConfigManager.ConfigData config = ModConfig.DRAGON_CONFIG;
    private final World end = new World(false, 1);
    private final EntityPlayer player = TestGame.player(end, 0, 64, 0);

    @Before
    public void reset() {
        config.enable = true;
        config.multipleSummonAllowed = true;
        config.cooldown = 2;
        WorldEndTickEvent.cooldown = 0;
        DragonDeadEvent.amountDeadDragon = 0;
        DragonDeadEvent.cooldown = 60;
        // Puts Blocks.field_150357_h at y 63 under each spot; clickSpot then places the player two
        // blocks above it, at the block's centre, before using the item.
        for (double[] spot : EnderCrystalItem.SPOTS)
            end.func_147449_b((int) spot[0], 63, (int) spot[2], Blocks.field_150357_h);
        // Adds the player to a list held by the static MinecraftServer; the summon test expects
        // the global text to reach the player through it.
        MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.add(player);
    }

    private List<Entity> all(Class<?> type) {
        return end.func_72872_a(type, AxisAlignedBB.func_72330_a(-100, 0, -100, 100, 256, 100));
    }

    private void clickSpot(double[] spot) {
        player.func_70012_b(spot[0] + 0.5, 65, spot[2] + 0.5, 0, 90);
        crystal.func_77659_a(stack, end, player);
    }

    private void tickEnd(int ticks) {
        for (int i = 0; i < ticks; i++)
            FMLCommonHandler.instance().bus().post(new TickEvent.WorldTickEvent(Side.SERVER, TickEvent.Phase.END, end));
    }

    @Test
    public void particlesMarkTheSpotsOnlyInTheClientsEnd() {
        // After ten updates while held in each world, only the client End has particles: 48 in
        // total, the last one a witchMagic particle.
        World overworld = new World(true, 0), clientEnd = new World(true, 1);
        for (World world : new World[] {overworld, end, clientEnd}) {
            EntityPlayer holder = TestGame.player(world, 0, 64, 0);
            for (int i = 0; i < 10; i++) crystal.func_77663_a(stack, world, holder, 0, true);
        }
        assertEquals(0, overworld.particles.size() + end.particles.size());
        assertEquals(48, clientEnd.particles.size());
        assertTrue(clientEnd.particles.get(47).startsWith("witchMagic"));
    }

    @Test
    public void eachRefusalSendsItsTextAndPlacesNothing() {
        // Three refusals in order, each with its own text: summoning disabled, then a cooldown of
        // 65 shown through formatTime as 1 минута 5 секунд, then a living dragon while multiple
        // summons are off.
        config.enable = false;
        clickSpot(EnderCrystalItem.SPOTS[0]);
        config.enable = true;
        WorldEndTickEvent.cooldown = 65;
        clickSpot(EnderCrystalItem.SPOTS[0]);
        WorldEndTickEvent.cooldown = 0;
        config.multipleSummonAllowed = false;
        end.func_72838_d(new EntityDragon(end));
        clickSpot(EnderCrystalItem.SPOTS[0]);

        assertEquals(config.disabled_text, player.receivedChat.get(0));
        assertEquals(config.cooldown_text.replace("%N", "1 минута 5 секунд"), player.receivedChat.get(1));
        assertEquals(config.multipleSummonAllowed_text, player.receivedChat.get(2));
        assertEquals(Collections.emptyList(), all(EntityCustomEnderCrystal.class));
    }

    @Test
    public void crystalsOnTheFourSpotsSummonTheDragonOnTheNextEndTick() {
        // Four clicks place four crystals and set the static isActiveDragonSpawn flag.
        for (double[] spot : EnderCrystalItem.SPOTS) clickSpot(spot);
        assertEquals(4, all(EntityCustomEnderCrystal.class).size());
        assertTrue(WorldEndTickEvent.isActiveDragonSpawn);

        // A single End tick must do all of the following: spawn one dragon at y 128, leave eight
        // crystals of the base type, put Blocks.field_150343_Z at 20, 64, 0, send the global text
        // with the player's name, and set the cooldown to config.cooldown, which is 2.
        tickEnd(1);
        List<Entity> dragons = all(EntityDragon.class);
        assertEquals(1, dragons.size());
        assertEquals(128, dragons.get(0).field_70163_u, 0);
        assertEquals(8, all(EntityEnderCrystal.class).size());
        assertEquals(Blocks.field_150343_Z, end.func_147439_a(20, 64, 0));
        assertEquals(config.global_text.replace("%playername%", "Steve"), player.receivedChat.get(0));
        assertEquals(2, WorldEndTickEvent.cooldown);
        // Twenty more ticks lower the cooldown to 1, so it drops by one every 20 ticks, in line
        // with its reading in seconds.
        tickEnd(20);
        assertEquals(1, WorldEndTickEvent.cooldown);
    }

    @Test
    public void deadDragonsAreQueuedAndKilledAtTheCentreAtLeast60TicksApart() {
        // Both deaths are queued. With DragonDeadEvent.cooldown at 60, the first dragon appears at
        // 0.5, 80, 0.5 with func_110143_aJ 0 on tick 60 and the second on tick 120. The player is
        // already the first entity in the list.
        for (int i = 0; i < 2; i++) MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(new EntityDragon(end)));
        tickEnd(59);
        assertEquals(1, end.field_72996_f.size());
        tickEnd(1);
        EntityDragon dragon = (EntityDragon) end.field_72996_f.get(1);
        assertTrue(dragon.field_70165_t == 0.5 && dragon.field_70163_u == 80 && dragon.field_70161_v == 0.5);
        assertEquals(0, dragon.func_110143_aJ(), 0);
        tickEnd(59);
        assertEquals(2, end.field_72996_f.size());
        tickEnd(1);
        assertEquals(3, end.field_72996_f.size());
    }

    @Test
    public void formatTimeEndings() {
        // Russian plural forms: a count of 1 takes the first form, 2 to 4 the second, and 5, 10
        // and 30 the third. For example, 3661 seconds is 1 hour, 1 minute and 1 second.
        assertEquals("1 час 1 минута 1 секунда", EnderCrystalItem.formatTime(3661));
        assertEquals("2 часа 3 минуты 4 секунды", EnderCrystalItem.formatTime(2 * 3600 + 3 * 60 + 4));
        assertEquals("5 часов 10 минут 30 секунд", EnderCrystalItem.formatTime(5 * 3600 + 10 * 60 + 30));
        assertEquals("0 секунд", EnderCrystalItem.formatTime(0));
    }
}
