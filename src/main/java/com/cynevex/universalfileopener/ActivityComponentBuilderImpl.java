/*
 * Collects the activity for one activity-level component and builds that component on top of the
 * singleton and activity-retained components passed to the constructor, which the builder only
 * stores and forwards.
 */
package com.cynevex.universalfileopener;

import android.app.Activity;

import checks.Checks;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import java.util.Objects;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public Activity activity;

  public ActivityComponentBuilderImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // Null is rejected here, so the field is null only when activity(...) was never called.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    // The field goes through Checks.checkBuilderRequirement first, and each build() then
    // constructs a new, separate component from the stored values.
    Checks.checkBuilderRequirement(activity, Activity.class);
    return new DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl(singletonC, activityRetainedCImpl, activity);
  }
}
