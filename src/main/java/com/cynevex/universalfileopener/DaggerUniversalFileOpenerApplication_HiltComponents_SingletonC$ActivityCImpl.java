/*
 * Hilt component for a single activity. It holds the app-wide singleton component and the retained
 * component it was built from, and fills MainActivity's injected fields from the singleton's
 * providers. It also supplies the view model factory and builders. Every view model builder it
 * hands out is bound to the same two parents, so view models created for this activity reach the
 * activity's retained scope.
 */
package com.cynevex.universalfileopener;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Map;

/**
 * The component of one activity: injects MainActivity and hands out the view model factory.
 */
public final class DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl
    implements ActivityComponent, GeneratedComponent, MemoryLimits, DefaultViewModelFactories.ActivityEntryPoint,
        HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  public final Activity activity;

  /**
   * The parents must be the components that created this one; the constructor only stores them.
   */
  public DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activity) {
    this.singletonC = singletonC;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activity = activity;
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // Both values come from the singleton component's providers and are cast to the field types;
    // whether they are shared instances depends on those providers.
    mainActivity.billing = (billing2.BillingManager) singletonC.billingManagerProvider.get();
    mainActivity.referralRewards = (billing2.StoreSyncController) singletonC.referralRewardsProvider.get();
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the view model keys with a fresh builder bound to the same parents; the factory uses
    // the keys to tell which view model classes Hilt creates.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonC, activityRetainedCImpl));
  }

  /**
   * The keys of every Hilt view model: the same names ViewModelComponentImpl maps.
   */
  @Override
  public final Map<Class<?>, Boolean> getViewModelKeys() {
    return ViewModelC.keys();
  }

  @Override
  public final ViewModelComponentBuilder getViewModelComponentBuilder() {
    // Returns a new builder on each call, so no state passes between view model components through
    // the builder.
    return new ViewModelComponentBuilderImpl(singletonC, activityRetainedCImpl);
  }
}
