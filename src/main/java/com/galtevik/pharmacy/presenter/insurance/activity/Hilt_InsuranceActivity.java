/*
 * Injects InsuranceActivity through its activity component when the activity's context first
 * becomes available, from a listener registered at construction. The component comes from one
 * lazily built ActivityComponentManager, and view model creation goes through Hilt's factory.
 */
package com.galtevik.pharmacy.presenter.insurance.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.galtevik.pharmacy.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt places between InsuranceActivity and BaseActivity. The injection runs when
 * the context becomes available, inside super.onCreate, so BaseActivity.onCreate finds
 * localStoreImpl and currency set.
 */
public abstract class Hilt_InsuranceActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Registering in the constructor puts the listener in place before any context-available
   * callback; the package-private constructor limits subclasses to this package.
   */
  Hilt_InsuranceActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: the manager is built at most once, and the
    // lock is skipped after that.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before the injector runs, so a repeated callback does nothing and a failed
   * injection is not retried; the cast requires the runtime object to be an InsuranceActivity.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InsuranceActivity_GeneratedInjector) this.generatedComponent()).injectInsuranceActivity(UnsafeCasts.<InsuranceActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models come from the component; others use the factory from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
