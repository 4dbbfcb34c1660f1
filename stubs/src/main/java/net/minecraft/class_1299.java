// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.Function;

/**
 * Always builds an entity, without Minecraft's feature check.
 */
public record class_1299<T extends class_1297>(Function<class_1937, T> factory) {
  public static final class_1299<class_1701> field_6053 = new class_1299<>(class_1701::new);

  public T method_5883(class_1937 world, class_3730 reason) {
    return factory.apply(world);
  }
}
