/*
 * Wraps a Preferences DataStore taken from the context and exposes many derived views of it, all
 * built in the constructor from one source object made from dataStore.data. Each view is given
 * that same source plus an integer selector, so the integer, not the field name, decides what the
 * view handles. The suspend methods write through dataStore.edit or executeSuspend. Two of them
 * pass a Ref holder into the task they run and read it back once the call returns. The companion
 * object holds the typed keys under which values are stored, plus a helper that combines two of
 * them into one level.
 */
package app.data

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.prefs.NoteReference
import app.prefs.executeSuspend
import billing2.TransformingFlow2
import app.viewer.SuspendTask4
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.first

class AppPreferences(context: Context) {
    /**
     * Every read and write in this class goes through this store. The init block reads
     * dataStore.data, which works because Kotlin runs property initialisers and init blocks in
     * declaration order, and this property is declared first.
     */
    val dataStore: DataStore<Preferences> =
        context.ufoPrefsDataStore
    /**
     * These 27 dispatchers have no initialisers and are all assigned in init, with indexes 0
     * through 26. The declaration order differs from index order (10 and 19–26 come first), so
     * trust the numeric suffix, not the position, to know which index a field holds.
     */
    val settingFlow10: CollectorDispatcher
    val settingFlow19: CollectorDispatcher
    val settingFlow20: CollectorDispatcher
    val settingFlow21: CollectorDispatcher
    val settingFlow22: CollectorDispatcher
    val settingFlow23: CollectorDispatcher
    val settingFlow24: CollectorDispatcher
    val settingFlow25: CollectorDispatcher
    val settingFlow26: CollectorDispatcher
    val settingFlow0: CollectorDispatcher
    val settingFlow1: CollectorDispatcher
    val settingFlow2: CollectorDispatcher
    val settingFlow3: CollectorDispatcher
    val settingFlow4: CollectorDispatcher
    val settingFlow5: CollectorDispatcher
    val settingFlow6: CollectorDispatcher
    val settingFlow7: CollectorDispatcher
    val settingFlow8: CollectorDispatcher
    val settingFlow9: CollectorDispatcher
    val settingFlow11: CollectorDispatcher
    val settingFlow12: CollectorDispatcher
    val settingFlow13: CollectorDispatcher
    val settingFlow14: CollectorDispatcher
    val settingFlow15: CollectorDispatcher
    val settingFlow16: CollectorDispatcher
    val settingFlow17: CollectorDispatcher
    val settingFlow18: CollectorDispatcher
    /**
     * Ten wrappers with indexes 0 to 9, built from the same source as the dispatchers. Their
     * indexes overlap those of settingFlow0–9, but they go to a different constructor, so equal
     * numbers need not select the same thing.
     */
    val settingEntry0: FlowCollectorWrapper
    val settingEntry1: FlowCollectorWrapper
    val settingEntry2: FlowCollectorWrapper
    val settingEntry3: FlowCollectorWrapper
    val settingEntry4: FlowCollectorWrapper
    val settingEntry5: FlowCollectorWrapper
    val settingEntry6: FlowCollectorWrapper
    val settingEntry7: FlowCollectorWrapper
    val settingEntry8: FlowCollectorWrapper
    val settingEntry9: FlowCollectorWrapper
    /**
     * Built from the same source and also handed this instance and the selector 1.
     */
    val settingsEditor: TransformingFlow2

    init {
        // The source is created once, from dataStore.data and a fresh SettingsSource, before any
        // field. Every field below receives this same object, so a change here affects every view
        // at once.
        val source = ze.m_2(dataStore.data, SettingsSource())
        this.settingFlow10 = CollectorDispatcher(source, 10)
        this.settingFlow19 = CollectorDispatcher(source, 19)
        this.settingFlow20 = CollectorDispatcher(source, 20)
        this.settingFlow21 = CollectorDispatcher(source, 21)
        this.settingFlow22 = CollectorDispatcher(source, 22)
        this.settingFlow23 = CollectorDispatcher(source, 23)
        this.settingFlow24 = CollectorDispatcher(source, 24)
        this.settingFlow25 = CollectorDispatcher(source, 25)
        this.settingFlow26 = CollectorDispatcher(source, 26)
        this.settingFlow0 = CollectorDispatcher(source, 0)
        this.settingFlow1 = CollectorDispatcher(source, 1)
        this.settingFlow2 = CollectorDispatcher(source, 2)
        this.settingFlow3 = CollectorDispatcher(source, 3)
        this.settingFlow4 = CollectorDispatcher(source, 4)
        this.settingFlow5 = CollectorDispatcher(source, 5)
        this.settingFlow6 = CollectorDispatcher(source, 6)
        this.settingFlow7 = CollectorDispatcher(source, 7)
        this.settingFlow8 = CollectorDispatcher(source, 8)
        this.settingFlow9 = CollectorDispatcher(source, 9)
        this.settingFlow11 = CollectorDispatcher(source, 11)
        this.settingFlow12 = CollectorDispatcher(source, 12)
        this.settingFlow13 = CollectorDispatcher(source, 13)
        this.settingFlow14 = CollectorDispatcher(source, 14)
        this.settingFlow15 = CollectorDispatcher(source, 15)
        this.settingFlow16 = CollectorDispatcher(source, 16)
        this.settingFlow17 = CollectorDispatcher(source, 17)
        this.settingFlow18 = CollectorDispatcher(source, 18)
        this.settingEntry0 = FlowCollectorWrapper(source, 0)
        this.settingEntry1 = FlowCollectorWrapper(source, 1)
        this.settingEntry2 = FlowCollectorWrapper(source, 2)
        this.settingEntry3 = FlowCollectorWrapper(source, 3)
        this.settingEntry4 = FlowCollectorWrapper(source, 4)
        this.settingEntry5 = FlowCollectorWrapper(source, 5)
        this.settingEntry6 = FlowCollectorWrapper(source, 6)
        this.settingEntry7 = FlowCollectorWrapper(source, 7)
        this.settingEntry8 = FlowCollectorWrapper(source, 8)
        this.settingEntry9 = FlowCollectorWrapper(source, 9)
        // Assigned last, after every other field is set. It receives this, so it is handed the
        // instance while the constructor is still running.
        this.settingsEditor = TransformingFlow2(source, this, 1)
    }

    /**
     * Starts an IntRef at its default 0 and hands it, with this instance, to NoteReference, which
     * is passed to dataStore.edit as the transform. edit suspends until the transform has run and
     * the write is committed, so reading t0.element afterwards sees whatever the transform stored.
     * If the transform sets nothing, the result is 0. If edit throws, the exception reaches the
     * caller and nothing is returned.
     */
    suspend fun awaitIntValue(): Int {
        val t0 = Ref.IntRef()
        val y3 = NoteReference(t0, this, null, 1)
        dataStore.edit(y3)
        return t0.element
    }

    /**
     * Same pattern as awaitIntValue but with an ObjectRef, whose element starts as null.
     * SuspendTask4 receives the holder, null and 6, and runs through the executeSuspend extension.
     * If the task never assigns the holder, the caller gets null.
     */
    suspend fun fetchFirstValue(): Any? {
        val t0 = Ref.ObjectRef<Any?>()
        val task = SuspendTask4(t0, null, 6)
        dataStore.executeSuspend(task)
        return t0.element
    }

    /**
     * The parameter is named pdf but takes any category. require throws IllegalArgumentException
     * before any write when the value is not one of the four strings. The check is case-sensitive,
     * so "pdf" passes but "PDF" fails.
     */
    suspend fun setFileCategory(pdf: String) {
        val allowedCategories = listOf("office", "pdf", "sqlite", "other")
        require(pdf in allowedCategories)
        // The validated string goes to FileTypeSettingsUpdater along with 0 and null, and the
        // store applies it through executeSuspend.
        val t0 = FileTypeSettingsUpdater(0, pdf, null)
        dataStore.executeSuspend(t0)
    }

    /**
     * first() takes a single snapshot of the current stored data rather than following later
     * changes. It returns null when the plan record has never been written.
     */
    suspend fun getSubscriptionPlan(): String? = dataStore.data.first()[SUBSCRIPTION_PLAN_RECORD_KEY]

    companion object {
        @JvmField val THEME_MODE_KEY: Preferences.Key<String> = stringPreferencesKey("theme_mode")
        @JvmField val DYNAMIC_COLOR_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("dynamic_color")
        @JvmField val DEBUG_PRO_OVERRIDE_KEY: Preferences.Key<String> = stringPreferencesKey("debug_pro_override")
        @JvmField val KNOWN_PRO_ENTITLEMENT_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("known_pro_entitlement")
        @JvmField val KNOWN_SUBSCRIPTION_ENTITLEMENT_KEY: Preferences.Key<String> = stringPreferencesKey("known_subscription_entitlement")
        @JvmField val SUBSCRIPTION_LAST_SEEN_AT_KEY: Preferences.Key<Long> = longPreferencesKey("subscription_last_seen_at")
        @JvmField val SUBSCRIPTION_ABSENCE_FIRST_SEEN_AT_KEY: Preferences.Key<Long> = longPreferencesKey("subscription_absence_first_seen_at")
        @JvmField val SUBSCRIPTION_PLAN_RECORD_KEY: Preferences.Key<String> = stringPreferencesKey("subscription_plan_record")
        @JvmField val APP_ACTION_PREFERENCES_KEY: Preferences.Key<String> = stringPreferencesKey("app_action_preferences")
        @JvmField val SUCCESSFUL_OPEN_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("successful_open_count")
        @JvmField val FEEDBACK_CARD_DISMISSED_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("feedback_card_dismissed")
        @JvmField val OPEN_WITH_ALWAYS_TIP_SHOWN_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("open_with_always_tip_shown")
        @JvmField val OPEN_WITH_ALWAYS_TIP_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("open_with_always_tip_count")
        @JvmField val REVIEW_PROMPT_SHOWN_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("review_prompt_shown")
        @JvmField val REVIEW_PROMPT_ATTEMPTS_KEY: Preferences.Key<Int> = intPreferencesKey("review_prompt_attempts")
        @JvmField val REVIEW_PROMPT_LAST_AT_KEY: Preferences.Key<Long> = longPreferencesKey("review_prompt_last_at")

        @JvmField val REVIEW_PROMPT_LAST_OPEN_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("review_prompt_last_open_count")

        @JvmField val MEANINGFUL_ACTION_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("meaningful_action_count")

        @JvmField val DELIGHT_OUTCOME_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("delight_outcome_count")
        @JvmField val REVIEW_PROMPT_LAST_ACTION_COUNT_KEY: Preferences.Key<Int> = intPreferencesKey("review_prompt_last_action_count")

        @JvmField val SHOW_RECENT_FILES_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("show_recent_files")
        @JvmField val RECENTS_SORT_MODE_KEY: Preferences.Key<String> = stringPreferencesKey("recents_sort_mode")
        @JvmField val BROWSE_SORT_MODE_KEY: Preferences.Key<String> = stringPreferencesKey("browse_sort_mode")
        @JvmField val NEW_FILE_TYPE_KEY: Preferences.Key<String> = stringPreferencesKey("new_file_type")
        @JvmField val PDF_TEXT_EDITING_HINT_SEEN_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("pdf_text_editing_hint_seen")
        /**
         * Set-valued keys store the whole set as one value, so adding an element means writing
         * back a new set that contains it.
         */
        @JvmField val EDITOR_PRICING_NOTICES_SEEN_KEY: Preferences.Key<Set<String>> = stringSetPreferencesKey("editor_pricing_notices_seen")
        @JvmField val CONFIRM_FIRST_OVERWRITE_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("confirm_first_overwrite")
        @JvmField val TEXT_WRAP_LINES_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("text_wrap_lines")
        @JvmField val VIEWER_OPEN_MODES_KEY: Preferences.Key<Set<String>> = stringSetPreferencesKey("viewer_open_modes")
        @JvmField val PDF_NIGHT_MODE_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("pdf_night_mode")
        @JvmField val PDF_APPEARANCE_KEY: Preferences.Key<String> = stringPreferencesKey("pdf_appearance")
        @JvmField val WEB_APPEARANCE_KEY: Preferences.Key<String> = stringPreferencesKey("web_appearance")
        @JvmField val DOC_NIGHT_MODE_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("doc_night_mode")
        @JvmField val WHITE_PAPER_IN_DARK_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("white_paper_in_dark")
        @JvmField val VIEWER_VIEW_OPTIONS_EXPANDED_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("viewer_view_options_expanded")
        @JvmField val PURE_BLACK_THEME_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("pure_black_theme")
        @JvmField val SPEECH_RATE_KEY: Preferences.Key<Float> = floatPreferencesKey("speech_rate")
        @JvmField val OCR_LANGUAGE_KEY: Preferences.Key<String> = stringPreferencesKey("ocr_language")
        @JvmField val KEEP_SCREEN_ON_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("keep_screen_on")
        @JvmField val TEXT_FONT_SCALE_KEY: Preferences.Key<Float> = floatPreferencesKey("text_font_scale")
        @JvmField val PENDING_BLOCKED_OPEN_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("pending_blocked_open")

        /**
         * Returns the stored count, raised to at least 1 when the shown flag is true. The
         * preferences argument does not enter the result. Traces: count absent and flag true gives
         * maxOf(0, 1) = 1. Count 3 and flag true gives 3. Both absent gives 0. A stored -2 with
         * the flag false stays -2.
         */
        fun openWithTipLevel(preferences: AppPreferences, prefs: Preferences): Int {
            val count = prefs[OPEN_WITH_ALWAYS_TIP_COUNT_KEY] ?: 0
            return maxOf(count, if (prefs[OPEN_WITH_ALWAYS_TIP_SHOWN_KEY] == true) 1 else 0)
        }
    }
}
