// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

/** Targets the nearest player within the mob's FOLLOW_RANGE (players are the only targets here). */
public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) { this.mob = mob; }

    @Override public boolean m_8036_() { return true; }

    @Override public void m_8037_() {
        mob.setTarget(mob.m_9236_().m_45930_(mob, mob.m_21051_(Attributes.f_22277_).getValue()));
    }
}
