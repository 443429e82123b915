// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Map.Entry<Integer, Goal>> goals = new ArrayList<>();

    /** addGoal: lower priorities run first. */
    public void m_25352_(int priority, Goal goal) {
        goals.add(Map.entry(priority, goal));
        goals.sort(Map.Entry.comparingByKey());
    }

    /** Each goal whose canUse holds gets its tick. */
    public void tick() {
        for (Map.Entry<Integer, Goal> entry : goals) {
            if (entry.getValue().m_8036_()) entry.getValue().m_8037_();
        }
    }
}
