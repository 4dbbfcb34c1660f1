// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Only these four items exist here.
 */
public interface class_1802 {
  class_1792 field_8288 = new class_1792("totem_of_undying"), field_8436 = new class_1792("splash_potion"),
      field_8634 = new class_1792("ender_pearl"), field_8107 = new class_1792("arrow");
}
