/*
 * Changes class_7260 through three injections at method heads: one cancels the static method_42204
 * outright, one writes a brain memory at the start of every method_5773 call, and one makes
 * method_6011 return null.
 */
package com.yourname.wardenai.mixin;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3902;
import net.minecraft.class_4140;
import net.minecraft.class_7260;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_7260.class)
public class WardenMixin {

    @Inject(method = "method_42204", at = @At("HEAD"), cancellable = true)
    private static void removeDarkness(class_3218 level, class_243 pos, class_1297 entity, int range, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole original body, so none of it runs for any level, pos,
        // entity or range.
        ci.cancel();
    }

    @Inject(method = "method_5773", at = @At("HEAD"))
    private void disableSonicBoom(CallbackInfo ci) {
        // Refresh the cooldown memory every tick so it never expires
        class_7260 self = (class_7260) (Object) this;
        // Because this runs at the head of each method_5773 call, the entry is written again with
        // an expiry of 100 on every call.
        self.method_18868().method_24525(class_4140.field_38856, class_3902.field_17274, 100L);
    }

    @Inject(method = "method_6011", at = @At("HEAD"), cancellable = true)
    private void silenceHurtSound(class_1282 source, CallbackInfoReturnable<class_3414> cir) {
        // Setting a return value on a cancellable callback returns it at once, so the original
        // body never runs and callers get null for every source.
        cir.setReturnValue(null);
    }
}
