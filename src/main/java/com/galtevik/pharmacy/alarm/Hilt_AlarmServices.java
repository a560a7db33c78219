/*
 * Gives the alarm service lazy access to its dependency component and a one-time injection step.
 * componentManager builds the manager on its first call, checking once without the lock and again
 * inside it. generatedComponent reads the component through that manager. inject casts the
 * component to the service's injector and sets the service's fields, and the injected flag makes
 * later calls do nothing.
 */
package com.galtevik.pharmacy.alarm;

import android.app.Service;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt places between AlarmServices and Service. The service is injected in
 * onCreate, before super.onCreate, so its fields are set before any command or message reaches it.
 */
public abstract class Hilt_AlarmServices extends Service implements GeneratedComponentManagerHolder {
  /**
   * volatile, so a thread that passes the unlocked first check sees a manager that another thread
   * has fully built.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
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
      ((AlarmServices_GeneratedInjector) this.generatedComponent()).injectAlarmServices(UnsafeCasts.<AlarmServices>unsafeCast(this));
    }
  }
}
