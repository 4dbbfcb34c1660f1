// Stand-in for Minecraft's LivingEntity: health, status effects, equipment and a brain.
package net.minecraft;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Damage here only lowers health and logs it, with no armor, invulnerability ticks, totem rescue
 * or death handling. method_6092 always overwrites an existing effect and returns true, while
 * Minecraft can refuse or combine it.
 */
public class class_1309 extends class_1297 {
  public float field_6241, field_6259, field_6283, field_6220;
  public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
  final Map<class_1291, class_1293> effects = new HashMap<>();
  final class_4095 brain = new class_4095();
  float health;

  public class_1309(String kind, class_1937 world, double width, double height, float health) {
    super(kind, world, width, height);
    this.health = health;
  }

  public class_4095 method_18868() {
    return brain;
  }

  public Collection<class_1293> method_6026() {
    return effects.values();
  }

  public boolean method_6092(class_1293 effect) {
    effects.put(effect.type, effect);
    world.log(kind + " got " + effect);
    return true;
  }

  public void method_5673(class_1304 slot, class_1799 stack) {
    equipment.put(slot, stack);
    world.log(kind + " equipped " + stack + " in " + slot);
  }

  public void method_6005(double strength, double x, double z) {
    double length = Math.max(Math.sqrt(x * x + z * z), 1.0E-5);
    method_18800(velocity.field_1352 / 2 - x / length * strength,
        onGround ? Math.min(0.4, velocity.field_1351 / 2 + strength) : velocity.field_1351,
        velocity.field_1350 / 2 - z / length * strength);
  }

  protected class_3414 method_6011(class_1282 source) {
    return class_3417.GENERIC_HURT;
  }

  public void method_64419(class_1282 source, float amount) {
    health = Math.max(0, health - amount);
    world.log(kind + " took " + amount + " damage, health " + health);
    class_3414 sound = method_6011(source);
    if (sound != null) {
      method_5783(sound, 1.0f, 1.0f);
    }
  }

  public boolean method_5805() {
    return super.method_5805() && health > 0;
  }

  public void method_5773() {
    brain.tick();
    effects.values().removeIf(effect -> --effect.duration <= 0);
    super.method_5773();
  }

  public String toString() {
    return super.toString() + ", health " + health;
  }
}
