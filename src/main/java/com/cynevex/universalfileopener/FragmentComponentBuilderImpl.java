/*
 * Collects the BaseFragment for a fragment-level component and builds it under the singleton,
 * activity-retained and activity components passed at construction, so every fragment component it
 * makes is tied to the activity component given to this builder.
 */
package com.cynevex.universalfileopener;

import checks.Checks;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import java.util.Objects;

import ui.BaseFragment;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * The three parent components are final and set once, so only the fragment can differ between
   * builds.
   */
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  public BaseFragment fragment;

  public FragmentComponentBuilderImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonC = singletonC;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public final FragmentComponentBuilder fragment(BaseFragment fragment) {
    // Null is rejected, so build() sees null only if fragment(...) was never called.
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build() {
    // Each call creates a separate fragment component from the current fields.
    Checks.checkBuilderRequirement(fragment, BaseFragment.class);
    return new DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
  }
}
