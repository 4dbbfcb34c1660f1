// Stand-in for Minecraft's DataComponentTypes.
package net.minecraft;

public interface class_9334 {
  class_9331<class_1844> field_49651 = new class_9331<>();
}
