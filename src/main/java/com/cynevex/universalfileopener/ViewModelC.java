package com.cynevex.universalfileopener;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.HashMap;
import java.util.Map;

/**
 * The view model component: hands Hilt's factory the providers of the app's view models.
 */
public abstract class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
  /**
   * Class names of the Hilt view models, the same keys ViewModelComponentImpl maps.
   */
  static final String[] KEY_NAMES = {
      "app.scan2.BatchSessionViewModel",
      "app.billing.UpsellViewModel",
      "app.strings.StreamViewModel",
      "app.browse.StorageFolderViewModel",
      "app.home.HomeViewModel",
      "invite.InviteFriendsViewModel",
      "app.document6.LibraryViewModel",
      "billing2.EntitlementViewModel",
      "app.strings.ViewerViewModel",
      "app.external.ExternalOpenHelper",
      "support.SettingsViewModel",
      "app.review.BillingViewModel",
      "support.SupportViewModel",
      "app.billing.PaywallViewModel",
      "app.viewer3.ViewerViewModel",
  };

  /**
   * Which classes Hilt's factory builds; every other view model falls to the default factory.
   */
  public static Map<Class<?>, Boolean> keys() {
    Map<String, Boolean> keys = new HashMap<>();
    for (String name : KEY_NAMES) {
      keys.put(name, Boolean.TRUE);
    }
    return LazyClassKeyMap.of(keys);
  }
}
