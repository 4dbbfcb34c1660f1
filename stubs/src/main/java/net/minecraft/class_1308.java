// Stand-in for Minecraft's MobEntity: builds its goals when made and ticks them.
package net.minecraft;

/**
 * The selector fully updates every tick here, while Minecraft rechecks goals only every other
 * tick.
 */
public class class_1308 extends class_1309 {
  protected class_1355 field_6201 = new class_1355();
  final class_1408 navigation = new class_1408();
  final class_1335 moveControl = new class_1335();

  public class_1308(String kind, class_1937 world, double width, double height, float health) {
    super(kind, world, width, height, health);
    method_5959();
  }

  protected void method_5959() {
  }

  public class_1408 method_5942() {
    return navigation;
  }

  public class_1335 method_5962() {
    return moveControl;
  }

  public void method_5773() {
    field_6201.tick();
    super.method_5773();
  }
}
