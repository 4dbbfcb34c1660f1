package com.yourname.wardenai.ai;

import java.util.EnumSet;

import net.minecraft.class_10691;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1667;
import net.minecraft.class_1684;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_4140;
import net.minecraft.class_6880;
import net.minecraft.class_7260;
import net.minecraft.class_9334;

/**
 * <p>
 * The WardenCombatGoal class is a custom Minecraft AI goal that manages the
 * complex combat behaviors of the Warden. </p>
 *
 * <ul> <li>Potion buffs</li>
 * <li>Ender Pearl teleportation attacks</li>
 * <li>Minecart launches with arrow assistance</li>
 * <li>Close-range slam attacks with block destruction</li> </ul>
 *
 * <p>
 * All actions are managed with cooldown timers and probabilistic decision-making.
 * </p>
 *
 * <p>
 * The goal operates using Minecraft's AI system, checking every tick whether
 * conditions are met for various tactical maneuvers. It uses timing systems to
 * prevent spam of abilities.
 * </p>
 *
 */
public class WardenCombatGoal extends class_1352 {

  /**
   * The Warden entity this goal controls.
   */
  protected final class_7260 warden;

  /**
   * The current target entity for the Warden.
   */
  protected class_1309 target;

  /**
   * Cooldown timer for Ender Pearl attacks.
   */
  protected int pearlCooldown = 0;

  /**
   * Cooldown timer for minecart launch attacks.
   */
  protected int cartCooldown = 0;

  /**
   * Cooldown timer for potion buffing actions.
   */
  protected int potionCooldown = 0;

  /**
   * Cooldown timer for slam attacks.
   */
  protected int slamCooldown = 0;

  /**
   * Universal action cooldown to prevent overlapping attacks.
   */
  protected int universalActionCD = 0;

  /**
   * Counter tracking buffing progress for potion application.
   */
  protected int buffingTicks = 0;

  /**
   * Flag indicating if the Warden has been buffed with potions.
   */
  protected boolean hasBuffed = false;

  /**
   * Flag indicating if the Warden is currently in buffing mode.
   */
  protected boolean isBuffing = false;

  /**
   * Flag indicating if the Warden is currently performing a slam attack.
   */
  protected boolean isSlamming = false;

  /**
   * Creates a new WardenCombatGoal for the specified Warden.
   *
   * <p>
   * This constructor initializes the goal with the given Warden entity and sets
   * the control flags for goal execution.
   * </p>
   *
   * @param warden The Warden entity this goal will control
   */
  public WardenCombatGoal(class_7260 warden) {
    this.warden = warden;
    this.method_6265(EnumSet.of(class_1352.class_4134.field_18406, class_1352.class_4134.field_18405));
  }

  /**
   * Determines whether this goal can start execution.
   *
   * <p>
   * This method checks if the Warden has a valid target entity stored in its
   * brain memory. If a target is present, the goal can begin execution.
   * </p>
   *
   * @return true if the Warden has a target and can start combat behaviors
   */
  @Override
  public boolean method_6264() {
    // Only checks that the memory entry is present. The value itself is read again in method_6269.
    return this.warden.method_18868().method_18904(class_4140.field_22355).isPresent();
  }

  /**
   * Called when the goal starts executing.
   *
   * <p>
   * This method retrieves the target from the Warden's memory, resets the
   * buffing state and clears the potion and universal cooldowns.
   * </p>
   */
  @Override
  public void method_6269() {
    // If the memory was emptied since method_6264 ran, nothing here runs and target keeps its old
    // value. That value is null after method_6270.
    this.warden.method_18868().method_18904(class_4140.field_22355).ifPresent(t -> {
      this.target = t;
      this.hasBuffed = false;
      this.isBuffing = false;
      this.buffingTicks = 0;
      // Only the potion and universal cooldowns are cleared, so every engagement starts with a
      // full buff sequence. Pearl, cart and slam cooldowns carry over between engagements.
      this.potionCooldown = 0;
      this.universalActionCD = 0;
    });
  }

  /**
   * Determines whether this goal should continue execution.
   *
   * <p>
   * This method continuously validates that the target is still alive and that
   * the Warden still has an attack target in its memory. The goal will continue
   * running as long as both conditions are met.
   * </p>
   *
   * @return true if the target is alive and the Warden still has an attack target
   */
  @Override
  public boolean method_6266() {
    // target is cached when the goal starts, so a change of remembered target is not followed.
    // Only losing the memory entry or the target dying ends the goal.
    return this.target != null && this.target.method_5805() && method_6264();
  }

  /**
   * Called when the goal stops executing.
   *
   * <p>
   * This method resets the combat state variables and clears the target reference.
   * </p>
   */
  @Override
  public void method_6270() {
    // Cooldowns are left running, so restarting the goal does not clear them. Clearing isSlamming
    // mid-air means that landing never deals damage and slamCooldown is not set.
    this.target = null;
    this.hasBuffed = false;
    this.isBuffing = false;
    this.buffingTicks = 0;
    this.isSlamming = false;
  }

  /**
   * The main tick method that executes every game tick while the goal is active.
   *
   * <p>
   * This method orchestrates all combat behaviors including cooldown management,
   * movement control, slam mechanics, and action selection. It manages buff
   * application, ranged attacks, and close-range maneuvers based on distance
   * and cooldown states.
   * </p>
   */
  @Override
  public void method_6268() {
    if (this.target == null || !this.target.method_5805()) {
      return;
    }

    // --- COOLDOWN MANAGEMENT ---
    if (this.universalActionCD > 0) {
      this.universalActionCD--;
    }
    if (this.pearlCooldown > 0) {
      this.pearlCooldown--;
    }
    if (this.cartCooldown > 0) {
      this.cartCooldown--;
    }
    if (this.potionCooldown > 0) {
      this.potionCooldown--;
    }
    if (this.slamCooldown > 0) {
      this.slamCooldown--;
    }

    double distance = this.warden.method_5739(this.target);
    // Target minus warden, so positive means the target is higher. Only a gap above 3 triggers
    // this slam, and canCart needs it below 1.
    double vertDistance = this.target.method_23318() - this.warden.method_23318();

    // Checked before action selection, so a high target is slammed even mid-buff. The 100-tick
    // universalActionCD this sets holds off every later action gated on it.
    if (vertDistance > 3.0 && this.universalActionCD == 0 && this.slamCooldown == 0 && !this.isSlamming) {
      this.performSlamLaunch();
    }

    // --- BUFFING MOVEMENT CONTROL ---
    if (this.isBuffing) {
      this.warden.method_5942().method_6340();
      this.warden.method_5962().method_6239(
          this.warden.method_23317(),
          this.warden.method_23318(),
          this.warden.method_23321(),
          0.0
      );
      this.warden.method_18800(0.0, this.warden.method_18798().field_1351, 0.0);

      double dx = this.target.method_23317() - this.warden.method_23317();
      double dz = this.target.method_23321() - this.warden.method_23321();
      // Example: dx 0, dz 5 gives atan2 of 90 degrees, so yaw is 0. dx 5, dz 0 gives -90.
      float targetYaw = (float) (Math.atan2(dz, dx) * (180.0F / Math.PI)) - 90.0F;

      // The same pitch and yaw go into every related field, not just through the setters, so no
      // field keeps a stale value.
      this.warden.method_36457(-90.0F);
      this.warden.field_6004 = -90.0F;
      this.warden.method_36456(targetYaw);
      this.warden.field_6241 = targetYaw;
      this.warden.field_5982 = targetYaw;
      this.warden.field_6259 = targetYaw;
      this.warden.field_6283 = targetYaw;
      this.warden.field_6220 = targetYaw;
    }

    // --- SLAM BLOCK BREAKING AND LANDING ---
    if (this.isSlamming) {
      // Grown by 0.2 on each side so blocks just touching the warden in flight are caught too.
      class_238 axisAlignedBB = this.warden.method_5829().method_1014(0.2);

      class_2338.method_29715(axisAlignedBB).forEach(pos -> {
        // Blocks for which method_26214 returns a negative value are never broken.
        if (!this.warden.method_37908().method_22347(pos)
            && this.warden.method_37908().method_8320(pos).method_26214(this.warden.method_37908(), pos) >= 0.0f) {
          this.warden.method_37908().method_8651(pos, true, this.warden);
        }
      });

      // Runs after the breaking step, so blocks under the warden are cleared first. On the launch
      // tick vertical speed is 1.6, so this cannot fire at once.
      if (this.warden.method_24828() && this.warden.method_18798().field_1351 <= 0.01) {
        this.performSlamImpact();
      }
    }

    // --- ACTION SELECTION LOGIC ---
    if (this.potionCooldown == 0) {
      // hasBuffed only lasts while potionCooldown runs, so the buff repeats once those 400 ticks
      // end.
      this.hasBuffed = false;
    }

    // && binds tighter than ||. Buffing runs when no action cooldown is active and the buff is not
    // done, or when method_6026() is empty and potionCooldown is 0, even during universalActionCD.
    // A slam started mid-sequence can pause buffing this way.
    if (this.universalActionCD == 0 && !this.hasBuffed || this.warden.method_6026().isEmpty() && this.potionCooldown == 0) {
      this.tryPotionBuff();
      return;
    }

    // Needs a finished buff and a distance beyond 10. The return also skips slam and cart even if
    // throwPearlAt bails on pearlCooldown.
    if (this.universalActionCD == 0 && distance > 10.0 && this.hasBuffed) {
      this.throwPearlAt(this.target);
      return;
    }

    boolean canSlam = this.slamCooldown == 0 && !this.isSlamming && distance < 10.0;
    // The cart range of 7 lies inside the slam range of 10, so between 7 and 10 only a slam can be
    // picked.
    boolean canCart = this.cartCooldown == 0 && distance < 7.0 && !this.isSlamming && vertDistance < 1.0;

    if (this.universalActionCD == 0 && (canSlam || canCart)) {
      float roll = this.warden.method_59922().method_43057();

      if (canSlam && canCart) {
        // With both available, a roll below 0.6 picks the cart.
        if (roll < 0.6f) {
          this.performCartAttack();
        } else {
          this.performSlamLaunch();
        }
      } else if (canCart) {
        this.performCartAttack();
      } else {
        this.performSlamLaunch();
      }
    }
  }

  /**
   * Attempts to apply buffing potions to the Warden.
   *
   * <p>
   * This method manages the buffing sequence, throwing a series of potions at
   * specific intervals. When the sequence ends it equips items in both of the
   * Warden's hands and starts the potion cooldown.
   * </p>
   */
  protected void tryPotionBuff() {
    // Refuses to start a new sequence while on cooldown, but lets one already started
    // (buffingTicks > 0) finish.
    if (this.potionCooldown > 0 && this.buffingTicks == 0) {
      return;
    }

    this.isBuffing = true;
    this.buffingTicks++;

    // Potions go out on counts 3, 6, 9 and 12. The count only advances on ticks that reach this
    // method.
    if (this.buffingTicks == 3) {
      this.throwPotion(class_1847.field_8993);
    } else if (this.buffingTicks == 6) {
      this.throwPotion(class_1847.field_8992);
    } else if (this.buffingTicks == 9) {
      this.throwPotion(class_1847.field_8998);
    } else if (this.buffingTicks == 12) {
      this.throwPotion(class_1847.field_8980);
    }

    // The sequence ends at count 20 and sets potionCooldown to 400, so the next one cannot start
    // for 400 ticks.
    if (this.buffingTicks >= 20) {
      this.warden.method_5673(class_1304.field_6173, new class_1799(class_1802.field_8288));
      this.warden.method_5673(class_1304.field_6171, new class_1799(class_1802.field_8288));
      this.hasBuffed = true;
      this.isBuffing = false;
      this.potionCooldown = 400;
      this.buffingTicks = 0;
    }
  }

  /**
   * Creates and throws a potion entity with the specified potion type.
   *
   * <p>
   * This helper method creates a thrown potion and launches it straight upward
   * from the Warden's position.
   * </p>
   *
   * @param type The potion type to throw
   */
  private void throwPotion(class_6880<class_1842> type) {
    var potion = new class_1799(class_1802.field_8436);
    potion.method_57379(class_9334.field_49651, new class_1844(type));
    var entity = new class_10691(this.warden.method_37908(), this.warden, potion);
    // Direction (0, 1, 0) sends it straight up, with speed 0.66 and spread 1.0.
    entity.method_7485(0.0, 1.0, 0.0, 0.66f, 1.0f);
    this.warden.method_37908().method_8649(entity);
  }

  /**
   * Throws an Ender Pearl towards the target entity.
   *
   * <p>
   * This method creates a thrown Ender Pearl entity that travels from the
   * Warden's eyes towards the target's eyes. It sets appropriate cooldowns.
   * </p>
   *
   * @param target The target entity to throw the pearl at
   */
  protected void throwPearlAt(class_1309 target) {
    // The 60-tick pearl cooldown outlasts the 15-tick universal one, so other actions resume
    // before another pearl can be thrown.
    if (this.pearlCooldown > 0) {
      return;
    }

    var pearl = new class_1684(this.warden.method_37908(), this.warden, new class_1799(class_1802.field_8634));

    double dx = target.method_23317() - this.warden.method_23317();
    double dy = target.method_23320() - this.warden.method_23320();
    double dz = target.method_23321() - this.warden.method_23321();

    // Only the direction of the raw offset matters. Speed is 1.5 with no spread.
    pearl.method_7485(dx, dy, dz, 1.5f, 0.0f);

    this.warden.method_37908().method_8649(pearl);
    this.pearlCooldown = 60;
    this.universalActionCD = 15;
  }

  /**
   * Creates a complex minecart launch attack sequence.
   *
   * <p>
   * This method performs a sophisticated attack:
   * <ol>
   * <li>Places a rail at a calculated position</li>
   * <li>Spawns a minecart on the rail</li>
   * <li>Applies a short status effect to the Warden</li>
   * <li>Shoots a burning arrow at the minecart</li>
   * </ol>
   * </p>
   */
  protected void performCartAttack() {
    if (this.cartCooldown > 0) {
      return;
    }

    class_1937 level = this.warden.method_37908();

    // The rail goes two thirds of the way to the target. Example: warden x 0 and target x 9 give
    // midX 6.
    double ratio = 0.66;
    double midX = this.warden.method_23317() + (this.target.method_23317() - this.warden.method_23317()) * ratio;
    double midZ = this.warden.method_23321() + (this.target.method_23321() - this.warden.method_23321()) * ratio;

    class_2338 placePos = null;
    int targetY = (int) Math.floor(this.target.method_23318());

    // Checks 21 heights, from the target's floored y down 20, and places above the first position
    // where method_26216 holds.
    for (int y = targetY; y >= targetY - 20; y--) {
      class_2338 checkPos = new class_2338((int) Math.floor(midX), y, (int) Math.floor(midZ));

      if (level.method_8320(checkPos).method_26216()) {
        placePos = checkPos.method_10084();
        break;
      }
    }

    if (placePos == null) {
      // Fallback used when none of the 21 positions qualifies.
      placePos = level.method_8598(class_2902.class_2903.field_13197, new class_2338((int) Math.floor(midX), 0, (int) Math.floor(midZ))).method_10084();
    }

    // Placed before the cart is created, so if creation returns null the rail stays and no
    // cooldown is set.
    level.method_8652(placePos, class_2246.field_10546.method_9564(), 3);

    var cart = class_1299.field_6053.method_5883(level, null);
    if (cart == null) {
      return;
    }

    // The +0.5 centres the cart in the block.
    cart.method_5814(placePos.method_10263() + 0.5, placePos.method_10264(), placePos.method_10260() + 0.5);
    level.method_8649(cart);

    class_1667 arrow = new class_1667(level, this.warden, new class_1799(class_1802.field_8107), null);
    arrow.method_5639(100.0F);

    this.warden.method_6092(new class_1293(class_1294.field_5907, 4, 4));

    double dx = cart.method_23317() - this.warden.method_23317();
    // Aims half a block above the cart's base.
    double dy = (cart.method_23318() + 0.5) - this.warden.method_23320();
    double dz = cart.method_23321() - this.warden.method_23321();

    arrow.method_7485(dx, dy, dz, 1.25f, 1.0f);
    level.method_8649(arrow);

    // Equal to the universal cooldown, so nothing else starts before the cart is ready again.
    this.cartCooldown = 20;
    this.universalActionCD = 20;
  }

  /**
   * Initiates a slam launch attack against the target.
   *
   * <p>
   * This method calculates trajectory to the target and launches the Warden
   * with upward velocity. It sets the slamming state and plays visual/sound
   * effects to signal the attack.
   * </p>
   */
  protected void performSlamLaunch() {
    double dx = this.target.method_23317() - this.warden.method_23317();
    double dz = this.target.method_23321() - this.warden.method_23321();

    double horizontalSpeed = 0.8;
    double distance = Math.sqrt(dx * dx + dz * dz);

    // Clamped so a target directly above does not divide by zero. Example: dx 3, dz 4 give
    // distance 5, velX 0.48, velZ 0.64.
    if (distance < 0.1) {
      distance = 0.1;
    }
    double velX = (dx / distance) * horizontalSpeed;
    double velZ = (dz / distance) * horizontalSpeed;

    // Added to the current velocity rather than replacing it.
    this.warden.method_18799(
        this.warden.method_18798().method_1031(velX, 1.6, velZ)
    );

    this.isSlamming = true;
    // 100 ticks covers the flight. Landing replaces this with 50.
    this.universalActionCD = 100;

    this.warden.method_5783(class_3417.field_49044.comp_349(), 100.0f, 1.0f);

    // Particles only on a class_3218 world, while the sound above plays regardless.
    if (this.warden.method_37908() instanceof class_3218 serverWorld) {
      serverWorld.method_65096(
          class_2398.field_47494,
          this.warden.method_23317(), this.warden.method_23318(), this.warden.method_23321(),
          5, 0.5, 0.1, 0.5, 0.1
      );
    }
  }

  /**
   * Executes the impact effects and damage from a slam attack.
   *
   * <p>
   * This method is called when the Warden lands after a slam launch. It
   * creates particle effects, plays an impact sound, and damages and knocks
   * back nearby entities within 5 blocks horizontally and 2 blocks vertically
   * of the Warden's bounding box.
   * </p>
   */
  protected void performSlamImpact() {
    // Landing starts a 50-tick slam cooldown and cuts the universal one to 50.
    this.isSlamming = false;
    this.slamCooldown = 50;
    this.universalActionCD = 50;

    if (this.warden.method_37908() instanceof class_3218 serverWorld) {
      class_2338 groundPos = this.warden.method_24515().method_10074();
      class_2680 blockState = serverWorld.method_8320(groundPos);

      // If method_26215 holds for the block below, the one beneath it is tried. If it holds for
      // both, the first burst is skipped.
      if (blockState.method_26215()) {
        blockState = serverWorld.method_8320(groundPos.method_10074());
      }

      if (!blockState.method_26215()) {
        serverWorld.method_65096(
            new class_2388(class_2398.field_11217, blockState),
            this.warden.method_23317(), this.warden.method_23318() + 0.5, this.warden.method_23321(),
            900,
            3.0, 1.2, 3.0,
            0.03
        );
      }

      serverWorld.method_65096(
          class_2398.field_49140,
          this.warden.method_23317(), this.warden.method_23318(), this.warden.method_23321(),
          2,
          0, 0, 0, 0
      );

      serverWorld.method_65096(
          class_2398.field_11203,
          this.warden.method_23317(), this.warden.method_23318(), this.warden.method_23321(),
          20,
          1.5, 0.1, 1.5,
          0.4
      );
    }

    this.warden.method_5783(class_3417.field_49924, 100.0f, 1.0f);

    class_238 area = this.warden.method_5829().method_1009(5.0, 2.0, 5.0);

    // Every entity in the box except the warden takes 20, the target included.
    for (class_1309 entity : this.warden.method_37908().method_18467(class_1309.class, area)) {
      if (entity != warden) {
        entity.method_64419(this.warden.method_48923().method_48812(this.warden), 20.0f);

        double dx = entity.method_23317() - this.warden.method_23317();
        double dz = entity.method_23321() - this.warden.method_23321();
        // The offsets are negated so the knockback of strength 1.5 points away from the warden.
        entity.method_6005(1.5, -dx, -dz);
      }
    }
  }
}
