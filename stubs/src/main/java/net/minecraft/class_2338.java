// Stand-in for Minecraft's BlockPos.
package net.minecraft;

import java.util.stream.IntStream;
import java.util.stream.Stream;

/**
 * Prints as (x, y, z), while Minecraft's BlockPos prints as BlockPos{x=…, y=…, z=…}.
 */
public record class_2338(int x, int y, int z) {
  static class_2338 of(double x, double y, double z) {
    return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
  }

  public static Stream<class_2338> method_29715(class_238 box) {
    class_2338 min = of(box.minX(), box.minY(), box.minZ()), max = of(box.maxX(), box.maxY(), box.maxZ());
    return IntStream.rangeClosed(min.x, max.x).boxed().flatMap(x -> IntStream.rangeClosed(min.y, max.y).boxed()
        .flatMap(y -> IntStream.rangeClosed(min.z, max.z).mapToObj(z -> new class_2338(x, y, z))));
  }

  public int method_10263() {
    return x;
  }

  public int method_10264() {
    return y;
  }

  public int method_10260() {
    return z;
  }

  public class_2338 method_10084() {
    return new class_2338(x, y + 1, z);
  }

  public class_2338 method_10074() {
    return new class_2338(x, y - 1, z);
  }

  public String toString() {
    return "(" + x + ", " + y + ", " + z + ")";
  }
}
