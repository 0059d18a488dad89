package app.billing2

import database.AppPreferences
import app.document.util.parseTrialSlot

/** Reads the trial slot stored in the preferences and returns it only if it covers the given time. */
class PrefsRecordReader(val prefs: AppPreferences) {
    /**
     * Returns null when no plan is stored, when it does not parse, or when the slot does not match
     * nowMs.
     */
    suspend fun findRecordAt(nowMs: Long): TrialSlot? {
        val value = prefs.readSubscriptionPlan() ?: return null
        val record = parseTrialSlot(value) ?: return null
        return record.takeIf { it.matches(nowMs) }
    }
}
