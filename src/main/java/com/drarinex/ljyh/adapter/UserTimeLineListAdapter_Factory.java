/*
 * Creates a new UserTimeLineListAdapter on every get() call, pulling a line count and a spacing
 * width from the two stored providers at that moment and passing them, in that order, to the
 * constructor through newInstance.
 */
package com.drarinex.ljyh.adapter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserTimeLineListAdapter_Factory implements Factory<UserTimeLineListAdapter> {
  private final Provider<Integer> lineCountProvider;

  private final Provider<Integer> spaceWidthProvider;

  public UserTimeLineListAdapter_Factory(Provider<Integer> lineCountProvider,
      Provider<Integer> spaceWidthProvider) {
    this.lineCountProvider = lineCountProvider;
    this.spaceWidthProvider = spaceWidthProvider;
  }

  @Override
  public UserTimeLineListAdapter get() {
    // Both arguments are int, so swapping the two providers would still compile and silently mix
    // up count and width.
    return newInstance(lineCountProvider.get(), spaceWidthProvider.get());
  }

  public static UserTimeLineListAdapter_Factory create(Provider<Integer> lineCountProvider,
      Provider<Integer> spaceWidthProvider) {
    return new UserTimeLineListAdapter_Factory(lineCountProvider, spaceWidthProvider);
  }

  public static UserTimeLineListAdapter newInstance(int lineCount, int spaceWidth) {
    return new UserTimeLineListAdapter(lineCount, spaceWidth);
  }
}
