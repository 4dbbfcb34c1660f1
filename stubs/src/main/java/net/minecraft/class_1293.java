// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

/**
 * Holds no ambient, particle or icon flags.
 */
public class class_1293 {
  final class_1291 type;
  final int amplifier;
  int duration;

  public class_1293(class_1291 type, int duration, int amplifier) {
    this.type = type;
    this.duration = duration;
    this.amplifier = amplifier;
  }

  public String toString() {
    return type.name() + " " + (amplifier + 1) + " for " + duration + " ticks";
  }
}
