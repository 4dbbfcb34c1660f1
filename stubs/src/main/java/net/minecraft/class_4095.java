// Stand-in for Minecraft's Brain: holds memories until they expire.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/**
 * Accepts any memory type; Minecraft's Brain throws when reading an unregistered one.
 */
public class class_4095 {
  final Map<class_4140<?>, Object> memories = new HashMap<>();
  final Map<class_4140<?>, Long> ticksLeft = new HashMap<>();

  public <U> Optional<U> method_18904(class_4140<U> type) {
    return Optional.ofNullable((U) memories.get(type));
  }

  public <U> void method_24525(class_4140<U> type, U value, long expiry) {
    memories.put(type, value);
    ticksLeft.put(type, expiry);
  }

  void tick() {
    ticksLeft.replaceAll((type, left) -> left - 1);
    ticksLeft.values().removeIf(left -> left <= 0);
    memories.keySet().retainAll(ticksLeft.keySet());
  }
}
