/*
 * Exposes stored app settings as flows, each reading one key from a shared Preferences DataStore
 * and falling back to a fixed default when the key is absent. Every cached flow is built on one
 * retried data flow, so a read IOException makes collection retry after a delay instead of ending,
 * while other errors still reach collectors. The suspend methods write through edit, whose block
 * runs as one transaction. That lets read-modify-write steps such as counting opens or taking a
 * pending value complete without another edit interleaving. Key names live in a private object, so
 * only this class touches them.
 */
package database

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.io.IOException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

/**
 * Typed wrapper around the shared Preferences DataStore.
 */
class AppPreferences(context: Context) {

    /**
     * Every flow and suspend method below goes through this one store, so a write from any method
     * is seen by all cached flows.
     */
    private val dataStore = context.prefsStore

    // Retries I/O failures with a growing delay (capped at 20 steps of 250 ms); other errors propagate.
    private val data = dataStore.data
        .retryWhen { cause, attempt ->
            if (cause !is IOException) return@retryWhen false

            // attempt starts at 0, so the first retry waits 250 ms and the fourth waits 1000 ms;
            // from attempt 19 onward the index stays 19, so every later wait is 5000 ms.
            val retryIndex = attempt.coerceAtMost(19L)
            val delayMs = 250L * (retryIndex + 1L)
            delay(delayMs)
            // Returning true resubscribes to the store with no limit on the number of retries, as
            // long as each failure is an IOException.
            true
        }

    /**
     * Has no default, so it emits null until a theme mode is stored, which lets collectors tell
     * unset from set.
     */
    val cachedThemeMode: Flow<String?> = data.map { it[Keys.themeMode] }
    /**
     * When never stored, defaults to true on API 31 (Android 12) and above and false below; a
     * stored value always wins over the SDK check.
     */
    val cachedDynamicColor: Flow<Boolean> = data.map { prefs ->
        prefs[Keys.dynamicColor] ?: (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
    }
    val cachedDebugProOverride: Flow<Boolean> = data.map { it[Keys.debugProOverride] ?: false }
    val cachedKnownProEntitlement: Flow<Boolean> = data.map { prefs ->
        prefs[Keys.knownProEntitlement] ?: false
    }
    val cachedKnownSubscriptionEntitlement: Flow<Boolean> = data.map { prefs ->
        prefs[Keys.knownSubscriptionEntitlement] ?: false
    }
    val cachedSubscriptionLastSeenAt: Flow<Long?> = data.map { it[Keys.subscriptionLastSeenAt] }
    val cachedSubscriptionAbsenceFirstSeenAt: Flow<Long?> =
        data.map { it[Keys.subscriptionAbsenceFirstSeenAt] }
    val cachedSubscriptionPlanRecord: Flow<String?> =
        data.map { prefs -> prefs[Keys.subscriptionPlanRecord] }
    /**
     * Emits an empty string rather than null when nothing is stored.
     */
    val cachedAppActionPreferences: Flow<String> =
        data.map { it[Keys.appActionPreferences] ?: "" }
    val cachedSuccessfulOpenCount: Flow<Int> =
        data.map { it[Keys.successfulOpenCount] ?: 0 }
    val cachedFeedbackCardDismissed: Flow<Boolean> =
        data.map { it[Keys.feedbackCardDismissed] ?: false }
    val cachedOpenWithAlwaysTipShown: Flow<Boolean> =
        data.map { prefs -> prefs[Keys.openWithAlwaysTipShown] ?: false }
    val cachedOutsideViewOpens: Flow<Int> =
        data.map { it[Keys.outsideViewOpens] ?: 0 }
    val cachedReviewPromptShown: Flow<Boolean> =
        data.map { it[Keys.reviewPromptShown] ?: false }
    val cachedReviewPromptAttempts: Flow<Int> =
        data.map { it[Keys.reviewPromptAttempts] ?: 0 }
    val cachedReviewPromptLastAt: Flow<Long> =
        data.map { it[Keys.reviewPromptLastAt] ?: 0L }
    val cachedReviewPromptLastOpenCount: Flow<Int> =
        data.map { it[Keys.reviewPromptLastOpenCount] ?: 0 }
    val cachedMeaningfulActionCount: Flow<Int> =
        data.map { it[Keys.meaningfulActionCount] ?: 0 }
    val cachedReviewPromptLastActionCount: Flow<Int> =
        data.map { it[Keys.reviewPromptLastActionCount] ?: 0 }
    val cachedShowRecentFiles: Flow<Boolean> =
        data.map { it[Keys.showRecentFiles] ?: true }
    /**
     * Though typed nullable, the elvis fallback means this emits an empty string, not null, when
     * the key is absent; the same holds for the other String? flows here that use ?: "".
     */
    val cachedRecentsSortMode: Flow<String?> =
        data.map { it[Keys.recentsSortMode] ?: "" }
    val cachedBrowseSortMode: Flow<String?> =
        data.map { it[Keys.browseSortMode] ?: "" }
    val cachedNewFileType: Flow<String?> =
        data.map { it[Keys.newFileType] ?: "" }
    val cachedPdfTextEditingHintSeen: Flow<Boolean> =
        data.map { it[Keys.pdfTextEditingHintSeen] ?: false }
    /**
     * orEmpty turns a missing set into an empty set, so collectors never see null.
     */
    val cachedEditorPricingNoticesSeen: Flow<Set<String>> =
        data.map { prefs -> prefs[Keys.editorPricingNoticesSeen].orEmpty() }
    val cachedConfirmFirstOverwrite: Flow<Boolean> =
        data.map { it[Keys.confirmFirstOverwrite] ?: false }
    val cachedTextWrapLines: Flow<Boolean> =
        data.map { it[Keys.textWrapLines] ?: true }
    val cachedPdfNightMode: Flow<Boolean> =
        data.map { it[Keys.pdfNightMode] ?: false }
    /**
     * Unlike the sort and file-type flows, this has no fallback and emits null while unset.
     */
    val cachedPdfAppearance: Flow<String?> =
        data.map { it[Keys.pdfAppearance] }
    val cachedWebAppearance: Flow<String?> =
        data.map { it[Keys.webAppearance] }
    val cachedDocNightMode: Flow<Boolean> =
        data.map { it[Keys.docNightMode] ?: false }
    val cachedViewerViewOptionsExpanded: Flow<Boolean> =
        data.map { it[Keys.viewerViewOptionsExpanded] ?: false }
    val cachedPureBlackTheme: Flow<Boolean> =
        data.map { it[Keys.pureBlackTheme] ?: false }
    // Text-to-speech speaking rate.
    val cachedSpeechRate: Flow<Float> =
        data.map { prefs -> prefs[Keys.speechRate] ?: 1f }
    val cachedOcrLanguage: Flow<String?> =
        data.map { prefs -> prefs[Keys.ocrLanguage] ?: "" }
    val cachedKeepScreenOn: Flow<Boolean> =
        data.map { it[Keys.keepScreenOn] ?: false }
    // Text-reader font size multiplier.
    val cachedTextFontScale: Flow<Float> =
        data.map { prefs -> prefs[Keys.textFontScale] ?: 1f }
    val cachedPendingBlockedOpen: Flow<String?> =
        data.map { prefs -> prefs[Keys.pendingBlockedOpen] ?: "" }

    /**
     * Increments the open count and returns the new value. Because count is assigned inside the
     * edit block and read only after edit returns, the caller gets the value that was actually
     * written: on an empty store the first call stores and returns 1. If edit throws, the
     * exception propagates and no count is returned.
     */
    suspend fun readFirstInt(): Int {
        var count = 0
        dataStore.edit { prefs ->
            count = (prefs[Keys.successfulOpenCount] ?: 0) + 1
            prefs[Keys.successfulOpenCount] = count
        }
        return count
    }

    suspend fun recordOpenedFileType(category: String) {
        // Throws IllegalArgumentException before any write for any other value, and matching is
        // case-sensitive, so "PDF" is rejected.
        require(category in setOf("office", "pdf", "sqlite", "other"))
        dataStore.edit { prefs ->
            prefs[Keys.newFileType] = category
        }
    }

    /**
     * Reads dataStore.data directly rather than the retried flow, so a read IOException reaches
     * the caller; first() takes one snapshot and stops collecting.
     */
    suspend fun readFirstValue(): String? =
        dataStore.data.first()[Keys.subscriptionPlanRecord]

    // Reads a value inside an edit transaction and hands it back after the edit completes.
    suspend fun takeStoredValue(): String? {
        var value: String? = null
        // Reading and removing in the same transaction means two concurrent callers cannot both
        // receive the same value: one gets it and the other gets null.
        dataStore.edit { prefs ->
            value = prefs[Keys.pendingBlockedOpen]
            // Removing an absent key is a no-op, so calling this when nothing is pending just
            // returns null.
            prefs.remove(Keys.pendingBlockedOpen)
        }
        return value
    }

    /**
     * The strings are the names under which values are persisted, so changing one makes previously
     * stored data for that setting unreachable.
     */
    private object Keys {
        val themeMode = stringPreferencesKey("theme_mode")
        val dynamicColor = booleanPreferencesKey("dynamic_color")
        val debugProOverride = booleanPreferencesKey("debug_pro_override")
        val knownProEntitlement = booleanPreferencesKey("known_pro_entitlement")
        val knownSubscriptionEntitlement = booleanPreferencesKey("known_subscription_entitlement")
        val subscriptionLastSeenAt = longPreferencesKey("subscription_last_seen_at")
        val subscriptionAbsenceFirstSeenAt =
            longPreferencesKey("subscription_absence_first_seen_at")
        val subscriptionPlanRecord = stringPreferencesKey("subscription_plan_record")
        val appActionPreferences = stringPreferencesKey("app_action_preferences")
        val successfulOpenCount = intPreferencesKey("successful_open_count")
        val feedbackCardDismissed = booleanPreferencesKey("feedback_card_dismissed")
        val openWithAlwaysTipShown = booleanPreferencesKey("open_with_always_tip_shown")
        val outsideViewOpens = intPreferencesKey("outside_view_opens")
        val reviewPromptShown = booleanPreferencesKey("review_prompt_shown")
        val reviewPromptAttempts = intPreferencesKey("review_prompt_attempts")
        val reviewPromptLastAt = longPreferencesKey("review_prompt_last_at")
        val reviewPromptLastOpenCount = intPreferencesKey("review_prompt_last_open_count")
        val meaningfulActionCount = intPreferencesKey("meaningful_action_count")
        val delightOutcomeCount = intPreferencesKey("delight_outcome_count")
        val reviewPromptLastActionCount =
            intPreferencesKey("review_prompt_last_action_count")
        val showRecentFiles = booleanPreferencesKey("show_recent_files")
        val recentsSortMode = stringPreferencesKey("recents_sort_mode")
        val browseSortMode = stringPreferencesKey("browse_sort_mode")
        val newFileType = stringPreferencesKey("new_file_type")
        val pdfTextEditingHintSeen = booleanPreferencesKey("pdf_text_editing_hint_seen")
        val editorPricingNoticesSeen = stringSetPreferencesKey("editor_pricing_notices_seen")
        val confirmFirstOverwrite = booleanPreferencesKey("confirm_first_overwrite")
        val textWrapLines = booleanPreferencesKey("text_wrap_lines")
        val pdfNightMode = booleanPreferencesKey("pdf_night_mode")
        val pdfAppearance = stringPreferencesKey("pdf_appearance")
        val webAppearance = stringPreferencesKey("web_appearance")
        val docNightMode = booleanPreferencesKey("doc_night_mode")
        val viewerViewOptionsExpanded =
            booleanPreferencesKey("viewer_view_options_expanded")
        val pureBlackTheme = booleanPreferencesKey("pure_black_theme")
        val speechRate = floatPreferencesKey("speech_rate")
        val ocrLanguage = stringPreferencesKey("ocr_language")
        val keepScreenOn = booleanPreferencesKey("keep_screen_on")
        val textFontScale = floatPreferencesKey("text_font_scale")
        val pendingBlockedOpen = stringPreferencesKey("pending_blocked_open")
    }
}
