// Stand-in for Minecraft's BlockState.
package net.minecraft;

/**
 * Prints the bare block name, while Minecraft prints Block{id} followed by the properties.
 */
public record class_2680(class_2248 block) {
  public float method_26214(class_1937 world, class_2338 pos) {
    return block.hardness();
  }

  public boolean method_26215() {
    return block == class_2246.AIR;
  }

  public boolean method_26216() {
    return block.opaqueFullCube();
  }

  public String toString() {
    return block.name();
  }
}
