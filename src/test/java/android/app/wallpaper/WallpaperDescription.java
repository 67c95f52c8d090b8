package android.app.wallpaper;

/** Robolectric's wallpaper shadow names this SDK 36 class, which SDK 35's framework lacks; the shadow loads only with it on the class path. */
public final class WallpaperDescription {
}
