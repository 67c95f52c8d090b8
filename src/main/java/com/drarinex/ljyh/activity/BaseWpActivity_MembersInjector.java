/*
 * Sets the downLoadFragment field of a BaseWpActivity to a DownLoadFragment drawn from a Provider.
 * Dagger calls injectMembers. The detail-screen injectors call the static injectDownLoadFragment
 * so that the base field is filled in one place.
 */
package com.drarinex.ljyh.activity;

import androidx.viewbinding.ViewBinding;

import com.drarinex.common.fragment.DownLoadFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * B only carries the activity's ViewBinding type through; no member here reads it.
 */
public final class BaseWpActivity_MembersInjector<B extends ViewBinding> implements MembersInjector<BaseWpActivity<B>> {
  private final Provider<DownLoadFragment> downLoadFragmentProvider;

  public BaseWpActivity_MembersInjector(Provider<DownLoadFragment> downLoadFragmentProvider) {
    this.downLoadFragmentProvider = downLoadFragmentProvider;
  }

  public static <B extends ViewBinding> MembersInjector<BaseWpActivity<B>> create(
      Provider<DownLoadFragment> downLoadFragmentProvider) {
    return new BaseWpActivity_MembersInjector<B>(downLoadFragmentProvider);
  }

  @Override
  public void injectMembers(BaseWpActivity<B> instance) {
    // Each call does one provider lookup and assigns the result directly, which is why the target
    // field cannot be private.
    injectDownLoadFragment(instance, downLoadFragmentProvider.get());
  }

  public static <B extends ViewBinding> void injectDownLoadFragment(
      BaseWpActivity<B> instance, DownLoadFragment downLoadFragment) {
    instance.downLoadFragment = downLoadFragment;
  }
}
