// Stand-in for Fabric Loader on a server: a Java agent applying each mod's mixins and calling its entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class StandInLoader extends MixinServiceAbstract
    implements IClassProvider, IClassBytecodeProvider, IClassTracker, IGlobalPropertyService {
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();
  private static final Set<String> LOADED = Collections.synchronizedSet(new HashSet<>());

  record Key(String name) implements IPropertyKey {}

  public static void premain(String args, Instrumentation instrumentation) throws Exception {
    MixinBootstrap.init();
    List<String> entrypoints = new ArrayList<>();
    for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
      try (Reader in = new InputStreamReader(url.openStream(), "UTF-8")) {
        JsonObject mod = new JsonParser().parse(in).getAsJsonObject();
        // Fabric Loader treats "mixins" and "entrypoints" as optional, but here a fabric.mod.json
        // that lacks either key fails with a NullPointerException.
        for (JsonElement mixin : mod.getAsJsonArray("mixins")) {
          if (mixin.isJsonPrimitive()) {
            Mixins.addConfiguration(mixin.getAsString());
          } else if (List.of("*", "server").contains(mixin.getAsJsonObject().get("environment").getAsString())) {
            Mixins.addConfiguration(mixin.getAsJsonObject().get("config").getAsString());
          }
        }
        // Only string "main" entries are run here. Fabric also accepts object entries with an
        // adapter, and on a dedicated server it runs the "server" entrypoints as well.
        for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
          entrypoints.add(main.getAsString());
        }
      }
    }
    Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    IMixinTransformer transformer = ((StandInLoader) MixinService.getService())
        .getInternal(IMixinTransformerFactory.class).createTransformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      public byte[] transform(ClassLoader loader, String path, Class<?> old, ProtectionDomain domain, byte[] bytes) {
        // Only net/minecraft/ classes go through mixin here, while Fabric also applies mixins to
        // mod classes.
        if (path == null || !path.startsWith("net/minecraft/")) {
          return null;
        }
        try {
          String name = path.replace('/', '.');
          byte[] mixed = transformer.transformClassBytes(name, name, bytes);
          LOADED.add(name);
          return mixed;
        } catch (Throwable t) {
          t.printStackTrace();
          Runtime.getRuntime().halt(1);
          return null;
        }
      }
    });
    for (String entrypoint : entrypoints) {
      ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
    }
  }

  public String getName() {
    return "StandInLoader";
  }

  public boolean isValid() {
    return true;
  }

  public IClassProvider getClassProvider() {
    return this;
  }

  public IClassBytecodeProvider getBytecodeProvider() {
    return this;
  }

  public ITransformerProvider getTransformerProvider() {
    return null;
  }

  public IClassTracker getClassTracker() {
    return this;
  }

  public IMixinAuditTrail getAuditTrail() {
    return null;
  }

  public Collection<String> getPlatformAgents() {
    return List.of();
  }

  public IContainerHandle getPrimaryContainer() {
    return new ContainerHandleVirtual(getName());
  }

  public InputStream getResourceAsStream(String name) {
    return ClassLoader.getSystemResourceAsStream(name);
  }

  protected ILogger createLogger(String name) {
    return new LoggerAdapterConsole(name);
  }

  public URL[] getClassPath() {
    return new URL[0];
  }

  public Class<?> findClass(String name) throws ClassNotFoundException {
    return Class.forName(name);
  }

  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
    return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
  }

  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
    return findClass(name, initialize);
  }

  public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
    return getClassNode(name, true, 0);
  }

  public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException {
    return getClassNode(name, transform, 0);
  }

  public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
    try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
      if (in == null) {
        throw new ClassNotFoundException(name);
      }
      ClassNode node = new ClassNode();
      new ClassReader(in).accept(node, flags);
      return node;
    }
  }

  public void registerInvalidClass(String name) {
  }

  public boolean isClassLoaded(String name) {
    return LOADED.contains(name);
  }

  public String getClassRestrictions(String name) {
    return "";
  }

  public IPropertyKey resolveKey(String name) {
    return new Key(name);
  }

  public <T> T getProperty(IPropertyKey key) {
    return getProperty(key, null);
  }

  public void setProperty(IPropertyKey key, Object value) {
    PROPERTIES.put(key, value);
  }

  public <T> T getProperty(IPropertyKey key, T defaultValue) {
    return (T) PROPERTIES.getOrDefault(key, defaultValue);
  }

  public String getPropertyString(IPropertyKey key, String defaultValue) {
    Object value = PROPERTIES.get(key);
    return value == null ? defaultValue : value.toString();
  }
}
