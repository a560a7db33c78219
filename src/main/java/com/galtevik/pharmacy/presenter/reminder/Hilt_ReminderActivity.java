/*
 * Each constructor registers a context-available listener, and that callback injects once through
 * generatedComponent. generatedComponent uses a component manager that is created lazily under a
 * lock and then cached. injected is only ever set to true, so any later callback does nothing.
 * Default view-model requests go through Hilt's activity factory.
 */
package com.galtevik.pharmacy.presenter.reminder;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt places between ReminderActivity and AppCompatActivity. It injects nothing of
 * its own, but still gives the activity its component and the Hilt view-model factory.
 */
public abstract class Hilt_ReminderActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so that a thread skipping the lock in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_ReminderActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_ReminderActivity(int contentLayoutId) {
    super(contentLayoutId);
    // ComponentActivity sets this layout as the content view in onCreate, after dispatching the
    // context-available event that triggers injection.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ReminderActivity_GeneratedInjector) this.generatedComponent()).injectReminderActivity(UnsafeCasts.<ReminderActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds the view models it knows and leaves all others to AppCompatActivity's
    // default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
