/*
 * Builds the root singleton component from an application context module, the only input it
 * accepts.
 */
package com.cynevex.universalfileopener;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry to the component tree: the builder takes the application context module and makes the
 * singleton component.
 */
public final class DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC {
  /**
   * Private, so the static builder is the only way in.
   */
  private DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Rejects null at once with a NullPointerException.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl build() {
      // Throws IllegalStateException if the module was never set; each build makes a new, separate
      // component.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
    }
  }
}
