// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private final Mob mob;

    public LookControl(Mob mob) { this.mob = mob; }

    /** setLookAt: turns the mob's head toward the entity. */
    public void m_24960_(Entity entity, float maxYRot, float maxXRot) { mob.yHeadRot = mob.yawTowards(entity); }
}
