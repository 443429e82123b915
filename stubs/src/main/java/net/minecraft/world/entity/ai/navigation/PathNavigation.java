// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class PathNavigation {
    private final Mob mob;

    public PathNavigation(Mob mob) { this.mob = mob; }

    /** moveTo: one step toward the entity, at MOVEMENT_SPEED times the speed given, facing it. */
    public boolean m_5624_(Entity entity, double speed) {
        double dx = entity.m_20185_() - mob.m_20185_(), dz = entity.m_20189_() - mob.m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance == 0) return false;
        double step = Math.min(distance, mob.m_21051_(Attributes.f_22279_).getValue() * speed);
        mob.setRot(mob.yawTowards(entity), mob.m_146909_());
        mob.walk(dx / distance * step, dz / distance * step);
        return true;
    }
}
