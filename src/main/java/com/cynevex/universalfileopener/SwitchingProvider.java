/*
 * Instances are made per view-model component, one for each index from 0 to 14, and are reached
 * through that component's map keyed by class name. Each get() call constructs a new object,
 * pulling its dependencies from the singleton component's providers. For indexes 5, 12 and 14 it
 * also passes the SavedStateHandle of the view-model component that owns this provider. Wherever a
 * Context is needed, it is the application context from the singleton component's context module,
 * obtained through the library's context factory. The casts are needed because the providers
 * return Object, so a provider bound to the wrong type fails with ClassCastException at that call.
 */
package com.cynevex.universalfileopener;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import app.billing.PaywallViewModel;
import app.billing.UpsellViewModel;
import app.browse.StorageFolderViewModel;
import app.data.AppPreferences;
import app.data.FileEntryRepository;
import app.data.HistoryRepository;
import app.data.TrialRepository;
import app.document2.ArchiveCache;
import app.document2.CachedSessionManager;
import app.document2.ExactOpenCoordinator;
import app.document2.StreamLedgerManager;
import app.document6.LibraryViewModel;
import app.external.ExternalOpenHelper;
import app.external.ReviewPrompt;
import app.home.HomeViewModel;
import app.review.BillingViewModel;
import app.review.SessionState;
import app.scan2.BatchSessionViewModel;
import app.strings.StreamViewModel;
import app.strings.ViewerViewModel;

import billing2.BillingManager;
import billing2.EntitlementViewModel;
import billing2.OfferPreferences;
import billing2.PendingOpenStore;
import billing2.ProStatusChecker;
import billing2.StoreSyncController;
import billing2.SubscriptionStateHolder;

import common.SharedSingleton;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import invite.InviteFriendsViewModel;

import providers.ValueProvider;

import support.SettingsViewModel;
import support.SupportViewModel;

/**
 * Creates the view model registered under the given index.
 */
public final class SwitchingProvider implements ValueProvider {
  /**
   * Source of the shared dependencies. get() calls its providers every time it runs, so whether a
   * dependency is shared across view models depends on those providers.
   */
  public final DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC;

  /**
   * Owning view-model component, read only for its savedStateHandle.
   */
  public final ViewModelComponentImpl viewModelCImpl;

  /**
   * Fixed at construction by ViewModelComponentImpl; it must be 0 to 14 to match a case below.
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
    // Each case calls new, so two get() calls on the same provider give two distinct objects. For
    // example, id 4 builds a HomeViewModel from the application context plus seven
    // singleton-provided dependencies, passed in constructor order.
    switch (id) {
      case 0: // xc.i0
      // Index 0 needs only the application context and the ProStatusChecker from
      // proCommitGateProvider.
      return new BatchSessionViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (ProStatusChecker) singletonC.proCommitGateProvider.get());

      case 1: // yc.d
      // Index 1 takes three billing-related singletons and no context or saved state.
      return new UpsellViewModel((BillingManager) singletonC.billingManagerProvider.get(), (SubscriptionStateHolder) singletonC.proEntitlementProvider.get(), (OfferPreferences) singletonC.proOfferStoreProvider.get());

      case 2: // oc.e0
      // Index 2 takes eight arguments with the application context last, and shares the stream
      // coordinator, ledger and cached-reopen providers with index 14.
      return new StreamViewModel((ArchiveCache) singletonC.fileStagerProvider.get(), (HistoryRepository) singletonC.directVideoHistoryProvider.get(), (TrialRepository) singletonC.trialManagerProvider.get(), (FileEntryRepository) singletonC.filesRepositoryProvider.get(), (ExactOpenCoordinator) singletonC.streamOpenCoordinatorProvider.get(), (StreamLedgerManager) singletonC.provideStreamOpenLedgerFinalizer$app_releaseProvider.get(), (CachedSessionManager) singletonC.cachedReopenCoordinatorProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)));

      case 3: // sc.c2
      // Index 3 takes the context first, then preferences, file entries and trial state.
      return new StorageFolderViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (AppPreferences) singletonC.preferencesManagerProvider.get(), (FileEntryRepository) singletonC.filesRepositoryProvider.get(), (TrialRepository) singletonC.trialManagerProvider.get());

      case 4: // tc.o4
      return new HomeViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (TrialRepository) singletonC.trialManagerProvider.get(), (FileEntryRepository) singletonC.filesRepositoryProvider.get(), (ReviewPrompt) singletonC.reviewPrompterProvider.get(), (AppPreferences) singletonC.preferencesManagerProvider.get(), (ArchiveCache) singletonC.fileStagerProvider.get(), (BillingManager) singletonC.billingManagerProvider.get(), (HistoryRepository) singletonC.directVideoHistoryProvider.get());

      case 5: // vc.e
      // Index 5 is the first of three cases that take the owning component's SavedStateHandle, so
      // this view model gets the handle that was given to that component's builder.
      return new InviteFriendsViewModel((StoreSyncController) singletonC.referralRewardsProvider.get(), (BillingManager) singletonC.billingManagerProvider.get(), viewModelCImpl.savedStateHandle);

      case 6: // uc.w
      // Index 6 takes the context plus the file-entry and history repositories.
      return new LibraryViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (FileEntryRepository) singletonC.filesRepositoryProvider.get(), (HistoryRepository) singletonC.directVideoHistoryProvider.get());

      case 7: // cb.i2
      // Index 7 takes no context, and both of its arguments come from singleton providers.
      return new EntitlementViewModel((ProStatusChecker) singletonC.proCommitGateProvider.get(), (SubscriptionStateHolder) singletonC.proEntitlementProvider.get());

      case 8: // oc.t0
      // Index 8 builds app.strings.ViewerViewModel; index 14 builds a different class with the
      // same simple name, and the map tells the two apart by full name.
      return new ViewerViewModel((BillingManager) singletonC.billingManagerProvider.get(), (PendingOpenStore) singletonC.pendingOpenStoreProvider.get(), (SubscriptionStateHolder) singletonC.proEntitlementProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)));

      case 9: // nc.c
      {
        Object companion = ExternalOpenHelper.Companion;
        // Index 9 returns ExternalOpenHelper, which the map registers alongside the view models
        // under its full class name.
        return new ExternalOpenHelper((ReviewPrompt) singletonC.reviewPrompterProvider.get(), (AppPreferences) singletonC.preferencesManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)));
      }

      case 10: // wc.t
      // Index 10 has the most arguments of the single-expression cases, nine, with the context
      // fifth.
      return new SettingsViewModel((AppPreferences) singletonC.preferencesManagerProvider.get(), (FileEntryRepository) singletonC.filesRepositoryProvider.get(), (TrialRepository) singletonC.trialManagerProvider.get(), (HistoryRepository) singletonC.directVideoHistoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), (BillingManager) singletonC.billingManagerProvider.get(), (ArchiveCache) singletonC.fileStagerProvider.get(), (SubscriptionStateHolder) singletonC.proEntitlementProvider.get(), (StoreSyncController) singletonC.referralRewardsProvider.get());

      case 11: // pc.c0
      // Index 11 takes the billing manager plus the SessionState from
      // subscriptionCancelWarningSessionProvider.
      return new BillingViewModel((BillingManager) singletonC.billingManagerProvider.get(), (SessionState) singletonC.subscriptionCancelWarningSessionProvider.get());

      case 12: // wc.b1
      // Index 12 takes only the context and the owning component's SavedStateHandle.
      return new SupportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC)), viewModelCImpl.savedStateHandle);

      case 13: // yc.l
      // Index 13 takes the billing manager and trial state.
      return new PaywallViewModel((BillingManager) singletonC.billingManagerProvider.get(), (TrialRepository) singletonC.trialManagerProvider.get());

      case 14: // zc.rk
      {
        Object companion = app.viewer3.ViewerViewModel.Companion;
        // Index 14 fetches each dependency into a local in constructor order, so the providers'
        // get() calls also run in that order, starting with the saved-state handle.
        SavedStateHandle savedStateHandle = viewModelCImpl.savedStateHandle;
        TrialRepository trialManager = (TrialRepository) singletonC.trialManagerProvider.get();
        SubscriptionStateHolder proEntitlement = (SubscriptionStateHolder) singletonC.proEntitlementProvider.get();
        FileEntryRepository filesRepository = (FileEntryRepository) singletonC.filesRepositoryProvider.get();
        ArchiveCache fileStager = (ArchiveCache) singletonC.fileStagerProvider.get();
        ExactOpenCoordinator streamOpenCoordinator = (ExactOpenCoordinator) singletonC.streamOpenCoordinatorProvider.get();
        CachedSessionManager cachedReopenCoordinator = (CachedSessionManager) singletonC.cachedReopenCoordinatorProvider.get();
        ReviewPrompt reviewPrompter = (ReviewPrompt) singletonC.reviewPrompterProvider.get();
        AppPreferences preferencesManager = (AppPreferences) singletonC.preferencesManagerProvider.get();
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl.applicationContextModule(singletonC));
        StreamLedgerManager streamOpenLedgerFinalizer = (StreamLedgerManager) singletonC.provideStreamOpenLedgerFinalizer$app_releaseProvider.get();
        // SharedSingleton is read from its static INSTANCE, not from a provider.
        SharedSingleton sharedSingleton = SharedSingleton.INSTANCE;
        ProStatusChecker proCommitGate = (ProStatusChecker) singletonC.proCommitGateProvider.get();
        // Fully qualified because app.strings.ViewerViewModel is imported under the same simple
        // name.
        return new app.viewer3.ViewerViewModel(savedStateHandle, trialManager, proEntitlement, filesRepository, fileStager, streamOpenCoordinator, cachedReopenCoordinator, reviewPrompter, preferencesManager, context, streamOpenLedgerFinalizer, sharedSingleton, proCommitGate);
      }

      // Any index outside 0 to 14 throws an AssertionError that carries the bad id.
      default: throw new AssertionError(id);
    }
  }
}
