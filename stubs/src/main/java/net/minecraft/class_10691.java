// Stand-in for Minecraft's SplashPotionEntity: on landing gives its potion's effects within 4 blocks and is gone.
package net.minecraft;

/**
 * Every living entity in the box gets the full duration here, while Minecraft scales the duration
 * by distance.
 */
public class class_10691 extends class_1676 {
  final class_1799 stack;

  public class_10691(class_1937 world, class_1309 owner, class_1799 stack) {
    super("splash_potion", world, owner);
    this.stack = stack;
  }

  public void method_5773() {
    super.method_5773();
    if (onGround) {
      class_1842 potion = stack.get(class_9334.field_49651).potion().comp_349();
      world.log("splash_potion of " + potion.effect().name() + " landed at " + pos);
      for (class_1309 living : world.method_18467(class_1309.class, method_5829().method_1009(4.0, 2.0, 4.0))) {
        living.method_6092(new class_1293(potion.effect(), potion.duration(), potion.amplifier()));
      }
      removed = true;
    }
  }
}
