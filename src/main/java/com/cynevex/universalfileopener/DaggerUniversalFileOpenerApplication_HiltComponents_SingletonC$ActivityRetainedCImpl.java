/*
 * Hilt component that outlives configuration changes of one activity. It keeps the singleton
 * component and the saved-state holder it was created with. It creates its retained lifecycle
 * once, on first request, and builds activity components that point back to itself, so recreated
 * activities share the same retained scope.
 */
package com.cynevex.universalfileopener;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The component that outlives configuration changes of one activity.
 */
public final class DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl
    implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Wrapped in DoubleCheck so that the first get() creates the lifecycle and every later call
   * returns that same instance, even under concurrent access.
   */
  public final Provider provideActivityRetainedLifecycleProvider;

  public DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonC = singletonC;
    this.savedStateHandleHolder = savedStateHandleHolder;
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new ActivityRetainedLifecycleProvider());
  }

  @Override
  public final ActivityComponentBuilder activityComponentBuilder() {
    // Passing this links each new activity component to this retained component, so an activity
    // recreated after a configuration change reaches the same retained state.
    return new ActivityComponentBuilderImpl(singletonC, this);
  }

  @Override
  public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    // The cast is needed because the provider field has a raw type.
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }
}
