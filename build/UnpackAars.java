/*
 * Unpacks the AARs listed in a classpath file into one shared classes directory and one resource
 * directory per AAR. main walks each AAR's entries: jars go to unjar, res/ entries go to copy, and
 * the manifest's package attribute goes to a package file beside the res copy, where AndroidRes
 * reads it. For the two AARs picked by file-name prefix, unjar passes every class file through
 * mapClassNames, which rewrites class names in its constant pool using SUPPORT_TO_ANDROIDX.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build helper, run by the aars module: unpacks every AAR named in the classpath file (written by
 * dependency:build-classpath) so that the JVM compilers and aapt can use it.
 * - classes.jar and libs/*.jar go into the classes folder (META-INF/*.kotlin_module kept, signatures dropped);
 *   SmartRefreshLayout and ARouter, compiled against android.support, get their class names mapped to AndroidX;
 * - res/ goes to resDir/NAME/res, and the AAR manifest's package to resDir/NAME/package.
 * Usage: java UnpackAars.java CLASSPATH_FILE CLASSES_DIR RES_DIR
 */
public class UnpackAars {
    /**
     * Pairs are applied in order to each UTF-8 constant with String.replace, so full class names
     * must come before the prefixes. For example, android/support/v4/app/ActivityCompat becomes
     * androidx/core/app/ActivityCompat before the android/support/v4/app/ rule could send it to
     * androidx/fragment/app/.
     */
    static final String[][] SUPPORT_TO_ANDROIDX = {
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
        {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/view/", "androidx/core/view/"},
    };

    public static void main(String[] args) throws IOException {
        // The text is trimmed so a trailing newline does not stick to the last path, then split on
        // the platform path separator.
        String cp = new String(Files.readAllBytes(Paths.get(args[0])), StandardCharsets.UTF_8).trim();
        Path classes = Paths.get(args[1]), res = Paths.get(args[2]);
        Files.createDirectories(classes);
        Files.createDirectories(res);
        for (String aar : cp.split(File.pathSeparator)) {
            if (!aar.endsWith(".aar")) continue;
            // The AAR's file name without .aar names its directory under RES_DIR.
            String name = Paths.get(aar).getFileName().toString().replaceFirst("\\.aar$", "");
            boolean support = name.startsWith("refresh-") || name.startsWith("arouter-api-");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // All jars of all AARs land in the same classes directory, and a file written
                    // later to the same path replaces the earlier one.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes, support);
                    } else if (n.startsWith("res/")) {
                        // Each entry keeps its path inside the AAR, so res/layout/a.xml ends up at
                        // RES_DIR/NAME/res/layout/a.xml.
                        copy(zip.getInputStream(e), res.resolve(name).resolve(n));
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The manifest is read as text and its first package attribute is taken;
                        // without one, no package file is written.
                        String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) {
                            // The directory may not exist yet when the AAR has no res entries.
                            Files.createDirectories(res.resolve(name));
                            Files.write(res.resolve(name).resolve("package"), m.group(1).getBytes(StandardCharsets.UTF_8));
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path classes, boolean support) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // The signature pattern matches only files directly under META-INF: META-INF/CERT.SF
            // is skipped, while META-INF/a/CERT.SF is kept.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
            byte[] data = jar.readAllBytes();
            // Only the class files of the two support AARs are rewritten; other files in the jars
            // are copied as read.
            if (support && n.endsWith(".class")) data = mapClassNames(data);
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
        }
    }

    static void copy(InputStream in, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }

    /** Rewrites the UTF-8 entries of a class file's constant pool. */
    static byte[] mapClassNames(byte[] data) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buf);
        // The magic number, minor version and major version are copied unchanged.
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Pool indexes run from 1 to count - 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String s = in.readUTF();
                    // Replacement also works inside descriptors, so
                    // (Landroid/support/v4/view/ViewPager;)V becomes
                    // (Landroidx/viewpager/widget/ViewPager;)V. writeUTF writes the new length,
                    // and pool entries are referenced by index, so a longer string is fine.
                    for (String[] m : SUPPORT_TO_ANDROIDX) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                    break;
                }
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and double constants occupy two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // An unknown tag stops the build rather than misreading the rest of the pool.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to constants by index, so it is copied unchanged.
        out.write(in.readAllBytes());
        return buf.toByteArray();
    }
}
