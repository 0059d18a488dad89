/*
 * Supplies the activity-retained lifecycle by delegating each get() to the library's static
 * factory method, and keeps no state of its own.
 */
package com.cynevex.universalfileopener;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;

import providers.ValueProvider;

public final class ActivityRetainedLifecycleProvider implements ValueProvider {
  @Override
  public final Object get() {
    return ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
  }
}
