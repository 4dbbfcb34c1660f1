// Stand-in for Minecraft's Box.
package net.minecraft;

/**
 * Corners are stored as given, while Minecraft's Box sorts each min and max pair.
 */
public record class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
  public class_238 method_1014(double by) {
    return method_1009(by, by, by);
  }

  public class_238 method_1009(double x, double y, double z) {
    return new class_238(minX - x, minY - y, minZ - z, maxX + x, maxY + y, maxZ + z);
  }

  boolean intersects(class_238 box) {
    return minX < box.maxX && maxX > box.minX && minY < box.maxY && maxY > box.minY && minZ < box.maxZ && maxZ > box.minZ;
  }
}
