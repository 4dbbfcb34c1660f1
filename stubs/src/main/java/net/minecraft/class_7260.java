// Stand-in for Minecraft's WardenEntity: darkens those close by every 120 ticks and has its own hurt sound.
package net.minecraft;

public class class_7260 extends class_1308 {
  public class_7260(class_1937 world) {
    super("warden", world, 0.9, 2.9, 500.0f);
  }

  public void method_5773() {
    super.method_5773();
    if (age % 120 == 0) {
      method_42204((class_3218) world, pos, this, 20);
    }
  }

  public static void method_42204(class_3218 world, class_243 pos, class_1297 entity, int range) {
    class_238 area = new class_238(pos.field_1352, pos.field_1351, pos.field_1350, pos.field_1352, pos.field_1351, pos.field_1350);
    // Unlike Minecraft, which darkens only players, this stub darkens every other living entity
    // nearby.
    for (class_1309 living : world.method_18467(class_1309.class, area.method_1014(range))) {
      if (living != entity) {
        living.method_6092(new class_1293(class_1294.DARKNESS, 260, 0));
      }
    }
  }

  protected class_3414 method_6011(class_1282 source) {
    return class_3417.WARDEN_HURT;
  }
}
