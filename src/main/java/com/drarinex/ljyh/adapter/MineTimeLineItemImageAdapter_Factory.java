/*
 * Constructs MineTimeLineItemImageAdapter objects from three values: a line count, a spacing width
 * in pixels and a video flag. All three are read fresh from their providers on each get() and
 * passed straight to the constructor.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineTimeLineItemImageAdapter_Factory implements Factory<MineTimeLineItemImageAdapter> {
  private final Provider<Integer> lineCountProvider;

  private final Provider<Integer> spaceWidthPxProvider;

  private final Provider<Boolean> isVideoProvider;

  public MineTimeLineItemImageAdapter_Factory(Provider<Integer> lineCountProvider,
      Provider<Integer> spaceWidthPxProvider, Provider<Boolean> isVideoProvider) {
    this.lineCountProvider = lineCountProvider;
    this.spaceWidthPxProvider = spaceWidthPxProvider;
    this.isVideoProvider = isVideoProvider;
  }

  @Override
  public MineTimeLineItemImageAdapter get() {
    // The boxed values are unboxed into int and boolean parameters, so a provider returning null
    // throws NullPointerException here. For example, values 3, 8 and false produce new
    // MineTimeLineItemImageAdapter(3, 8, false).
    return newInstance(lineCountProvider.get(), spaceWidthPxProvider.get(), isVideoProvider.get());
  }

  public static MineTimeLineItemImageAdapter_Factory create(Provider<Integer> lineCountProvider,
      Provider<Integer> spaceWidthPxProvider, Provider<Boolean> isVideoProvider) {
    return new MineTimeLineItemImageAdapter_Factory(lineCountProvider, spaceWidthPxProvider, isVideoProvider);
  }

  public static MineTimeLineItemImageAdapter newInstance(int lineCount, int spaceWidthPx,
      boolean isVideo) {
    return new MineTimeLineItemImageAdapter(lineCount, spaceWidthPx, isVideo);
  }
}
