// Stand-in for Minecraft's Potion: the effect it gives.
package net.minecraft;

public record class_1842(class_1291 effect, int duration, int amplifier) {
}
