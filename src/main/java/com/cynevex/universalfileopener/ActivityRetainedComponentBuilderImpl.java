/*
 * Collects the SavedStateHandleHolder for an activity-retained component and builds that component
 * from the holder and the singleton component given at construction.
 */
package com.cynevex.universalfileopener;

import checks.Checks;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import java.util.Objects;

public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public SavedStateHandleHolder savedStateHandleHolder;

  public ActivityRetainedComponentBuilderImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
    this.singletonC = singletonC;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    // Null is rejected here, so the holder stays unset only if this setter was never called, and
    // returning this allows chained calls.
    this.savedStateHandleHolder = Objects.requireNonNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build() {
    // Each build() makes a new retained component, checking the holder first and then passing it
    // in.
    Checks.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
    return new DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonC, savedStateHandleHolder);
  }
}
