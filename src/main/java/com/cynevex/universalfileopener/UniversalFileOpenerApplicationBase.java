/*
 * Holds the application's component manager, exposes its component to the rest of the app, and
 * injects the application from that component in onCreate.
 */
package com.cynevex.universalfileopener;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base application that injects itself once before the platform onCreate runs.
 */
public abstract class UniversalFileOpenerApplicationBase extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * Every generatedComponent() call delegates to this one manager.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Hilt_UniversalFileOpenerApplication$1(this));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before injecting, so any later onCreate call skips injection, and
      // injection finishes before super.onCreate() runs.
      injected = true;
      // The unchecked cast requires this object to actually be a UniversalFileOpenerApplication.
      UniversalFileOpenerApplication_GeneratedInjector injector = (UniversalFileOpenerApplication_GeneratedInjector) generatedComponent();
      injector.injectUniversalFileOpenerApplication(UnsafeCasts.<UniversalFileOpenerApplication>unsafeCast(this));
    }
    super.onCreate();
  }
}
