/*
 * Holds preference stores and flows, and reads or writes subscription and loading state through
 * them. The primary constructor takes untyped slots. The AppPreferences constructor fills them
 * with pro-state sync collectors, while the DocumentProperties constructors fill the same slots
 * with document data. The methods cast preferences and config, so they expect the layout from the
 * AppPreferences constructor. Each write goes to the pro-state store first, then to the app data
 * store.
 */
package billing2

import app.data.AppPreferences
import app.data.RecentLimitUpdater
import app.data.RecentSettingUpdater
import app.document.DocumentUtils
import app.document4.DocumentUtils as DocumentUtils4
import docx.model.DocumentProperties
import java.util.LinkedHashMap
import odf.StyleIndex

class ReaderSession(val preferences: Any, val pendingOpens: Any, val config: Any, val title: Any?, val position: Any?, val bookmarks: Any, val documentTexts: Any, val lock: Any) {
    /**
     * Slots are reused: config receives proState; title, position and bookmarks receive collectors
     * pairing the lifetime, subscription and seen flows with settings 20 to 22; documentTexts gets
     * validFlow and lock gets settingFlow23.
     */
    constructor(preferences: AppPreferences, pendingOpens: CacheLookup, proState: ProStateStore) : this(preferences, pendingOpens, proState, DocumentUtils.createSyncCollector(proState.lifetimeFlow, preferences.settingFlow20), DocumentUtils.createSyncCollector(proState.subscriptionFlow, preferences.settingFlow21), DocumentUtils.createSyncCollector(proState.seenFlow, preferences.settingFlow22), proState.validFlow, preferences.settingFlow23)

    constructor(documentProperties: DocumentProperties = DocumentProperties()) : this(documentProperties, emptyMap(), emptyList(), null, null)

    /**
     * Each instance gets its own fresh maps and StyleIndex(4), so no caches are shared between
     * sessions.
     */
    constructor(documentProperties: DocumentProperties, bookmarkTexts: Map<String, PageTextCacheEntry>, pageContents: List<PageContentData>, title: String?, position: Long?) : this(documentProperties, bookmarkTexts, pageContents, title, position, LinkedHashMap<String, TextSearchResult>(), LinkedHashMap<String, TextElement>(), StyleIndex(4))

    suspend fun setLoading(loading: Boolean) {
        val proState = this.config as ProStateStore
        DocumentUtils4.executeSuspend(proState.store, PrefsWriteCoroutine(loading, null, 0))
        // Any failure of the second write, cancellation included, is caught and dropped, so the
        // pro-state write stands alone.
        runCatching {
            val prefs = this.preferences as AppPreferences
            DocumentUtils4.executeSuspend(prefs.dataStore, PrefsWriteCoroutine(loading, null, 5))
        }
    }

    /**
     * Unlike the other writers, this one writes only to the app data store.
     */
    suspend fun persistPosition(position: Long) {
        val prefs = this.preferences as AppPreferences
        DocumentUtils4.executeSuspend(prefs.dataStore, RecentLimitUpdater(position, null, 1))
    }

    suspend fun parseLaunchToken(): SubscriptionPlanRecord? {
        val raw = (this.preferences as AppPreferences).getSubscriptionPlan()

        // Stored as "<plan name>:<64 hex digits>"
        return if (raw != null) {
            // With limit 2, extra colons stay in the hash part: "Name:ab:cd" gives hash "ab:cd",
            // which then fails the hex check.
            val parts = raw.split(':', limit = 2)
            val validParts = if (parts.size == 2) parts else null

            if (validParts != null) {
                val planName = validParts[0]
                val hash = validParts[1]
                // Lifetime is excluded, so a stored lifetime plan reads back as null, as does an
                // unknown name.
                val result = ProPlan.entries.firstOrNull { entry -> entry.name == planName && entry != ProPlan.Lifetime }

                if (result == null) {
                    null
                } else {
                    val nextToken = SubscriptionPlanRecord(hash, result)
                    val pattern = "^[0-9a-f]{64}$"
                    // The hash must be exactly 64 lowercase hex characters; uppercase digits or
                    // any other length reject the whole record.
                    val expectedValue = hash.matches(Regex(pattern))

                    if (expectedValue) nextToken else null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    suspend fun openPending(loading: Boolean, position: Long, switchInfo: SubscriptionChronology) {
        val proState = this.config as ProStateStore
        DocumentUtils4.executeSuspend(proState.store, SnapshotWriteBlock(loading, position, switchInfo, proState, null))
        // As in setLoading, a failed app-store write is swallowed after the pro-state snapshot is
        // already written.
        runCatching {
            val prefs = this.preferences as AppPreferences
            DocumentUtils4.executeSuspend(prefs.dataStore, RecentSettingUpdater(loading, position, null))
        }
    }
}
