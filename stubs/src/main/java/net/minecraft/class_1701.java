// Stand-in for Minecraft's TntMinecartEntity; its explosion is the game's and is not rebuilt.
package net.minecraft;

public class class_1701 extends class_1297 {
  public class_1701(class_1937 world) {
    super("tnt_minecart", world, 0.98, 0.7);
  }
}
