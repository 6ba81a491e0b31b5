/*
 * Injects ChooseCompanyFragment when it attaches and routes the context and layout inflater it
 * exposes through the fragment component. onAttach first lets BaseFragment attach, then wraps the
 * host context, then injects, so injected fields are ready before onCreate.
 * getDefaultViewModelProviderFactory wraps the default factory so that view models requested from
 * this fragment are built through Hilt.
 */
package com.mirovan.ui.auth;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.mirovan.ui.common.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

/**
 * Injects ChooseCompanyFragment on attach; supplies Hilt's context wrapper and view model factory.
 */
public abstract class Hilt_ChooseCompanyFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private FragmentComponentManager componentManager;

  private boolean injected = false;

  Hilt_ChooseCompanyFragment(Function1<LayoutInflater, VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * The wrapper is built once. Later attaches reuse the first wrapper and the fix flag read
   * alongside it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While the fragment is detached, super.getContext() is null and this returns null. The
    // exception is when FragmentGetContextFix is disabled: then the wrapper kept from the earlier
    // attach is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is rewrapped so views inflated from it reach this fragment's component through
    // their context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = new FragmentComponentManager(this);
    }
    return componentManager;
  }

  protected void inject() {
    // injected is set before the injector call, so a repeated onAttach or a nested inject() does
    // not inject twice.
    if (!injected) {
      injected = true;
      ((ChooseCompanyFragment_GeneratedInjector) generatedComponent()).injectChooseCompanyFragment(UnsafeCasts.<ChooseCompanyFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
