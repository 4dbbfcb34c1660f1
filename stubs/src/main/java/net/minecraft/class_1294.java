// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

public interface class_1294 {
  class_1291 field_5907 = new class_1291("resistance"), DARKNESS = new class_1291("darkness");
}
