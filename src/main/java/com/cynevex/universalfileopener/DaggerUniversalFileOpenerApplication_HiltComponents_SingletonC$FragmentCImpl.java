/*
 * Holds a fragment's place in the component tree: the singleton, activity-retained and activity
 * components above it, plus the fragment object, all set once in the constructor and never
 * changed. It provides no bindings of its own, so anything a fragment needs must be reached
 * through these parent fields.
 */
package com.cynevex.universalfileopener;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment. The app injects no fragment, so it holds only its parents.
 */
public final class DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$FragmentCImpl
    implements FragmentComponent, GeneratedComponent {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * Kept as a plain Object, so nothing here depends on the fragment's type.
   */
  public final Object fragment;

  public DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$FragmentCImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      Object fragment) {
    this.singletonC = singletonC;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragment = fragment;
  }
}
