// Stand-in for Minecraft's World: a flat world of stone below y=0 that holds blocks and entities and prints what happens in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The flags, the drop argument and the heightmap type are ignored. Every block change reports
 * success and breaking drops nothing, whereas Minecraft returns false for an unchanged block and
 * drops items.
 */
public class class_1937 {
  public final List<class_1297> entities = new ArrayList<>();
  public final List<String> log = new ArrayList<>();
  public final class_5819 random;
  public long time;
  final Map<class_2338, class_2680> blocks = new HashMap<>();

  public class_1937(long seed) {
    random = new class_5819(seed);
  }

  public void log(String event) {
    log.add("[tick " + time + "] " + event);
    System.out.println(log.get(log.size() - 1));
  }

  public void tick() {
    time++;
    for (class_1297 entity : List.copyOf(entities)) {
      if (entity.method_5805()) {
        entity.method_5773();
      }
    }
    entities.removeIf(entity -> !entity.method_5805());
  }

  public class_2680 method_8320(class_2338 pos) {
    return blocks.getOrDefault(pos, (pos.y() < 0 ? class_2246.STONE : class_2246.AIR).method_9564());
  }

  public boolean method_22347(class_2338 pos) {
    return method_8320(pos).method_26215();
  }

  public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
    blocks.put(pos, state);
    log("set " + state + " at " + pos);
    return true;
  }

  public boolean method_8651(class_2338 pos, boolean drop, class_1297 breaker) {
    log("broke " + method_8320(pos) + " at " + pos);
    blocks.put(pos, class_2246.AIR.method_9564());
    return true;
  }

  public class_2338 method_8598(class_2902.class_2903 type, class_2338 pos) {
    return surfaceBelow(new class_2338(pos.x(), 320, pos.z()));
  }

  class_2338 surfaceBelow(class_2338 pos) {
    while (pos.y() > -64 && method_22347(pos.method_10074())) {
      pos = pos.method_10074();
    }
    return pos;
  }

  public boolean method_8649(class_1297 entity) {
    entities.add(entity);
    log("spawned " + entity + " moving " + entity.method_18798());
    return true;
  }

  public <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
    return entities.stream().filter(entity -> type.isInstance(entity) && entity.method_5805() && entity.method_5829().intersects(box))
        .map(type::cast).toList();
  }
}
