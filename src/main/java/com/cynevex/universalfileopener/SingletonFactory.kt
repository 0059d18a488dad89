/*
 * Builds the application's singleton objects on demand: get() switches on the index fixed at
 * construction and returns a newly constructed object for that slot, fetching its dependencies
 * from providers held by the component. Most slots are a single constructor call. Slot 1 assembles
 * the Room AppDatabase step by step: it gathers migrations, creates the configuration,
 * instantiates the generated implementation class through reflection, checks that every required
 * and every supplied auto-migration spec and type converter line up, and then assigns executors
 * and coroutine scopes. An index outside 0 to 22 throws AssertionError carrying that index.
 */
package com.cynevex.universalfileopener

import android.app.ActivityManager
import androidx.lifecycle.u0_2
import app.data.AppPreferences
import app.data.FileEntryRepository
import app.data.HistoryRepository
import app.data.TrialRepository
import app.document2.CachedSessionManager
import app.document2.ExactOpenCoordinator
import app.document2.HandoffLedger
import app.document2.LedgerRepository
import app.document2.ArchiveCache
import app.document2.StreamSessionManager
import app.external.ReviewPrompt
import app.ledger.OpenLedger
import billing2.AppContextHolder
import billing2.BillingManager
import billing2.CacheLookup
import billing2.OfferPreferences
import billing2.ProStatusChecker
import billing2.RewardStore
import billing2.StoreSyncController
import billing2.SubscriptionStateHolder
import com.cynevex.universalfileopener.`DaggerUniversalFileOpenerApplication_HiltComponents_SingletonC$SingletonCImpl` as SingletonCImpl
import com.cynevex.universalfileopener.data.db.AppDatabase
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.review.SessionState
import office.version.OfficeVersion
import office.version.OfficeVersions
import office.version.StoreSessionFactory

/**
 * The component supplies the context module, the DAOs and the other providers; index is fixed per
 * instance and picks which object get() builds.
 */
class SingletonFactory<T>(
    val component: SingletonCImpl,
    val index: Int) : dagger.internal.Provider<T> {
    /**
     * Casting to T is unchecked at runtime, so pairing an index with the wrong T fails only later,
     * where the caller uses the value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        val singleton = component
        when (index) {
            0 -> return FileEntryRepository(singleton.fileEntryDao()) as T
            1 -> {
                // Builds the Room database instance for AppDatabase
                val context = ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)
                if (te.n_2.P0("ufo.db")) {
                    throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                }
                // callbacks, converterList, migrationsFromVersion and autoMigrationSpecs start
                // empty and are passed into the configuration below as they are.
                val callbacks = ArrayList<Any>()
                val converterList = ArrayList<Any>()
                val factories = e5.e_2(2)
                val migrationsNotRequiredFrom = LinkedHashSet<Int>()
                val migrationsFromVersion = LinkedHashSet<Int>()
                val autoMigrationSpecs = ArrayList<Any>()
                val databaseClass = AppDatabase::class
                // Six migrations are registered; each contributes its major and minor numbers,
                // which the error text below treats as start and end versions.
                val migrations = arrayOf<OfficeVersion>(OfficeVersions.Version1, OfficeVersions.Version2, OfficeVersions.Version3, OfficeVersions.Version4, OfficeVersions.Version5, OfficeVersions.Version6)

                // The set keeps each version number once, so a number shared by two migrations
                // (for example, one migration's minor equal to the next one's major) appears only
                // a single time.
                for (migration in migrations) {
                    migrationsNotRequiredFrom.add(migration.major)
                    migrationsNotRequiredFrom.add(migration.minor)
                }

                // Each migration is passed to factories.b in array order; iterating over copyOf
                // leaves the original array untouched by this loop.
                for (migration in migrations.copyOf()) {
                    factories.b(migration)
                }

                // Any version number that is also present in migrationsFromVersion aborts the
                // build, and the first such number in the set's insertion order is reported.
                if (!migrationsNotRequiredFrom.isEmpty()) {
                    val iterator = migrationsNotRequiredFrom.iterator()

                    while (iterator.hasNext()) {
                        val intValue = iterator.next()

                        if (migrationsFromVersion.contains(intValue)) {
                            throw IllegalArgumentException(a1.j_2.h(intValue, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "))
                        }
                    }
                }

                val queryExecutor = u0_2(14)
                // A missing ActivityManager is treated like a low-RAM device, since both select
                // TRUNCATE; only a device known not to be low on RAM gets WRITE_AHEAD_LOGGING.
                val system = context.getSystemService("activity") as? ActivityManager
                val ioExecutor = j.b_2.d
                val config = w7.a_2(context, "ufo.db", queryExecutor, factories, callbacks, false, (if (system != null && !system.isLowRamDevice) w7.r_2.WRITE_AHEAD_LOGGING else w7.r_2.TRUNCATE), ioExecutor, ioExecutor, null, true, true, migrationsFromVersion, null, null, null, converterList, autoMigrationSpecs, true, null, null)
                val javaClass = b4.d_2.D(databaseClass)
                var newInstance: Any = javaClass

                // A class in the unnamed package has no package name, so the empty string skips
                // the stripping below and the package prefix at the lookup.
                val name = javaClass.`package`?.name ?: ""
                var canonicalName = javaClass.canonicalName!!

                // Strips the package and its dot. For example,
                // com.cynevex.universalfileopener.data.db.AppDatabase leaves AppDatabase.
                if (name.isNotEmpty()) {
                    canonicalName = canonicalName.substring(name.length + 1)
                }

                // The lookup below expects a class named by this result inside AppDatabase's own
                // package; if none exists, ClassNotFoundException becomes a RuntimeException
                // naming implName.
                val implName = te.u_2.m0(canonicalName, '.', '_') + "_Impl"

                try {
                    val str = if (name.isEmpty()) implName else "$name.$implName"
                    // Passing true initializes the class on load, and using AppDatabase's class
                    // loader resolves the implementation from the same loader.
                    val implClass = Class.forName(str, true, javaClass.classLoader)
                    // Only the three exceptions below are rewrapped; a missing no-argument
                    // constructor, or a constructor that throws, propagates as its own reflective
                    // exception.
                    newInstance = implClass.getDeclaredConstructor().newInstance()
                } catch (e: ClassNotFoundException) {
                    throw RuntimeException("Cannot find implementation for ${javaClass.canonicalName}. $implName does not exist. Is Room annotation processor correctly configured?", e)
                } catch (e: IllegalAccessException) {
                    throw RuntimeException("Cannot access the constructor ${javaClass.canonicalName}", e)
                } catch (e: InstantiationException) {
                    throw RuntimeException("Failed to create an instance of ${javaClass.canonicalName}", e)
                }

                val database = newInstance as w7.s_2
                database.k = true

                // A ud.f_2 thrown by d() is caught and turned into null, which sends control to
                // the branch below.
                val openDelegate: w4.g_2? = try {
                    database.d() as w4.g_2
                } catch (e: ud.f_2) {
                    null
                }

                // With no delegate, w7.q_2 is still built from the config and the database, and
                // then the method throws NullPointerException, so this path never returns a
                // database.
                if (openDelegate == null) {
                    w7.q_2(config, o.w1_2(database), bd.e0_2(database))
                    throw NullPointerException()
                }

                // database.e must be assigned here because the driver walk at the end reads
                // database.e.g.
                database.e = w7.q_2(config, openDelegate, q.o0_2(2, database, w7.u_2::class.java, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, 0, 1))

                database.f = database.c()

                val autoMigrationSpecs2 = LinkedHashMap<Any, Any>()
                val autoMigrationsNeedsSchemaChange = database.g().iterator()

                val specs = config.r
                val migrationCount = specs.size
                val usedSpecs = BooleanArray(migrationCount)

                // For every class reported by g(), the last entry in config.r that d accepts is
                // chosen, so when two entries match, the later one wins; if nothing matches, the
                // method throws and names the class through b().
                while (autoMigrationsNeedsSchemaChange.hasNext()) {
                    val kClass2 = autoMigrationsNeedsSchemaChange.next() as re.b_2
                    val indexOfLast = specs.indexOfLast { (kClass2 as le.f_2).d(it) }

                    if (indexOfLast >= 0) {
                        usedSpecs[indexOfLast] = true
                    }

                    if (indexOfLast >= 0) {
                        autoMigrationSpecs2[kClass2] = specs[indexOfLast]
                    } else {
                        throw IllegalArgumentException("A required auto migration spec (" + (kClass2 as le.f_2).b() + ") is missing in the database configuration.")
                    }
                }

                // Every supplied spec must have been matched above. The loop walks the indexes
                // from last to first and throws on the first unmatched one; with two specs where
                // only index 1 matched, index 1 passes and index 0 throws. An empty list gives -1
                // and skips the loop.
                var size = specs.size - 1

                if (size >= 0) {
                    while (true) {
                        if (size >= migrationCount || !usedSpecs[size]) {
                            throw IllegalArgumentException("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.")
                        }
                        if (size == 0) break
                        size--
                    }
                }

                // Each migration that b derives from the resolved specs is added to config.d only
                // when od.q0_2.h returns false for that container and the migration's major and
                // minor numbers.
                val it2 = (database.b(autoMigrationSpecs2) as List<OfficeVersion>).iterator()

                while (it2.hasNext()) {
                    val migration = it2.next()

                    val migrationContainer = config.d

                    if (!od.q0_2.h(migrationContainer, migration.major, migration.minor)) {
                        migrationContainer.b(migration)
                    }
                }

                val typeConverters = database.h()
                val converters = config.q

                val converterCount = converters.size
                val usedConverters = BooleanArray(converterCount)

                // Each entry maps a key class to the converter classes it needs. Every needed
                // class resolves to the last matching entry of config.q and is stored in
                // database.j under that class; a missing one throws, naming both the converter and
                // the key.
                for (mutableEntry in typeConverters.entries) {
                    val key = mutableEntry.key as re.b_2
                    val value = mutableEntry.value as List<re.b_2>

                    for (clazz in value) {
                        val indexOfLast2 = converters.indexOfLast { (clazz as le.f_2).d(it) }

                        if (indexOfLast2 >= 0) {
                            usedConverters[indexOfLast2] = true
                        }

                        if (indexOfLast2 < 0) {
                            throw IllegalArgumentException("A required type converter (" + (clazz as le.f_2).b() + ") for " + (key as le.f_2).b() + " is missing in the database configuration.")
                        }

                        database.j.put(clazz, converters[indexOfLast2])
                    }
                }

                // Every supplied converter must be needed by some key; because the scan starts
                // from the end, when several converters are unused, the one with the highest index
                // is reported.
                var converterIndex = converters.size - 1

                while (converterIndex >= 0) {
                    if (!usedConverters[converterIndex]) {
                        val converter = converters[converterIndex]
                        throw IllegalArgumentException(a1.j_2.l(converter, "Unexpected type converter ", ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder."))
                    }

                    converterIndex--
                }

                // c and d are assigned before the scope because database.a is built around c, and
                // database.b is derived from that scope together with d.
                database.c = config.h
                database.d = w7.y_2(config.i)

                val internalQueryExecutor = database.c
                val scope = we.z_2.b(o7.r_2.z0(we.v0_2(internalQueryExecutor), we.z_2.c()))
                database.a = scope
                database.b = scope.g.l(we.v0_2(database.d))

                database.h = config.f

                // Unwraps the connection manager's driver down to the concrete driver types
                var driver: g8.b_2? = database.e.g

                // The walk follows b() through each w7.b_2 wrapper and stops at the first a8.b_2;
                // reaching anything else that is not a wrapper ends the walk with null.
                while (driver != null && driver !is a8.b_2) {
                    driver = if (driver !is w7.b_2) null else driver.b()
                }

                val bundledDriver = driver as a8.b_2?

                var secondDriver: g8.b_2? = database.e.g

                // This is the same walk as above, except that it stops at a8.a_2, so the two
                // results can differ for the same chain.
                while (secondDriver != null && secondDriver !is a8.a_2) {
                    secondDriver = if (secondDriver !is w7.b_2) null else secondDriver.b()
                }

                val androidDriver = secondDriver as a8.a_2?

                return (database as AppDatabase) as T
            }
            2 -> {
                // Slot 2 reads the trial ledger DAO from the database supplied by
                // provideDatabaseProvider, passes it to o7.t_2.i, and returns that same object.
                val accessObject = (singleton.provideDatabaseProvider.get() as AppDatabase).trialLedger()
                val dao = accessObject
                o7.t_2.i(dao)
                return accessObject as T
            }
            // Slots 3, 7, 8, 11, 12 and 13 need only the application context, while slots 16 and
            // 22 need nothing.
            3 -> return AppPreferences(
                ApplicationContextModule_ProvideContextFactory.provideContext(
                    singleton.applicationContextModule
                )
            ) as T
            // BillingManager takes preferences and CacheLookup from the component's providers, so
            // whether it shares them with other slots depends on how those providers are wired.
            4 -> return BillingManager(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), singleton.preferencesManagerProvider.get() as AppPreferences, singleton.pendingOpenStoreProvider.get() as CacheLookup) as T
            5 -> return CacheLookup(singleton.preferencesManagerProvider.get() as AppPreferences) as T
            6 -> return StoreSyncController(singleton.referralRewardStoreProvider.get() as RewardStore, singleton.playInstallReferrerProvider.get() as AppContextHolder) as T
            7 -> return RewardStore(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)) as T
            8 -> return AppContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)) as T
            9 -> return ProStatusChecker(singleton.proEntitlementProvider.get() as SubscriptionStateHolder) as T
            // SubscriptionStateHolder depends on preferences, billing and StoreSyncController;
            // ProStatusChecker and TrialRepository in turn receive it through
            // proEntitlementProvider.
            10 -> return SubscriptionStateHolder(singleton.preferencesManagerProvider.get() as AppPreferences, singleton.billingManagerProvider.get() as BillingManager, singleton.referralRewardsProvider.get() as StoreSyncController) as T
            11 -> return OfferPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)) as T
            12 -> return ArchiveCache(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)) as T
            13 -> return HistoryRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule)) as T
            14 -> return TrialRepository(singleton.fileEntryDao(), singleton.provideStreamLedgerReceiptDaoProvider.get() as OpenLedger, singleton.proEntitlementProvider.get() as SubscriptionStateHolder) as T
            15 -> return ExactOpenCoordinator(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), singleton.fileStagerProvider.get() as ArchiveCache, singleton.openLedgerBootstrapGuardProvider.get() as HandoffLedger) as T
            16 -> return HandoffLedger() as T
            17 -> return StoreSessionFactory.create(singleton.androidStreamOpenLedgerBackendProvider.get() as StreamSessionManager, singleton.roomStreamOpenLedgerStoreProvider.get() as LedgerRepository, singleton.openLedgerBootstrapGuardProvider.get() as HandoffLedger) as T
            // StreamSessionManager takes the database and the ledger DAO alongside the
            // coordinator, trial and file repositories; the session DAO comes directly from the
            // component.
            18 -> return StreamSessionManager(singleton.streamOpenCoordinatorProvider.get() as ExactOpenCoordinator, singleton.trialManagerProvider.get() as TrialRepository, singleton.filesRepositoryProvider.get() as FileEntryRepository, singleton.provideDatabaseProvider.get() as AppDatabase, singleton.provideStreamLedgerReceiptDaoProvider.get() as OpenLedger, singleton.openLedgerSessionDao()) as T
            19 -> return LedgerRepository(singleton.openLedgerSessionDao()) as T
            20 -> return CachedSessionManager(ApplicationContextModule_ProvideContextFactory.provideContext(singleton.applicationContextModule), singleton.fileStagerProvider.get() as ArchiveCache, singleton.filesRepositoryProvider.get() as FileEntryRepository) as T
            21 -> return ReviewPrompt(singleton.preferencesManagerProvider.get() as AppPreferences) as T
            22 -> return SessionState() as T
            else -> throw AssertionError(index)
        }
    }
}
