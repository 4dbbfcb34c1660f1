// Stand-in for Minecraft's Entity: moves by its velocity, falls and comes to rest on the first non-air block below.
package net.minecraft;

/**
 * Only the ground below is checked, so entities pass through walls and ceilings here, and landing
 * wipes out all velocity. Minecraft collides with every block in the path and keeps sliding motion
 * subject to friction. Fire set through method_5639 never burns down or hurts, and there is no
 * fall damage.
 */
public class class_1297 {
  public float field_5982, field_6004;
  final String kind;
  int age;
  protected final class_1937 world;
  protected double gravity = 0.08, drag = 0.91;
  final double width, height;
  class_243 pos = new class_243(0, 0, 0), velocity = pos;
  float yaw, pitch, fireSeconds;
  boolean onGround, removed;

  public class_1297(String kind, class_1937 world, double width, double height) {
    this.kind = kind;
    this.world = world;
    this.width = width;
    this.height = height;
  }

  public class_1937 method_37908() {
    return world;
  }

  public double method_23317() {
    return pos.field_1352;
  }

  public double method_23318() {
    return pos.field_1351;
  }

  public double method_23321() {
    return pos.field_1350;
  }

  public double method_23320() {
    return pos.field_1351 + height * 0.85;
  }

  public class_238 method_5829() {
    return new class_238(pos.field_1352 - width / 2, pos.field_1351, pos.field_1350 - width / 2,
        pos.field_1352 + width / 2, pos.field_1351 + height, pos.field_1350 + width / 2);
  }

  public class_2338 method_24515() {
    return class_2338.of(pos.field_1352, pos.field_1351, pos.field_1350);
  }

  public class_243 method_18798() {
    return velocity;
  }

  public void method_18799(class_243 velocity) {
    this.velocity = velocity;
  }

  public void method_18800(double x, double y, double z) {
    velocity = new class_243(x, y, z);
  }

  public void method_5814(double x, double y, double z) {
    pos = new class_243(x, y, z);
  }

  public float method_5739(class_1297 other) {
    return (float) Math.hypot(Math.hypot(other.method_23317() - method_23317(), other.method_23318() - method_23318()),
        other.method_23321() - method_23321());
  }

  public void method_5783(class_3414 sound, float volume, float pitch) {
    world.log(kind + " played " + sound.id());
  }

  public boolean method_5805() {
    return !removed;
  }

  public void method_5639(float seconds) {
    fireSeconds = seconds;
  }

  public void method_36456(float yaw) {
    this.yaw = yaw;
  }

  public void method_36457(float pitch) {
    this.pitch = pitch;
  }

  public boolean method_24828() {
    return onGround;
  }

  public class_5819 method_59922() {
    return world.random;
  }

  public class_8109 method_48923() {
    return new class_8109();
  }

  public void method_5773() {
    age++;
    class_243 next = pos.method_1031(velocity.field_1352, velocity.field_1351, velocity.field_1350);
    int ground = world.surfaceBelow(class_2338.of(next.field_1352, pos.field_1351, next.field_1350)).y();
    onGround = velocity.field_1351 <= 0 && next.field_1351 <= ground;
    pos = onGround ? new class_243(next.field_1352, ground, next.field_1350) : next;
    velocity = onGround ? new class_243(0, 0, 0)
        : new class_243(velocity.field_1352 * drag, (velocity.field_1351 - gravity) * 0.98, velocity.field_1350 * drag);
  }

  public String toString() {
    return kind + (fireSeconds > 0 ? " on fire" : "") + " at " + pos;
  }
}
