// Stand-in for Minecraft's EnderPearlEntity; its teleport is the game's and is not rebuilt.
package net.minecraft;

public class class_1684 extends class_1676 {
  public class_1684(class_1937 world, class_1309 owner, class_1799 stack) {
    super("ender_pearl", world, owner);
  }
}
