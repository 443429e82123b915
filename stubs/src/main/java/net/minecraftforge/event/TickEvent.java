// Stand-in for Forge.
package net.minecraftforge.event;

import net.minecraft.world.level.Level;

/**
 * Only a phase is carried, whereas Forge's tick events also carry a tick type and a logical side.
 */
public class TickEvent {
    public enum Phase { START, END }

    public final Phase phase;

    protected TickEvent(Phase phase) { this.phase = phase; }

    public static class LevelTickEvent extends TickEvent {
        public final Level level;

        public LevelTickEvent(Phase phase, Level level) {
            super(phase);
            this.level = level;
        }
    }
}
