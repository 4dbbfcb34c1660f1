// Stand-in for Minecraft's ProjectileEntity: starts at its owner's eyes.
package net.minecraft;

/**
 * Spread here uses Gaussian noise of 0.0075, where current Minecraft uses a triangular spread.
 */
public class class_1676 extends class_1297 {
  public class_1676(String kind, class_1937 world, class_1309 owner) {
    super(kind, world, 0.25, 0.25);
    gravity = 0.05;
    drag = 0.99;
    method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
  }

  public void method_7485(double x, double y, double z, float speed, float divergence) {
    double length = Math.sqrt(x * x + y * y + z * z);
    class_5819 random = method_59922();
    method_18800((x / length + random.nextGaussian() * 0.0075 * divergence) * speed,
        (y / length + random.nextGaussian() * 0.0075 * divergence) * speed,
        (z / length + random.nextGaussian() * 0.0075 * divergence) * speed);
  }
}
