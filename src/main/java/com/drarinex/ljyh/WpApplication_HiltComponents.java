/*
 * Declares the app's Hilt component hierarchy as Dagger components and subcomponents. SingletonC
 * is the root. ActivityRetainedC and ServiceC hang below it, ActivityRetainedC holds ActivityC and
 * ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. A parent
 * reaches each child through a builder module that lists the child as a subcomponent and binds its
 * Builder to Hilt's generic builder type, which the matching component manager obtains through an
 * entry point. The injector interfaces each component extends give the application, activities and
 * fragments their inject methods.
 */
package com.drarinex.ljyh;

import com.drarinex.common.di.ActivityModule;
import com.drarinex.core.hilt.AppClassModule;
import com.drarinex.core.hilt.HttpProvider;
import com.drarinex.ljyh.activity.CreateQZActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.EmojiDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.EmojiListActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.FollowAndFansActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.HeadDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.HeadPortraitListActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.MainActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.MomentsDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.MomentsListActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.NewQZTimeLineActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.NewTimeLineActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.QZChooseActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.QZDetailActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.QZSettingDescActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.QZSettingMemberActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.TimeLineDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.TimeLineImageDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.TimeLineVideoDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.UserTimeLineActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.WelcomeActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.WpClassDetailActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.WpDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.WpUserAlbumActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.ZJDetailActivity_GeneratedInjector;
import com.drarinex.ljyh.activity.ZJDetailItemDetailsActivity_GeneratedInjector;
import com.drarinex.ljyh.fragment.ClassWpFragment_GeneratedInjector;
import com.drarinex.ljyh.fragment.EmojiClassFragment_GeneratedInjector;
import com.drarinex.ljyh.fragment.HeadPortraitClassFragment_GeneratedInjector;
import com.drarinex.ljyh.fragment.HomeCommonFragment_GeneratedInjector;
import com.drarinex.ljyh.fragment.HomeFragment_GeneratedInjector;
import com.drarinex.ljyh.fragment.HomeGifFragment_GeneratedInjector;
import com.drarinex.ljyh.fragment.MomentsClassFragment_GeneratedInjector;
import com.drarinex.ljyh.ui.fragment.FollowFansFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class WpApplication_HiltComponents {
  /**
   * This class is only a namespace for the nested types, and the private constructor prevents
   * instances.
   */
  private WpApplication_HiltComponents() {
  }

  /**
   * A leaf subcomponent for views created inside a fragment. FragmentC includes its builder
   * module, so it can see fragment, activity, retained and singleton bindings. It adds no modules
   * of its own.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger generates the implementation of this builder. Extending
     * ViewWithFragmentComponentBuilder lets the builder module bind it to that generic type; the
     * other Builder interfaces below follow the same pattern.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * The fragment-level child of ActivityC. Extending the eight fragment injector interfaces gives
   * one inject method per listed fragment. FragmentEntryPoint supplies default ViewModel
   * factories, and the ViewWithFragment builder entry point hands out ViewWithFragmentC builders.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ClassWpFragment_GeneratedInjector, EmojiClassFragment_GeneratedInjector, HeadPortraitClassFragment_GeneratedInjector, HomeCommonFragment_GeneratedInjector, HomeFragment_GeneratedInjector, HomeGifFragment_GeneratedInjector, MomentsClassFragment_GeneratedInjector, FollowFansFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A child of ActivityC for views not tied to a fragment, so only activity-level and wider
   * bindings reach it. It lists no modules or injectors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * A child of ActivityRetainedC. It sees retained and singleton bindings but not ActivityC's. Its
   * module contributes the ViewModel bindings that ViewModelFactoriesEntryPoint exposes to
   * HiltViewModelFactory.
   */
  @Subcomponent(
      modules = HiltWrapper_HiltViewModelFactory_ViewModelModule.class
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * The activity-level child of ActivityRetainedC. Its modules add the app's ActivityModule and
   * the default ViewModel factory bindings, and make FragmentC and ViewC its children. The 25
   * activity injector interfaces give one inject method per listed activity, and the builder entry
   * points let the fragment and view component managers create those children.
   */
  @Subcomponent(
      modules = {
          ActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements CreateQZActivity_GeneratedInjector, EmojiDetailsActivity_GeneratedInjector, EmojiListActivity_GeneratedInjector, FollowAndFansActivity_GeneratedInjector, HeadDetailsActivity_GeneratedInjector, HeadPortraitListActivity_GeneratedInjector, MainActivity_GeneratedInjector, MomentsDetailsActivity_GeneratedInjector, MomentsListActivity_GeneratedInjector, NewQZTimeLineActivity_GeneratedInjector, NewTimeLineActivity_GeneratedInjector, QZChooseActivity_GeneratedInjector, QZDetailActivity_GeneratedInjector, QZSettingDescActivity_GeneratedInjector, QZSettingMemberActivity_GeneratedInjector, TimeLineDetailsActivity_GeneratedInjector, TimeLineImageDetailsActivity_GeneratedInjector, TimeLineVideoDetailsActivity_GeneratedInjector, UserTimeLineActivity_GeneratedInjector, WelcomeActivity_GeneratedInjector, WpClassDetailActivity_GeneratedInjector, WpDetailsActivity_GeneratedInjector, WpUserAlbumActivity_GeneratedInjector, ZJDetailActivity_GeneratedInjector, ZJDetailItemDetailsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class
      }
  )
  @dagger.hilt.android.scopes.ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A child of SingletonC for services. It lists no modules or service injectors.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          AppClassModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements HttpProvider, WpApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, which makes FragmentC its child.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Included by ActivityC, which makes ViewC its child.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, so ViewModelC sits beside ActivityC rather than under it.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Included by ActivityRetainedC, which makes ActivityC its child.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Included by SingletonC, which makes ActivityRetainedC its child.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Included by SingletonC, which makes ServiceC its child.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
