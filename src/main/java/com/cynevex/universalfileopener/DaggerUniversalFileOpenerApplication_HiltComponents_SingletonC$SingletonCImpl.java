/*
 * Holds the app-wide object graph as one double-checked provider per binding; the constructor
 * creates the providers, but none builds anything until its first get. The database provider backs
 * the DAO accessors, so every DAO comes from one database instance. The application's injection
 * hands out providers rather than objects, so start-up does not build the graph eagerly. The
 * component also parents each activity-retained component it builds, passing itself down so child
 * components reach these same providers.
 */
package com.cynevex.universalfileopener;

import app.ledger.LedgerDao;
import app.ledger.SavedCopyWorkflow;

import com.cynevex.universalfileopener.data.db.AppDatabase;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The singleton component. Each binding of SingletonFactory is built once, on first use; the
 * provider names follow the bindings' names.
 */
public final class DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl
    implements UniversalFileOpenerApplication_GeneratedInjector, SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
  /**
   * Final and assigned before any provider is made, so a factory that reads it later through the
   * static accessor finds it set.
   */
  public final ApplicationContextModule applicationContextModule;

  public final Provider filesRepositoryProvider;
  public final Provider provideDatabaseProvider;
  public final Provider provideStreamLedgerReceiptDaoProvider;
  public final Provider preferencesManagerProvider;
  public final Provider billingManagerProvider;
  public final Provider pendingOpenStoreProvider;
  public final Provider referralRewardsProvider;
  public final Provider referralRewardStoreProvider;
  public final Provider playInstallReferrerProvider;
  public final Provider proCommitGateProvider;
  public final Provider proEntitlementProvider;
  public final Provider proOfferStoreProvider;
  public final Provider fileStagerProvider;
  public final Provider directVideoHistoryProvider;
  public final Provider trialManagerProvider;
  public final Provider streamOpenCoordinatorProvider;
  public final Provider openLedgerBootstrapGuardProvider;
  public final Provider provideStreamOpenLedgerFinalizer$app_releaseProvider;
  public final Provider androidStreamOpenLedgerBackendProvider;
  public final Provider roomStreamOpenLedgerStoreProvider;
  public final Provider cachedReopenCoordinatorProvider;
  public final Provider reviewPrompterProvider;
  public final Provider subscriptionCancelWarningSessionProvider;

  public DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl(
      ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    // The index of each binding is its case in SingletonFactory.
    filesRepositoryProvider = scoped(0);
    provideDatabaseProvider = scoped(1);
    provideStreamLedgerReceiptDaoProvider = scoped(2);
    preferencesManagerProvider = scoped(3);
    billingManagerProvider = scoped(4);
    pendingOpenStoreProvider = scoped(5);
    referralRewardsProvider = scoped(6);
    referralRewardStoreProvider = scoped(7);
    playInstallReferrerProvider = scoped(8);
    proCommitGateProvider = scoped(9);
    proEntitlementProvider = scoped(10);
    proOfferStoreProvider = scoped(11);
    fileStagerProvider = scoped(12);
    directVideoHistoryProvider = scoped(13);
    trialManagerProvider = scoped(14);
    streamOpenCoordinatorProvider = scoped(15);
    openLedgerBootstrapGuardProvider = scoped(16);
    provideStreamOpenLedgerFinalizer$app_releaseProvider = scoped(17);
    androidStreamOpenLedgerBackendProvider = scoped(18);
    roomStreamOpenLedgerStoreProvider = scoped(19);
    cachedReopenCoordinatorProvider = scoped(20);
    reviewPrompterProvider = scoped(21);
    subscriptionCancelWarningSessionProvider = scoped(22);
  }

  /**
   * DoubleCheck wraps the factory so the first get builds the object under a lock and every later
   * get returns that same object; swapping two indices swaps which object each field yields.
   */
  private Provider scoped(int index) {
    return DoubleCheck.provider(new SingletonFactory<Object>(this, index));
  }

  public static ApplicationContextModule applicationContextModule(
      DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl singletonC) {
    return singletonC.applicationContextModule;
  }

  /**
   * Returns the shared database; repeated calls give the same instance because the provider is
   * scoped.
   */
  public final AppDatabase database() {
    return (AppDatabase) provideDatabaseProvider.get();
  }

  /**
   * Goes through database() on each call; whether the DAO itself is reused is up to the database.
   */
  public final SavedCopyWorkflow fileEntryDao() {
    return database().fileEntryDao();
  }

  public final LedgerDao openLedgerSessionDao() {
    return database().openLedgerSessionDao();
  }

  @Override
  public final void injectUniversalFileOpenerApplication(UniversalFileOpenerApplication application) {
    // The fields get providers, not instances, so nothing is built until the application calls
    // get.
    application.filesRepository = filesRepositoryProvider;
    application.preferences = preferencesManagerProvider;
    // Unlike the two lines above, this is a fresh lambda rather than a scoped provider; each get
    // asks the database again.
    application.streamLedgerReceipts = () -> database().streamLedgerReceiptDao();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedComponentBuilderImpl(this);
  }
}
