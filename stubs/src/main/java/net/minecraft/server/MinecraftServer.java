// Stand-in for Minecraft's dedicated server: loads a world, spawns a Warden and a target at x y z, and ticks.
package net.minecraft.server;

import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_4140;
import net.minecraft.class_7260;

public class MinecraftServer {
  public class_3218 world;
  public class_7260 warden;
  public class_1309 target;

  /**
   * Creates an empty world with seed 0 rather than loading a saved one, as Minecraft's server
   * does.
   */
  public void method_3735() {
    world = new class_3218(0L);
  }

  public void start(double x, double y, double z) {
    method_3735();
    warden = new class_7260(world);
    target = new class_1309("player", world, 0.6, 1.8, 20.0f);
    target.method_5814(x, y, z);
    world.method_8649(warden);
    world.method_8649(target);
    warden.method_18868().method_24525(class_4140.field_22355, target, Long.MAX_VALUE);
  }

  public void run(int ticks) {
    for (int i = 0; i < ticks; i++) {
      world.tick();
    }
  }

  public static void main(String[] args) {
    MinecraftServer server = new MinecraftServer();
    server.start(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
    server.run(Integer.parseInt(args[3]));
    System.out.println("end: " + server.warden + "; " + server.target);
  }
}
