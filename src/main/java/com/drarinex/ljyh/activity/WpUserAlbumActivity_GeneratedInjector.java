/*
 * Declares one injection entry point that takes a WpUserAlbumActivity instance.
 */
package com.drarinex.ljyh.activity;

public interface WpUserAlbumActivity_GeneratedInjector {
  void injectWpUserAlbumActivity(WpUserAlbumActivity wpUserAlbumActivity);
}
