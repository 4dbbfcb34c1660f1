// Stand-in for Minecraft's MoveControl; nothing walks here.
package net.minecraft;

public class class_1335 {
  public void method_6239(double x, double y, double z, double speed) {
  }
}
