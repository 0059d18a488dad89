/*
 * Returns the pending-open record parsed from the first stored preference, or null when absent,
 * unparsable or outside its window.
 */
package billing2

import app.data.AppPreferences

internal class CacheLookup(private val prefs: AppPreferences) {
    suspend fun loadIfValid(timestamp: Long): PendingOpenRecord? {
        val s = prefs.fetchFirstValue() ?: return null
        return PendingOpenRecord.parseDeepLink(s)?.takeIf { it.isWithinWindow(timestamp) }
    }
}
