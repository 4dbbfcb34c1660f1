// Stand-in for Minecraft's GoalSelector: starts, ticks and stops its goals.
package net.minecraft;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Priorities and controls are ignored, so every goal can run at once, unlike Minecraft.
 */
public class class_1355 {
  public final Map<class_1352, Integer> goals = new LinkedHashMap<>();
  final Set<class_1352> running = new HashSet<>();

  public void method_6277(int priority, class_1352 goal) {
    goals.put(goal, priority);
  }

  void tick() {
    for (class_1352 goal : goals.keySet()) {
      if (running.contains(goal) && !goal.method_6266()) {
        running.remove(goal);
        goal.method_6270();
      } else if (!running.contains(goal) && goal.method_6264()) {
        running.add(goal);
        goal.method_6269();
      }
      if (running.contains(goal)) {
        goal.method_6268();
      }
    }
  }
}
