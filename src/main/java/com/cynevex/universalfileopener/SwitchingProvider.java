package com.cynevex.universalfileopener;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import billing2.BillingManager;
import billing2.PendingOpenStore;
import billing2.ProCommitGate;
import billing2.ProEntitlement;
import billing2.ProOfferStore;
import billing2.ReferralRewards;
import billing2.i2_2;

import common.SharedFlags;
import common.SharedSingleton;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import data.DirectVideoHistory;
import data.FilesRepository;
import data.PreferencesManager;
import data.TrialManager;

import app.external.ReviewPrompter;

import app.strings.e0_2;
import app.strings.t0_2;

import opening.CachedReopenCoordinator;
import opening.FileStager;
import opening.StreamOpenCoordinator;
import opening.StreamOpenLedgerFinalizer;

import app.review.SubscriptionCancelWarningSession;
import app.review.c0_2;

import providers.ValueProvider;

import app.browse.c2_2;

import app.home.o4_2;

import app.document6.w_2;

import support.b1_2;

import app.scan2.i0_2;

import app.viewer3.rk;

/**
 * Creates the view model registered under the given index.
 */
public final class SwitchingProvider implements ValueProvider {
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  public final ViewModelComponentImpl viewModelCImpl;

  /**
   * Ranges over 0 to 14. It must match the index ViewModelComponentImpl assigns to each key noted
   * on the cases below, or a key hands out the wrong view model.
   */
  public final int id;

  public SwitchingProvider(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC,
      ViewModelComponentImpl viewModelCImpl,
      int id) {
    this.singletonC = singletonC;
    this.viewModelCImpl = viewModelCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Adding a view model needs a new case here, plus a field, a constructor line and a map entry
    // in ViewModelComponentImpl, and a larger expected size there.
    switch (id) {
      case 0: // xc.i0
      // The application context is fetched through its module on each call rather than held in a
      // field, so no activity context is passed in.
      return new i0_2(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (ProCommitGate) singletonC.proCommitGateProvider.get());

      case 1: // yc.d
      // Each cast holds only if the provider yields the named type; a mismatch throws
      // ClassCastException here, at get time, not when the component is built.
      return new yc.d_2((BillingManager) singletonC.billingManagerProvider.get(), (ProEntitlement) singletonC.proEntitlementProvider.get(), (ProOfferStore) singletonC.proOfferStoreProvider.get());

      case 2: // oc.e0
      return new e0_2((FileStager) singletonC.fileStagerProvider.get(), (DirectVideoHistory) singletonC.directVideoHistoryProvider.get(), (TrialManager) singletonC.trialManagerProvider.get(), (FilesRepository) singletonC.filesRepositoryProvider.get(), (StreamOpenCoordinator) singletonC.streamOpenCoordinatorProvider.get(), (StreamOpenLedgerFinalizer) singletonC.provideStreamOpenLedgerFinalizer$app_releaseProvider.get(), (CachedReopenCoordinator) singletonC.cachedReopenCoordinatorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)));

      case 3: // sc.c2
      return new c2_2(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (PreferencesManager) singletonC.preferencesManagerProvider.get(), (FilesRepository) singletonC.filesRepositoryProvider.get(), (TrialManager) singletonC.trialManagerProvider.get());

      case 4: // tc.o4
      return new o4_2(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (TrialManager) singletonC.trialManagerProvider.get(), (FilesRepository) singletonC.filesRepositoryProvider.get(), (ReviewPrompter) singletonC.reviewPrompterProvider.get(), (PreferencesManager) singletonC.preferencesManagerProvider.get(), (FileStager) singletonC.fileStagerProvider.get(), (BillingManager) singletonC.billingManagerProvider.get(), (DirectVideoHistory) singletonC.directVideoHistoryProvider.get());

      case 5: // vc.e
      // The handle comes from the owning view model component, so this instance is tied to the
      // component that created this provider.
      return new vc.e_2((ReferralRewards) singletonC.referralRewardsProvider.get(), (BillingManager) singletonC.billingManagerProvider.get(), viewModelCImpl.savedStateHandle);

      case 6: // uc.w
      return new w_2(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (FilesRepository) singletonC.filesRepositoryProvider.get(), (DirectVideoHistory) singletonC.directVideoHistoryProvider.get());

      case 7: // cb.i2
      return new i2_2((ProCommitGate) singletonC.proCommitGateProvider.get(), (ProEntitlement) singletonC.proEntitlementProvider.get());

      case 8: // oc.t0
      return new t0_2((BillingManager) singletonC.billingManagerProvider.get(), (PendingOpenStore) singletonC.pendingOpenStoreProvider.get(), (ProEntitlement) singletonC.proEntitlementProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)));

      case 9: // nc.c
      {
        Object companion = nc.c_2.Companion;
        return new nc.c_2((ReviewPrompter) singletonC.reviewPrompterProvider.get(), (PreferencesManager) singletonC.preferencesManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)));
      }

      case 10: // wc.t
      return new wc.t_2((PreferencesManager) singletonC.preferencesManagerProvider.get(), (FilesRepository) singletonC.filesRepositoryProvider.get(), (TrialManager) singletonC.trialManagerProvider.get(), (DirectVideoHistory) singletonC.directVideoHistoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (BillingManager) singletonC.billingManagerProvider.get(), (FileStager) singletonC.fileStagerProvider.get(), (ProEntitlement) singletonC.proEntitlementProvider.get(), (ReferralRewards) singletonC.referralRewardsProvider.get());

      case 11: // pc.c0
      return new c0_2((BillingManager) singletonC.billingManagerProvider.get(), (SubscriptionCancelWarningSession) singletonC.subscriptionCancelWarningSessionProvider.get());

      case 12: // wc.b1
      // Uses the same per-component handle as index 5.
      return new b1_2(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), viewModelCImpl.savedStateHandle);

      case 13: // yc.l
      return new yc.l_2((BillingManager) singletonC.billingManagerProvider.get(), (TrialManager) singletonC.trialManagerProvider.get());

      case 14: // zc.rk
      {
        Object companion = rk.Companion;
        // Dependencies are resolved into locals in this order before construction; sharedSingleton
        // is the shared instance, not one obtained from a provider.
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        TrialManager trialManager = (TrialManager) singletonC.trialManagerProvider.get();
        ProEntitlement proEntitlement = (ProEntitlement) singletonC.proEntitlementProvider.get();
        FilesRepository filesRepository = (FilesRepository) singletonC.filesRepositoryProvider.get();
        FileStager fileStager = (FileStager) singletonC.fileStagerProvider.get();
        StreamOpenCoordinator streamOpenCoordinator = (StreamOpenCoordinator) singletonC.streamOpenCoordinatorProvider.get();
        CachedReopenCoordinator cachedReopenCoordinator = (CachedReopenCoordinator) singletonC.cachedReopenCoordinatorProvider.get();
        ReviewPrompter reviewPrompter = (ReviewPrompter) singletonC.reviewPrompterProvider.get();
        PreferencesManager preferencesManager = (PreferencesManager) singletonC.preferencesManagerProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC));
        StreamOpenLedgerFinalizer streamOpenLedgerFinalizer = (StreamOpenLedgerFinalizer) singletonC.provideStreamOpenLedgerFinalizer$app_releaseProvider.get();
        int sharedFlags = SharedFlags.FLAGS;
        SharedSingleton sharedSingleton = SharedSingleton.INSTANCE;
        ProCommitGate proCommitGate = (ProCommitGate) singletonC.proCommitGateProvider.get();
        return new rk(savedStateHandle, trialManager, proEntitlement, filesRepository, fileStager, streamOpenCoordinator, cachedReopenCoordinator, reviewPrompter, preferencesManager, context, streamOpenLedgerFinalizer, sharedSingleton, proCommitGate);
      }

      // Any index outside 0 to 14 fails loudly instead of returning null.
      default: throw new AssertionError(id);
    }
  }
}
