/*
 * Supplies the application's singleton component by building it from a context module wrapped
 * around the application.
 */
package com.cynevex.universalfileopener;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Builds the singleton component for the application the first time it is asked for.
 */
public final class Hilt_UniversalFileOpenerApplication$1 implements ComponentSupplier {
  public final UniversalFileOpenerApplicationBase application;

  public Hilt_UniversalFileOpenerApplication$1(UniversalFileOpenerApplicationBase application) {
    this.application = application;
  }

  @Override
  public final Object get() {
    return DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC.builder()
        .applicationContextModule(new ApplicationContextModule(application))
        .build();
  }
}
