// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Only three blocks exist here.
 */
public interface class_2246 {
  class_2248 AIR = new class_2248("air", 0.0f, false), STONE = new class_2248("stone", 1.5f, true),
      field_10546 = new class_2248("rail", 0.7f, false);
}
