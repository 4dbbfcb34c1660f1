// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public interface class_3417 {
  class_6880<class_3414> field_49044 = new class_6880<>(new class_3414("entity.wind_charge.wind_burst"));
  class_3414 field_49924 = new class_3414("item.mace.smash_ground_heavy"), GENERIC_HURT = new class_3414("entity.generic.hurt"),
      WARDEN_HURT = new class_3414("entity.warden.hurt");
}
