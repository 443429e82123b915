// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

/** A goal that never starts unless a subclass says so. */
public abstract class Goal {
    public boolean m_8036_() { return false; }

    public void m_8037_() {
    }
}
