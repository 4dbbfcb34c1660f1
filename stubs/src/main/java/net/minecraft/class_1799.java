// Stand-in for Minecraft's ItemStack: an item and its components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Has no count, and a component that was never set gives null instead of the item's default.
 */
public class class_1799 {
  final class_1792 item;
  final Map<class_9331<?>, Object> components = new HashMap<>();

  public class_1799(class_1792 item) {
    this.item = item;
  }

  public <T> T method_57379(class_9331<T> type, T value) {
    return (T) components.put(type, value);
  }

  <T> T get(class_9331<T> type) {
    return (T) components.get(type);
  }

  public String toString() {
    return item.name();
  }
}
