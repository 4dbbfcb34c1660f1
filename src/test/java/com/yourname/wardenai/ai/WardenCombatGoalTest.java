/*
 * Runs WardenCombatGoal inside a simulated server and checks its behaviour from the world's event
 * log. start passes the coordinates to server.start and then pulls the goal out of the warden's
 * goal map by reflection. run advances the simulation by a number of ticks. ticksOf reduces each
 * matching log line to its "[tick N]" prefix, so most assertions compare on which ticks events
 * happened rather than their full text. JUnit builds a new test instance for each test method, so
 * each test gets a new server.
 */
package com.yourname.wardenai.ai;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class WardenCombatGoalTest {
  final MinecraftServer server = new MinecraftServer();

  /**
   * Reads the protected field_6201 goal selector through reflection and returns the live map of
   * goals to their priorities, in the order they were added.
   */
  static Map<class_1352, Integer> goals(class_1308 mob) throws Exception {
    Field selector = class_1308.class.getDeclaredField("field_6201");
    selector.setAccessible(true);
    return ((class_1355) selector.get(mob)).goals;
  }

  WardenCombatGoal start(double x, double y, double z) throws Exception {
    server.start(x, y, z);
    // Assumes that the warden's first goal is the combat goal, which onlyAWardenGetsTheGoalFirst
    // checks.
    return (WardenCombatGoal) goals(server.warden).keySet().iterator().next();
  }

  List<String> ticksOf(String regex) {
    // String.matches must match the whole line, which is why every pattern starts with .*; a line
    // such as "[tick 20] warden equipped totem_of_undying in mainhand" is cut after the first ']'
    // to "[tick 20]".
    return server.world.log.stream().filter(line -> line.matches(regex)).map(line -> line.substring(0, line.indexOf(']') + 1)).toList();
  }

  @Test
  void onlyAWardenGetsTheGoalFirst() throws Exception {
    class_3218 world = new class_3218(0L);
    Map.Entry<class_1352, Integer> goal = goals(new class_7260(world)).entrySet().iterator().next();
    assertTrue(goal.getKey() instanceof WardenCombatGoal);
    assertEquals(0, goal.getValue());
    // A plain mob that is not a warden must end up with no goals at all.
    assertTrue(goals(new class_1308("zombie", world, 0.6, 1.95, 20.0f)).isEmpty());
  }

  @Test
  void nothingStartsWithoutATarget() {
    class_3218 world = new class_3218(0L);
    world.method_8649(new class_7260(world));
    for (int i = 0; i < 30; i++) {
      world.tick();
    }
    // After thirty ticks with no target, the only log line may be the one written when the warden
    // spawned.
    assertEquals(1, world.log.size());
  }

  @Test
  void buffThrowsFourPotionsUpThenHoldsTotemsUntilTheCooldownEnds() throws Exception {
    start(12, 0, 0);
    server.run(419);
    // Matches a splash potion thrown almost straight up: horizontal speed below 0.1 either way and
    // an upward speed of 0.6x.
    String potion = ".*spawned splash_potion.* moving \\(-?0\\.0\\d, 0\\.6\\d, -?0\\.0\\d\\)";
    assertEquals(List.of("[tick 3]", "[tick 6]", "[tick 9]", "[tick 12]"), ticksOf(potion));
    // Both hands receive a totem on the same tick, eight ticks after the fourth potion.
    assertEquals(List.of("[tick 20]", "[tick 20]"), ticksOf(".*warden equipped totem_of_undying in (main|off)hand"));
    // Three more ticks bring a fifth potion, so buffing starts again once the cooldown has passed.
    server.run(3);
    assertEquals(5, ticksOf(potion).size());
  }

  @Test
  void pearlIsThrownAtAFarTargetOnceBuffed() throws Exception {
    start(12, 0, 0);
    server.run(40);
    // The pearl, moving +x at 1.50, must leave exactly one tick after the totems are equipped.
    assertEquals(List.of("[tick 21]"), ticksOf(".*spawned ender_pearl.* moving \\(1\\.50, .*"));
  }

  @Test
  void cartAttackSetsARailAndATntCartAndShootsItWithABurningArrow() throws Exception {
    // Pushes the slam cooldown far ahead so that only the cart attack can fire.
    start(5, 0, 0).slamCooldown = 1000;
    server.run(40);
    // The tick of the rail at (3, 0, 0) anchors the rest of the test. On that same tick the cart
    // must appear at the rail block's centre, the warden must get resistance 5 for 4 ticks, and a
    // burning arrow must be fired moving +x and downward.
    String shot = ticksOf(".*set rail at \\(3, 0, 0\\)").get(0);
    assertEquals(List.of(shot), ticksOf(".*spawned tnt_minecart at \\(3\\.50, 0\\.00, 0\\.50\\).*"));
    assertEquals(List.of(shot), ticksOf(".*warden got resistance 5 for 4 ticks"));
    assertEquals(List.of(shot), ticksOf(".*spawned arrow on fire at .* moving \\(1\\.\\d\\d, -0\\.\\d\\d, .*"));
  }

  @Test
  void slamBreaksBlocksAndLandsWithDamageAndKnockbackOnOthers() throws Exception {
    // Blocks the cart attack so that only the slam can run within the 100 ticks.
    start(5, 0, 0).cartCooldown = 1000;
    server.run(100);
    // Each wind-burst sound must be logged on the same tick as a line of 5 gust particles.
    assertEquals(ticksOf(".*warden played entity.wind_charge.wind_burst"), ticksOf(".*5 gust particles.*"));
    // On the landing tick the player takes 20 damage, stone is broken and 900 stone particles are
    // logged.
    String landing = ticksOf(".*warden played item.mace.smash_ground_heavy").get(0);
    assertEquals(List.of(landing), ticksOf(".*player took 20.0 damage, health 0.0"));
    assertTrue(ticksOf(".*broke stone.*").contains(landing));
    assertEquals(List.of(landing), ticksOf(".*900 block of stone particles.*"));
    // The product is positive only when the target's x velocity points away from the warden, which
    // means the knockback pushed it outward.
    assertTrue((server.target.method_23317() - server.warden.method_23317()) * server.target.method_18798().field_1352 > 0);
    // The warden must take no damage from its own slam.
    assertEquals(List.of(), ticksOf(".*warden took.*"));
  }

  @Test
  void goalStopsAndResetsWhenTheTargetDies() throws Exception {
    WardenCombatGoal goal = start(12, 0, 0);
    server.run(5);
    assertTrue(goal.isBuffing);
    // Twenty damage is the player's full health, as the slam test shows, so the target is dead
    // before the next tick.
    server.target.method_64419(server.warden.method_48923().method_48812(server.warden), 20.0f);
    server.run(1);
    assertNull(goal.target);
    assertFalse(goal.isBuffing);
    assertEquals(0, goal.buffingTicks);
  }

  @Test
  void targetMoreThanThreeBlocksAboveSetsOffASlam() throws Exception {
    // With these coordinates, the wind-burst sound of a slam must be logged once, on tick 1,
    // within the first two ticks.
    start(2, 5, 0);
    server.run(2);
    assertEquals(List.of("[tick 1]"), ticksOf(".*warden played entity.wind_charge.wind_burst"));
  }
}
