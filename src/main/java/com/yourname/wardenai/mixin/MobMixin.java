/*
 * Gives each class_1308 that is also a class_7260 a WardenCombatGoal, by hooking the end of
 * method_5959 and adding the goal to the shadowed field_6201.
 */
package com.yourname.wardenai.mixin;

import com.yourname.wardenai.ai.WardenCombatGoal;

import net.minecraft.class_1308;
import net.minecraft.class_1355;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1308.class)
public abstract class MobMixin {
    @Shadow
    protected class_1355 field_6201;

    @Inject(method = "method_5959", at = @At("TAIL"))
    private void addWardenGoals(CallbackInfo ci) {
        // The cast through Object lets this mixin class, which does not extend class_1308, refer
        // to the instance it is merged into.
        class_1308 self = (class_1308) (Object) this;
        if (self instanceof class_7260 warden) {
            this.field_6201.method_6277(0, new WardenCombatGoal(warden));
        }
    }
}
