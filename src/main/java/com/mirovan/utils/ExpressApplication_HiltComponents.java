/*
 * Defines the application's dependency graph as a tree of Dagger components. SingletonC is the
 * root and owns ServiceC and ActivityRetainedC. ActivityRetainedC owns ActivityC and ViewModelC,
 * ActivityC owns FragmentC and ViewC, and FragmentC owns ViewWithFragmentC. A parent gains a child
 * only by installing that child's builder module. An object gets injection through the injector
 * interface on the component that matches its lifetime. View models are split: their names live in
 * ActivityRetainedC and their instances in ViewModelC.
 */
package com.mirovan.utils;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import com.mirovan.datasource.local.DatabaseModule;
import com.mirovan.hilt.BindModule;
import com.mirovan.hilt.LocationModule;
import com.mirovan.hilt.NetworkModule;
import com.mirovan.receiver.NetworkReceiver_GeneratedInjector;
import com.mirovan.receiver.WakeupBootScheduleReceiver_GeneratedInjector;
import com.mirovan.service.AutoDeleteImagesWorker_HiltModule;
import com.mirovan.service.BaseUploadImagesService_GeneratedInjector;
import com.mirovan.service.UploadImagesOfflineService_GeneratedInjector;
import com.mirovan.service.UploadImagesServiceForAndroid13AndLower_GeneratedInjector;
import com.mirovan.service.UploadImagesServiceForAndroid14AndUp_GeneratedInjector;
import com.mirovan.service.UploadImagesWorker_HiltModule;
import com.mirovan.ui.auth.AuthViewModel_HiltModules;
import com.mirovan.ui.auth.ChooseCompanyFragment_GeneratedInjector;
import com.mirovan.ui.auth.LoginActivity_GeneratedInjector;
import com.mirovan.ui.auth.LoginFragment_GeneratedInjector;
import com.mirovan.ui.camera.CameraActivity_GeneratedInjector;
import com.mirovan.ui.camera.CameraViewModel_HiltModules;
import com.mirovan.ui.gallery.DisplayPhotoFragment_GeneratedInjector;
import com.mirovan.ui.gallery.GalleryActivity_GeneratedInjector;
import com.mirovan.ui.gallery.GalleryFragment_GeneratedInjector;
import com.mirovan.ui.gallery.GalleryViewModel_HiltModules;
import com.mirovan.ui.gallery.PhotosFragment_GeneratedInjector;
import com.mirovan.ui.settings.SettingsActivity_GeneratedInjector;
import com.mirovan.ui.settings.autoDelete.AutoDeleteFragment_GeneratedInjector;
import com.mirovan.ui.settings.autoDelete.AutoDeleteViewModel_HiltModules;
import com.mirovan.ui.settings.chooseCompany.CompanyFragment_GeneratedInjector;
import com.mirovan.ui.settings.chooseCompany.CompanyViewModel_HiltModules;
import com.mirovan.ui.settings.fileType.FileTypeViewModel_HiltModules;
import com.mirovan.ui.settings.home.HomeFragment_GeneratedInjector;
import com.mirovan.ui.settings.home.HomeViewModel_HiltModules;
import com.mirovan.ui.settings.network.FileTypeFragment_GeneratedInjector;
import com.mirovan.ui.settings.network.NetworkFragment_GeneratedInjector;
import com.mirovan.ui.settings.network.NetworkViewModel_HiltModules;
import com.mirovan.ui.settings.resolution.ImageSizeFragment_GeneratedInjector;
import com.mirovan.ui.settings.resolution.ImageSizeViewModel_HiltModules;
import com.mirovan.ui.splash.SplashActivity_GeneratedInjector;
import com.mirovan.ui.splash.SplashViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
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
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Acts only as a namespace for the nested modules and components; the private constructor blocks
 * instantiation.
 */
public final class ExpressApplication_HiltComponents {
  private ExpressApplication_HiltComponents() {
  }

  /**
   * Every builder module here follows one pattern. The subcomponents attribute makes the child a
   * subcomponent of whichever component installs the module, and Binds exposes the child's Builder
   * as the Hilt builder type that component managers request. SingletonC installs this one.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by SingletonC, which makes ActivityRetainedC its child; SingletonC's
   * retained-builder entry point hands out this binding.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so ActivityC sees the retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC: it shares the
   * retained bindings but not the activity's.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views built through ViewC see activity bindings but not fragment
   * ones.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC is a child of an activity component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC; ViewWithFragmentC is the deepest level and sees fragment, activity,
   * retained and singleton bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Root component. Its eleven modules supply application-wide bindings, and the Singleton
   * annotation gives singleton-scoped bindings among them one instance per SingletonC. It installs
   * only two builder modules, so ServiceC and ActivityRetainedC are its only direct children.
   * Through its injector interfaces the two receivers and the application are injected at this
   * level. Its entry points let Hilt's managers fetch the ServiceC and ActivityRetainedC builders
   * and the FragmentGetContextFix setting.
   */
  @Component(
      modules = {
          ApplicationContextModule.class,
          AutoDeleteImagesWorker_HiltModule.class,
          BindModule.class,
          DatabaseModule.class,
          ExpressApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          ExpressApplication_HiltComponents.ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          LocationModule.class,
          NetworkModule.class,
          UploadImagesWorker_HiltModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements NetworkReceiver_GeneratedInjector,
      WakeupBootScheduleReceiver_GeneratedInjector,
      ExpressApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Declares no modules and no child components, so the four upload services it injects draw on
   * the root's bindings plus what ServiceComponent adds.
   */
  @Subcomponent
  public abstract static class ServiceC implements BaseUploadImagesService_GeneratedInjector,
      UploadImagesOfflineService_GeneratedInjector,
      UploadImagesServiceForAndroid13AndLower_GeneratedInjector,
      UploadImagesServiceForAndroid14AndUp_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Extending ServiceComponentBuilder lets ServiceCBuilderModule bind this builder under that
     * type.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Retained component above each activity and its view models. ActivityRetainedScoped gives
   * scoped bindings one instance per ActivityRetainedC. It installs the ten KeyModules, one level
   * above ViewModelC, which holds the ten matching BindsModules, so the names can be read without
   * building a ViewModelC. A new view model needs its KeyModule here and its BindsModule in
   * ViewModelC. Its entry points let managers reach the ActivityC builder and the retained
   * lifecycle.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.KeyModule.class,
          AutoDeleteViewModel_HiltModules.KeyModule.class,
          CameraViewModel_HiltModules.KeyModule.class,
          CompanyViewModel_HiltModules.KeyModule.class,
          ExpressApplication_HiltComponents.ActivityCBuilderModule.class,
          ExpressApplication_HiltComponents.ViewModelCBuilderModule.class,
          FileTypeViewModel_HiltModules.KeyModule.class,
          GalleryViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          ImageSizeViewModel_HiltModules.KeyModule.class,
          NetworkViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedCBuilderModule binds this builder to ActivityRetainedComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-level component with no scope annotation in this file. It injects the five listed
   * activities and installs the builder modules for FragmentC and ViewC. Its entry points give
   * activities the default view model factories and the view model creation path, plus the
   * fragment and view component builders.
   */
  @Subcomponent(
      modules = {
          ExpressApplication_HiltComponents.FragmentCBuilderModule.class,
          ExpressApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements LoginActivity_GeneratedInjector,
      CameraActivity_GeneratedInjector,
      GalleryActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityCBuilderModule exposes this builder as ActivityComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Holds the ten BindsModules, each adding one view model to a map keyed by its class name;
   * HiltViewModelFactory's entry point reads that map. Bindings come from this component plus the
   * retained and singleton levels above it, not from ActivityC.
   */
  @Subcomponent(
      modules = {
          AuthViewModel_HiltModules.BindsModule.class,
          AutoDeleteViewModel_HiltModules.BindsModule.class,
          CameraViewModel_HiltModules.BindsModule.class,
          CompanyViewModel_HiltModules.BindsModule.class,
          FileTypeViewModel_HiltModules.BindsModule.class,
          GalleryViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          ImageSizeViewModel_HiltModules.BindsModule.class,
          NetworkViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // ViewModelCBuilderModule binds this builder to ViewModelComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules, no injector interfaces and no children; views built here see only
   * activity-level bindings and above.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Fragment component for the eleven fragments it injects. It sees activity bindings above it and
   * installs the builder module for ViewWithFragmentC. Its two entry points give fragments the
   * default view model factories and the ViewWithFragmentC builder.
   */
  @Subcomponent(
      modules = ExpressApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ChooseCompanyFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      DisplayPhotoFragment_GeneratedInjector,
      GalleryFragment_GeneratedInjector,
      PhotosFragment_GeneratedInjector,
      AutoDeleteFragment_GeneratedInjector,
      CompanyFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      FileTypeFragment_GeneratedInjector,
      NetworkFragment_GeneratedInjector,
      ImageSizeFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    /**
     * FragmentCBuilderModule binds this builder to FragmentComponentBuilder.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Leaf component with no modules and no injector interfaces; views tied to a fragment get their
   * bindings from FragmentC and above.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
