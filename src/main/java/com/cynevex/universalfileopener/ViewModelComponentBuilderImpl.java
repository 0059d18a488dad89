/*
 * Collects the SavedStateHandle and ViewModelLifecycle for one view-model component and builds a
 * ViewModelComponentImpl under the given singleton and activity-retained components. The handle
 * becomes the one that the view models at indexes 5, 12 and 14 receive.
 */
package com.cynevex.universalfileopener;

import androidx.lifecycle.SavedStateHandle;

import checks.Checks;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelComponentBuilderImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    // Both setters reject null and return this, so they can be chained in any order before
    // build().
    this.savedStateHandle = Objects.requireNonNull(handle);
    return this;
  }

  @Override
  public final ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
    this.viewModelLifecycle = Objects.requireNonNull(viewModelLifecycle);
    return this;
  }

  @Override
  public final ViewModelComponent build() {
    // Both values go through Checks.checkBuilderRequirement, handle first. The new component then
    // receives the singleton component, the retained component and the handle.
    Checks.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
    Checks.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
    return new ViewModelComponentImpl(singletonC, activityRetainedCImpl, savedStateHandle);
  }
}
