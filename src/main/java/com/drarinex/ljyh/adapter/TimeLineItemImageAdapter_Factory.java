/*
 * Builds TimeLineItemImageAdapter instances from three providers that supply a line count, a
 * spacing width in pixels and a video flag. get() reads every provider again on each call and
 * hands the values to newInstance, so each call yields a new adapter. create only wraps the
 * providers without reading them.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeLineItemImageAdapter_Factory implements Factory<TimeLineItemImageAdapter> {
  private final Provider<Integer> lineCountProvider;

  private final Provider<Integer> spaceWidthPXProvider;

  private final Provider<Boolean> isVideoProvider;

  public TimeLineItemImageAdapter_Factory(Provider<Integer> lineCountProvider,
      Provider<Integer> spaceWidthPXProvider, Provider<Boolean> isVideoProvider) {
    this.lineCountProvider = lineCountProvider;
    this.spaceWidthPXProvider = spaceWidthPXProvider;
    this.isVideoProvider = isVideoProvider;
  }

  @Override
  public TimeLineItemImageAdapter get() {
    // The Integer and Boolean results are unboxed here, so a provider that returns null makes this
    // throw NullPointerException.
    return newInstance(lineCountProvider.get(), spaceWidthPXProvider.get(), isVideoProvider.get());
  }

  public static TimeLineItemImageAdapter_Factory create(Provider<Integer> lineCountProvider,
      Provider<Integer> spaceWidthPXProvider, Provider<Boolean> isVideoProvider) {
    return new TimeLineItemImageAdapter_Factory(lineCountProvider, spaceWidthPXProvider, isVideoProvider);
  }

  /**
   * Lets callers build the adapter from plain values without any providers.
   */
  public static TimeLineItemImageAdapter newInstance(int lineCount, int spaceWidthPX, boolean isVideo) {
    return new TimeLineItemImageAdapter(lineCount, spaceWidthPX, isVideo);
  }
}
