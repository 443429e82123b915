// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level {
    /**
     * Each level owns its own server here, unlike Minecraft.
     */
    private final MinecraftServer server = new MinecraftServer();

    private final String dimension;

    public ServerLevel() { this(f_46428_); }

    public ServerLevel(String dimension) {
        super(false);
        this.dimension = dimension;
    }

    public String m_46472_() { return dimension; }

    public MinecraftServer m_7654_() { return server; }

    /**
     * Returns count, unlike Minecraft, which returns how many players got the particles.
     */
    public int m_8767_(String particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        record(String.format("particle %s x%d at %.1f %.1f %.1f", particle, count, x, y, z));
        return count;
    }

    /** One level tick: START, each entity in it (one added now starts next tick), END, then the server's tasks. */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, this));
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.m_8119_();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, this));
        server.runTasks();
    }
}
