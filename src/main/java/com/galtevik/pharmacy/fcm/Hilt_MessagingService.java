/*
 * Gives the messaging service a lazily built Hilt component and injects the service from it once,
 * at creation. onCreate calls inject, which gets the component through componentManager and passes
 * the cast service to the injector. The injected flag stops later calls from injecting again.
 */
package com.galtevik.pharmacy.fcm;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that Hilt places between MessagingService and FirebaseMessagingService. The service is
 * injected in onCreate, before super.onCreate, so its fields are set before any command or message
 * reaches it.
 */
public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  /**
   * Volatile and paired with the lock below, so componentManager builds at most one manager even
   * if threads race.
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
      // Set before injecting, so a repeat call to inject returns at once.
      injected = true;
      ((MessagingService_GeneratedInjector) this.generatedComponent()).injectMessagingService(UnsafeCasts.<MessagingService>unsafeCast(this));
    }
  }
}
