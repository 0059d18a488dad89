/*
 * Builds the application's shared objects on demand, picking which one to construct from the
 * integer switchId fixed at creation. Each branch gets its collaborators from the component's
 * other providers or DAO accessors, so one get() can set off a chain of further get() calls, for
 * example billing, referral rewards and preferences when entitlement objects are built. Branches
 * that need an Android Context take the application context from the component's context module.
 * This class keeps no instance between calls, so any reuse of a built object has to come from how
 * the component wraps this provider.
 */
package com.cynevex.universalfileopener

import app.ads.AppOpenAdManager
import androidx.room.Room
import billing.BillingClientController
import billing.ColumnBuilder
import app.billing2.EntitlementFlows
import app.billing2.EntitlementGate
import app.billing2.OfferPreferences
import app.billing2.PrefsRecordReader
import app.billing2.ReferralRewardStore
import app.billing2.ReferralRewards
import codec.BootstrapGuard
import app.document3.CachedReopenManager
import app.document3.DurableCache
import app.document3.ExactOpenCoordinator
import app.document3.OpenSessionManager
import app.document3.SessionStore
import com.cynevex.universalfileopener.data.db.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import database.AppPreferences
import database.FileRepository
import database.HistoryStore
import database.TrialRepository
import javax.inject.Provider
import levels.AppMigrations
import app.levels.DocumentBootstrap
import app.billing.upsell.SessionState

/**
 * One instance serves one binding. The component creates it with the id of the object that binding
 * should yield.
 */
class SwitchingProvider<T : Any>(
    val component: DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC.SingletonCImpl,
    val switchId: Int,
) : Provider<T> {
    /**
     * T is erased at runtime, so the cast is not checked here. A caller whose switchId does not
     * match the type it expects gets a ClassCastException where it uses the value, not inside
     * get().
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        // Valid ids are 0 through 22. Any other id throws AssertionError carrying the id.
        return when (switchId) {
            0 -> {
                FileRepository(component.fileEntryDao()) as T
            }
            // provideDatabase
            1 -> {
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)
                // Room applies the listed migrations one step at a time. A stored file at version
                // 4, for instance, passes through 4_5, 5_6 and then 6_7.
                Room.databaseBuilder(context, AppDatabase::class.java, "ufo.db")
                    .addMigrations(
                        AppMigrations.MIGRATION_1_2,
                        AppMigrations.MIGRATION_2_3,
                        AppMigrations.MIGRATION_3_4,
                        AppMigrations.MIGRATION_4_5,
                        AppMigrations.MIGRATION_5_6,
                        AppMigrations.MIGRATION_6_7,
                    )
                    // Downgrades wipe the database instead of failing.
                    .fallbackToDestructiveMigrationOnDowngrade(dropAllTables = true)
                    .build() as T
            }
            // provideStreamLedgerReceiptDao
            2 -> {
                // The DAO comes from the database object supplied by the database provider, so the
                // database is obtained before the DAO.
                val database = component.provideDatabaseProvider.get()
                // Dagger's check throws NullPointerException if the DAO accessor returns null, so
                // a null never reaches the requester.
                Preconditions.checkNotNullFromProvides(database.streamLedgerReceiptDao()) as T
            }
            // preferencesManager
            3 -> {
                AppPreferences(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
            }
            // billingManager
            4 -> {
                // Billing needs both the preferences object and the pending-open store, and that
                // store reads through the same preferences provider.
                BillingClientController(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    preferencesManager = component.preferencesManagerProvider.get(),
                    pendingOpenStore = component.pendingOpenStoreProvider.get(),
                ) as T
            }
            // pendingOpenStore
            5 -> {
                PrefsRecordReader(preferencesManager = component.preferencesManagerProvider.get()) as T
            }
            // referralRewards
            6 -> {
                // Combines the reward store with the object from the referrer provider, so both
                // are built, or fetched, first.
                ReferralRewards(
                    referralRewardStore = component.referralRewardStoreProvider.get(),
                    referrerClient = component.playInstallReferrerProvider.get(),
                ) as T
            }
            // referralRewardStore
            7 -> {
                ReferralRewardStore(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
            }
            // playInstallReferrer
            8 -> {
                ColumnBuilder(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
            }
            9 -> {
                // Wraps whatever the entitlement provider yields. Asking for this gate can
                // therefore pull in preferences, billing and referral objects through that
                // provider.
                EntitlementGate(flow = component.proEntitlementProvider.get()) as T
            }
            // proEntitlement
            10 -> {
                // The entitlement state is derived from three sources: stored preferences, the
                // billing controller and referral rewards.
                EntitlementFlows(
                    preferencesManager = component.preferencesManagerProvider.get(),
                    billingManager = component.billingManagerProvider.get(),
                    referralRewards = component.referralRewardsProvider.get(),
                ) as T
            }
            11 -> {
                OfferPreferences(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
            }
            // fileStager
            12 -> {
                DurableCache(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
            }
            13 -> {
                HistoryStore(context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)) as T
            }
            // trialManager
            14 -> {
                // Trial state uses the file DAO, the receipt ledger DAO and the entitlement object
                // together.
                TrialRepository(
                    fileDao = component.fileEntryDao(),
                    streamLedger = component.provideStreamLedgerReceiptDaoProvider.get(),
                    proEntitlement = component.proEntitlementProvider.get(),
                ) as T
            }
            // streamOpenCoordinator
            15 -> {
                // The coordinator shares the file stager and bootstrap guard with the other open
                // and reopen objects built here.
                ExactOpenCoordinator(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    fileStager = component.fileStagerProvider.get(),
                    bootstrapGuard = component.openLedgerBootstrapGuardProvider.get(),
                ) as T
            }
            // openLedgerBootstrapGuard
            16 -> {
                // Has no dependencies, so this branch cannot set off further provider calls.
                BootstrapGuard() as T
            }
            17 -> {
                // Built through a factory method rather than a constructor. It is given a backend,
                // a session store and the shared bootstrap guard.
                DocumentBootstrap.create(
                    backend = component.androidStreamOpenLedgerBackendProvider.get(),
                    sessionStore = component.roomStreamOpenLedgerStoreProvider.get(),
                    bootstrapGuard = component.openLedgerBootstrapGuardProvider.get(),
                ) as T
            }
            // androidStreamOpenLedgerBackend
            18 -> {
                // Has the widest set of dependencies in this class: the coordinator, trial state,
                // file repository, the database itself, the receipt DAO and the session DAO.
                OpenSessionManager(
                    coordinator = component.streamOpenCoordinatorProvider.get(),
                    trialManager = component.trialManagerProvider.get(),
                    filesRepository = component.filesRepositoryProvider.get(),
                    database = component.provideDatabaseProvider.get(),
                    receiptLedger = component.provideStreamLedgerReceiptDaoProvider.get(),
                    sessionDao = component.openLedgerSessionDao(),
                ) as T
            }
            // roomStreamOpenLedgerStore
            19 -> {
                // Reads and writes sessions only through the session DAO from the component.
                SessionStore(sessionDao = component.openLedgerSessionDao()) as T
            }
            20 -> {
                // Reopening uses the same file stager and file repository providers as the open
                // path.
                CachedReopenManager(
                    context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    fileStager = component.fileStagerProvider.get(),
                    filesRepository = component.filesRepositoryProvider.get(),
                ) as T
            }
            21 -> {
                AppOpenAdManager(preferencesManager = component.preferencesManagerProvider.get()) as T
            }
            22 -> {
                // Constructed with no arguments.
                SessionState() as T
            }
            else -> throw AssertionError(switchId)
        }
    }
}
