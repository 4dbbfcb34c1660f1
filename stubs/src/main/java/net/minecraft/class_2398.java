// Stand-in for Minecraft's ParticleTypes.
package net.minecraft;

/**
 * Only these four particle types exist here.
 */
public interface class_2398 {
  class_2396<class_2388> field_11217 = new class_2396<>("block");
  class_2400 field_47494 = new class_2400("gust"), field_49140 = new class_2400("gust_emitter_large"),
      field_11203 = new class_2400("cloud");
}
