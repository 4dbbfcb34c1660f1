// Stand-in for Minecraft's ServerWorld: the world, with particles.
package net.minecraft;

public class class_3218 extends class_1937 {
  public class_3218(long seed) {
    super(seed);
  }

  public int method_65096(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
    log(count + " " + particle + " particles at " + new class_243(x, y, z));
    return count;
  }
}
