package com.ixviria.android.host;

import dalvik.system.DexFile;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Stream;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the device's dex file under Robolectric, which runs the app from class directories
 * instead of an APK's classes.dex: a DexFile lists the classes of the app's class directories, and
 * the route tables that libraries' jars carry (ARouter's own interceptor and service routes), so
 * that ARouter's start-up scan finds the route tables as it does on a device.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowAppDexFile {

  private static final String ROUTES = "com/alibaba/android/arouter/routes/";

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected Enumeration<String> entries() throws IOException {
    List<String> names = new ArrayList<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      Path root = Path.of(entry);
      if (entry.endsWith(".jar") && Files.isRegularFile(root)) {
        try (java.util.jar.JarFile jar = new java.util.jar.JarFile(entry)) {
          jar.stream().map(java.util.jar.JarEntry::getName)
              .filter(n -> n.startsWith(ROUTES) && n.endsWith(".class"))
              .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
        }
        continue;
      }
      if (!Files.isDirectory(root)) continue;
      try (Stream<Path> files = Files.walk(root)) {
        files.map(root::relativize).map(Path::toString).filter(n -> n.endsWith(".class"))
            .forEach(n -> names.add(n.substring(0, n.length() - 6).replace(File.separatorChar, '.')));
      }
    }
    return Collections.enumeration(names);
  }

  @Implementation
  protected void close() {}
}
