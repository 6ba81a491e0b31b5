/*
 * Sits between CameraActivity and BaseActivity to fill CameraActivity's injected fields and to
 * route its view model creation through Hilt. Injection runs from the context-available callback,
 * so the fields are set during creation. onCreate then takes the SavedStateHandleHolder from the
 * lazily built component manager and onDestroy clears it.
 */
package com.mirovan.ui.camera;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mirovan.ui.common.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Injects CameraActivity once its context is available and supplies Hilt's view model factory.
 */
public abstract class Hilt_CameraActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private SavedStateHandleHolder savedStateHandleHolder;

  private ActivityComponentManager componentManager;

  private boolean injected = false;

  Hilt_CameraActivity(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
    // Registered in the constructor so the hook is in place before the activity is created.
    addOnContextAvailableListener(context -> inject());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // A holder that is not yet valid receives this activity's default view model creation extras.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The field is still null if onCreate never reached the assignment, and clearing is then
    // skipped.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Built on first use and reused, so onCreate, inject() and generatedComponent() share one
    // manager.
    if (componentManager == null) {
      componentManager = new ActivityComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    // The flag keeps injection to one run per instance even if the hook fires again.
    if (!injected) {
      injected = true;
      ((CameraActivity_GeneratedInjector) generatedComponent()).injectCameraActivity(UnsafeCasts.<CameraActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: Hilt view models are built by Hilt, and any other view model
    // falls back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
