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
 * instead of an APK's classes.dex: a DexFile lists the classes of the app's class directories, so
 * that ARouter's start-up scan finds the route tables its processor wrote, as it does on a device.
 */
@Implements(value = DexFile.class, isInAndroidSdk = false)
public class ShadowAppDexFile {

  @Implementation
  protected void __constructor__(String fileName) {}

  @Implementation
  protected Enumeration<String> entries() throws IOException {
    List<String> names = new ArrayList<>();
    for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
      Path root = Path.of(entry);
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
