// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/** Block states (air where none is set), entities and players; it prints and keeps what happens in it. */
public abstract class Level {
    private static final int MIN_HEIGHT = -64;
    /** OVERWORLD: dimensions stand as their ids here. */
    public static final String f_46428_ = "minecraft:overworld";
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    /** Each sound, particle, entity added and entity removed, in order. */
    public final List<String> events = new ArrayList<>();

    protected Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public List<Player> m_6907_() {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
    }

    public List<Entity> getEntities() { return List.copyOf(entities); }

    /** getNearestPlayer within that distance (any distance when negative), or null */
    public Player m_45930_(Entity entity, double distance) {
        return m_6907_().stream().filter(p -> p != entity && (distance < 0 || p.m_20270_(entity) <= distance))
                .min(Comparator.comparingDouble(p -> p.m_20280_(entity))).orElse(null);
    }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** destroyBlock: leaves air */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        return blocks.remove(pos) != null;
    }

    /** getHeight: one above the highest non-air block of that column */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        return blocks.keySet().stream().filter(p -> p.m_123341_() == x && p.m_123343_() == z)
                .mapToInt(p -> p.m_123342_() + 1).max().orElse(MIN_HEIGHT);
    }

    public void m_6263_(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        record(String.format("sound %s at %.1f %.1f %.1f", sound, x, y, z));
    }

    public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(except, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, sound, source, volume, pitch);
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        record("added " + entity);
        return true;
    }

    /** Called by Entity's discard. */
    public void removeEntity(Entity entity) {
        entities.remove(entity);
        record("removed " + entity);
    }

    protected void record(String event) {
        events.add(event);
        System.out.println(event);
    }
}
