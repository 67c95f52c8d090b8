// Stand-in for MMKV (com.tencent.mmkv): the real library needs its native library, which cannot
// load on the JVM (the app runs under Robolectric). Written from the app's call sites; holds only
// what the app uses. Values live in memory per MMKV id and, once initialize() has given a root
// directory, are also written to <root>/<id>.properties so a later process reads them back.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class MMKV {
    private static File rootDir;
    private static final Map<String, MMKV> instances = new HashMap<>();

    private final File file;
    private final Properties values = new Properties();

    private MMKV(File file) {
        this.file = file;
        if (file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + file, e);
            }
        }
    }

    /** Sets the root directory to files/mmkv of the app and returns its path. */
    public static synchronized String initialize(Context context) {
        rootDir = new File(context.getFilesDir(), "mmkv");
        rootDir.mkdirs();
        // Instances are re-read from the (possibly new) root on next use.
        instances.clear();
        return rootDir.getAbsolutePath();
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = instances.get(mmapID);
        if (kv == null) {
            kv = new MMKV(rootDir == null ? null : new File(rootDir, mmapID + ".properties"));
            instances.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        synchronized (MMKV.class) {
            values.setProperty(key, Boolean.toString(value));
            if (file == null) return true;
            try (OutputStream out = new FileOutputStream(file)) {
                values.store(out, null);
                return true;
            } catch (IOException e) {
                return false;
            }
        }
    }

    /** The stored boolean, or false when the key is absent. */
    public boolean decodeBool(String key) {
        synchronized (MMKV.class) {
            return Boolean.parseBoolean(values.getProperty(key, "false"));
        }
    }
}
