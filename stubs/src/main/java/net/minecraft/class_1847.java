// Stand-in for Minecraft's Potions.
package net.minecraft;

/**
 * Each potion holds a single effect here, while a Minecraft potion holds a list.
 */
public interface class_1847 {
  class_6880<class_1842> field_8993 = new class_6880<>(new class_1842(new class_1291("strength"), 1800, 1)),
      field_8992 = new class_6880<>(new class_1842(new class_1291("speed"), 1800, 1)),
      field_8998 = new class_6880<>(new class_1842(new class_1291("regeneration"), 450, 1)),
      field_8980 = new class_6880<>(new class_1842(new class_1291("fire_resistance"), 9600, 0));
}
