// Stand-in for Minecraft's EntityNavigation; nothing walks here.
package net.minecraft;

public class class_1408 {
  public void method_6340() {
  }
}
