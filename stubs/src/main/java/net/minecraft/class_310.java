// Stand-in for Minecraft's client, unused on a server.
package net.minecraft;

public class class_310 {
  public void method_1514() {
  }
}
