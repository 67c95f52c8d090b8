package com.drarinex.core.shadows;

import android.content.Context;
import com.alibaba.android.arouter.utils.ClassUtils;
import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of ARouter's start. On a device ARouter lists the classes in the installed apk's
 * dex files to find the route tables that arouter-compiler generates (everything under
 * com.alibaba.android.arouter.routes); a JVM has no dex files, so this lists the same classes from
 * the class path instead: the roots that hold the package, and every class path entry, including
 * the jars that a manifest Class-Path names (as surefire's booter jar does). Like the device
 * listing it returns every class whose name starts with the package name, inner classes included;
 * LogisticsCenter picks the tables out by name.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

  @Implementation
  protected static Set<String> getFileNameByPackageName(Context context, String packageName)
      throws IOException {
    String prefix = packageName.replace('.', '/') + "/";
    Set<File> roots = new LinkedHashSet<>();

    // Roots in which the class loader finds the package as a directory or jar entry.
    Enumeration<URL> found = ShadowClassUtils.class.getClassLoader().getResources(prefix);
    while (found.hasMoreElements()) {
      URL url = found.nextElement();
      if ("jar".equals(url.getProtocol())) {
        roots.add(toFile(((JarURLConnection) url.openConnection()).getJarFileURL()));
      } else if ("file".equals(url.getProtocol())) {
        File root = toFile(url);
        for (int i = 0; i < packageName.split("\\.").length && root != null; i++) {
          root = root.getParentFile();
        }
        if (root != null) {
          roots.add(root);
        }
      }
    }

    // Jars need not have directory entries, so every class path entry is read as well.
    Deque<File> pending = new ArrayDeque<>();
    for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
      if (!entry.isEmpty()) {
        pending.add(new File(entry));
      }
    }
    while (!pending.isEmpty()) {
      File entry = pending.poll().getAbsoluteFile();
      if (!roots.add(entry) || !entry.isFile()) {
        continue;
      }
      try (JarFile jar = new JarFile(entry)) {
        Manifest manifest = jar.getManifest();
        String classPath = manifest == null
            ? null : manifest.getMainAttributes().getValue(Attributes.Name.CLASS_PATH);
        if (classPath != null) {
          for (String item : classPath.trim().split("\\s+")) {
            if (!item.isEmpty()) {
              pending.add(toFile(new URL(entry.toURI().toURL(), item)));
            }
          }
        }
      } catch (IOException notAJar) {
        // Not a jar: nothing to follow.
      }
    }

    Set<String> classNames = new TreeSet<>();
    for (File root : roots) {
      if (root.isDirectory()) {
        listDirectory(root, prefix, classNames);
      } else if (root.isFile()) {
        try (JarFile jar = new JarFile(root)) {
          Enumeration<JarEntry> entries = jar.entries();
          while (entries.hasMoreElements()) {
            String name = entries.nextElement().getName();
            if (name.startsWith(prefix) && name.endsWith(".class")) {
              classNames.add(toClassName(name));
            }
          }
        } catch (IOException notAJar) {
          // Not a jar: it holds no classes.
        }
      }
    }
    return classNames;
  }

  private static void listDirectory(File root, String prefix, Set<String> classNames) {
    String[] names = new File(root, prefix).list();
    if (names == null) {
      return;
    }
    for (String name : names) {
      if (new File(root, prefix + name).isDirectory()) {
        listDirectory(root, prefix + name + "/", classNames);
      } else if (name.endsWith(".class")) {
        classNames.add(toClassName(prefix + name));
      }
    }
  }

  private static String toClassName(String path) {
    return path.substring(0, path.length() - ".class".length()).replace('/', '.');
  }

  private static File toFile(URL url) {
    try {
      return new File(url.toURI());
    } catch (URISyntaxException | IllegalArgumentException e) {
      return new File(url.getPath());
    }
  }
}
