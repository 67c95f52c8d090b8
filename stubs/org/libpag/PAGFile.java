/*
 * Stand-in for libpag's PAGFile: libpag needs its native library, which can't load on a JVM. Only the
 * members the app calls; the file is named, not decoded.
 */
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    private final String path;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile(path);
    }
}
