// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** Walks to the target, aggressive while it has one, and swings within reach. */
public class MeleeAttackGoal extends Goal {
    private static final double REACH = 2.0;
    private final Mob mob;
    private final double speed;

    public MeleeAttackGoal(Mob mob, double speed, boolean followingTargetEvenIfNotSeen) {
        this.mob = mob;
        this.speed = speed;
    }

    @Override public boolean m_8036_() {
        mob.setAggressive(mob.m_5448_() != null);
        mob.f_20911_ = false;
        return mob.m_5448_() != null;
    }

    @Override public void m_8037_() {
        LivingEntity target = mob.m_5448_();
        mob.m_21563_().m_24960_(target, 30.0F, 30.0F);
        mob.m_21573_().m_5624_(target, speed);
        // Only sets the swing flag; unlike Minecraft, no damage is dealt.
        mob.f_20911_ = mob.m_20270_(target) <= REACH;
    }
}
