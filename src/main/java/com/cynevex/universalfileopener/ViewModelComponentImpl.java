/*
 * Holds one SavedStateHandle and fifteen SwitchingProviders, each fixed to an index that selects
 * which view model it builds. getHiltViewModelMap() pairs each view model's full class name with
 * its provider, so a lookup by name leads to SwitchingProvider.get() for that index. For example,
 * the key app.home.HomeViewModel reaches o4Provider, index 4, which constructs a HomeViewModel.
 * The providers read savedStateHandle from this component whenever they build, so every view model
 * built here that takes a handle gets this one.
 */
package com.cynevex.universalfileopener;

import androidx.lifecycle.SavedStateHandle;

import checks.Checks;

import common.FrozenMap;

import java.util.Map;

import maps.MapAssembler;

import providers.ClassKeyedMap;

public final class ViewModelComponentImpl extends ViewModelC {
  public final SavedStateHandle savedStateHandle;

  /**
   * Each provider field is set once in the constructor to the index given there, from i0Provider
   * at 0 to rkProvider at 14.
   */
  public final SwitchingProvider i0Provider;

  public final SwitchingProvider dProvider;

  public final SwitchingProvider e0Provider;

  public final SwitchingProvider c2Provider;

  public final SwitchingProvider o4Provider;

  public final SwitchingProvider eProvider;

  public final SwitchingProvider wProvider;

  public final SwitchingProvider i2Provider;

  public final SwitchingProvider t0Provider;

  public final SwitchingProvider cProvider;

  public final SwitchingProvider tProvider;

  public final SwitchingProvider c0Provider;

  public final SwitchingProvider b1Provider;

  public final SwitchingProvider lProvider;

  public final SwitchingProvider rkProvider;

  public ViewModelComponentImpl(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandleParam) {
    this.savedStateHandle = savedStateHandleParam;
    // Each provider receives this component and reads savedStateHandle through it when get() runs.
    i0Provider = new SwitchingProvider(singletonC, this, 0);
    dProvider = new SwitchingProvider(singletonC, this, 1);
    e0Provider = new SwitchingProvider(singletonC, this, 2);
    c2Provider = new SwitchingProvider(singletonC, this, 3);
    o4Provider = new SwitchingProvider(singletonC, this, 4);
    eProvider = new SwitchingProvider(singletonC, this, 5);
    wProvider = new SwitchingProvider(singletonC, this, 6);
    i2Provider = new SwitchingProvider(singletonC, this, 7);
    t0Provider = new SwitchingProvider(singletonC, this, 8);
    cProvider = new SwitchingProvider(singletonC, this, 9);
    tProvider = new SwitchingProvider(singletonC, this, 10);
    c0Provider = new SwitchingProvider(singletonC, this, 11);
    b1Provider = new SwitchingProvider(singletonC, this, 12);
    lProvider = new SwitchingProvider(singletonC, this, 13);
    rkProvider = new SwitchingProvider(singletonC, this, 14);
  }

  @Override
  public final Map getHiltViewModelMap() {
    // Keys are the view model class names.
    Checks.checkNonnegative(15, "expectedSize");
    // A new map is assembled on every call, sized for the fifteen entries below. Adding a view
    // model means adding a provider field, a case in SwitchingProvider and a key here together.
    MapAssembler builder = new MapAssembler(15);
    // The key must pair with its provider's index. For example, "app.scan2.BatchSessionViewModel"
    // maps to index 0 and "app.viewer3.ViewerViewModel" maps to index 14.
    builder.put("app.scan2.BatchSessionViewModel", i0Provider);
    builder.put("app.billing.UpsellViewModel", dProvider);
    builder.put("app.strings.StreamViewModel", e0Provider);
    builder.put("app.browse.StorageFolderViewModel", c2Provider);
    builder.put("app.home.HomeViewModel", o4Provider);
    builder.put("invite.InviteFriendsViewModel", eProvider);
    builder.put("app.document6.LibraryViewModel", wProvider);
    builder.put("billing2.EntitlementViewModel", i2Provider);
    builder.put("app.strings.ViewerViewModel", t0Provider);
    builder.put("app.external.ExternalOpenHelper", cProvider);
    builder.put("support.SettingsViewModel", tProvider);
    builder.put("app.review.BillingViewModel", c0Provider);
    builder.put("support.SupportViewModel", b1Provider);
    builder.put("app.billing.PaywallViewModel", lProvider);
    builder.put("app.viewer3.ViewerViewModel", rkProvider);
    return new ClassKeyedMap(builder.build(true));
  }

  @Override
  public final Map getHiltViewModelAssistedMap() {
    // Every call returns the shared FrozenMap.EMPTY, so this component registers no assisted view
    // models.
    return FrozenMap.EMPTY;
  }
}
