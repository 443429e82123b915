/*
 * Gives the mod's tests a shared loaded mod and a fresh world per test. load points the mod at a
 * new temporary game directory; the helpers place players and entities at height 64, tick the
 * level, count the level's recorded events by prefix, and read private static string arrays by
 * reflection.
 */
package com.rd.terror;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.rd.terror.event.ModCommonEvents;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once per test class (each class runs in its own JVM) and gives each test a new world. */
public abstract class TerrorTestBase {
    protected static Path gameDir;
    protected static ModLoader loader;
    protected ServerLevel level;

    protected static void load(Dist dist) throws Exception {
        gameDir = Files.createTempDirectory("terror");
        loader = ModLoader.load(TerrorMod.MODID, dist, gameDir);
    }

    @BeforeEach
    void newWorld() {
        level = new ServerLevel();
        ModCommonEvents.stalkerActivo = true; // no terror cycle unless a test asks for it
    }

    protected Player player(double x, double z) {
        Player player = new Player(level);
        player.m_6027_(x, 64, z);
        level.m_7967_(player);
        return player;
    }

    /**
     * Creates the entity from its registered type and adds it to the current level, which each
     * test gets new.
     */
    protected <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, double x, double z) {
        T entity = type.get().m_20615_(level);
        entity.m_6027_(x, 64, z);
        level.m_7967_(entity);
        return entity;
    }

    protected void tick(int times) {
        for (int i = 0; i < times; i++) level.tick();
    }

    /**
     * Matches by prefix, so a short one such as "particle" counts every event that begins with it.
     */
    protected long count(String eventStart) {
        return level.events.stream().filter(e -> e.startsWith(eventStart)).count();
    }

    /**
     * Reads a static String[] field by name even when private; any other field type fails the
     * cast.
     */
    protected static List<String> lines(Class<?> type, String field) throws Exception {
        Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        return List.of((String[]) f.get(null));
    }
}
