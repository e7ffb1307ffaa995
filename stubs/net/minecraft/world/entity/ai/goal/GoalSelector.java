// Stand-in for the host (Minecraft 1.19.4, Forge 45, GeckoLib 4), not the real class: see README.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

/** Each tick, starts every goal that can be used, in order of priority. */
public class GoalSelector {
	private final Map<Integer, Goal> goals = new TreeMap<>();

	public void m_25352_(int priority, Goal goal) {
		goals.put(priority, goal);
	}

	public void m_25373_() {
		for (Goal goal : goals.values())
			if (goal.m_8036_())
				goal.m_8056_();
	}
}
