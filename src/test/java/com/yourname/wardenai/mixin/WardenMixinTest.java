/*
 * Checks what a mixin changes on the warden, using a simulated server that the constructor starts
 * with the coordinates (15, 0, 0).
 */
package com.yourname.wardenai.mixin;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.class_4140;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class WardenMixinTest {
  final MinecraftServer server = new MinecraftServer();

  WardenMixinTest() {
    server.start(15, 0, 0);
  }

  @Test
  void closeTargetGetsNoDarkness() {
    server.run(121);
    // After 121 ticks the target must carry no status effect of any kind.
    assertTrue(server.target.method_6026().isEmpty());
  }

  @Test
  void sonicBoomCooldownIsAlwaysRemembered() {
    server.run(150);
    assertTrue(server.warden.method_18868().method_18904(class_4140.field_38856).isPresent());
  }

  @Test
  void hurtWardenPlaysNoSound() {
    server.warden.method_64419(server.warden.method_48923().method_48812(server.target), 1.0f);
    // The third log line is the hit itself, and a warden starts with 500 health.
    assertTrue(server.world.log.get(2).endsWith("warden took 1.0 damage, health 499.0"));
    // No sound may be logged at all, even though class_1309 plays any hurt sound that method_6011
    // returns.
    assertFalse(server.world.log.stream().anyMatch(line -> line.contains("warden played")));
  }
}
