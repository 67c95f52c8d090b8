package com.drarinex.core.shadows;

import android.app.WallpaperManager;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

/**
 * The host's wallpaper service answers 0 for the desired size, where the system gives back the
 * size last suggested; this keeps that size, and Robolectric's shadow records what is set.
 */
@Implements(WallpaperManager.class)
public class ShadowWallpaperHints extends ShadowWallpaperManager {

  private static int width;
  private static int height;

  @Implementation
  protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
    width = minimumWidth;
    height = minimumHeight;
  }

  @Implementation
  protected int getDesiredMinimumWidth() {
    return width;
  }

  @Implementation
  protected int getDesiredMinimumHeight() {
    return height;
  }
}
