/*
 * Writes one boolean setting to the preferences DataStore. caseIndex chooses the
 * PrefsWriteCoroutine case that receives enabled: indexes 0 to 3 map to cases 1, 3, 4 and 7, and
 * every other index maps to case 8.
 */
package support

import app.document4.DocumentUtils
import billing2.PrefsWriteCoroutine

class SetFlagsWorker(
    private val host: SettingsViewModel,
    private val enabled: Boolean,
    private val caseIndex: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                val d = host.preferences;
                // Each branch passes the same DataStore and enabled value to
                // DocumentUtils.executeSuspend. Only the case number differs between branches.
                DocumentUtils.executeSuspend(
                    d.dataStore,
                    PrefsWriteCoroutine(enabled, null, 1),
                )
            }
            1 -> {
                val d = host.preferences;
                DocumentUtils.executeSuspend(
                    d.dataStore,
                    PrefsWriteCoroutine(enabled, null, 3),
                )
            }
            2 -> {
                val d = host.preferences;
                DocumentUtils.executeSuspend(
                    d.dataStore,
                    PrefsWriteCoroutine(enabled, null, 4),
                )
            }
            3 -> {
                val d = host.preferences;
                DocumentUtils.executeSuspend(
                    d.dataStore,
                    PrefsWriteCoroutine(enabled, null, 7),
                )
            }
            else -> {
                // Negative and out-of-range indexes land here too, so all of them write with case
                // 8.
                val d = host.preferences;
                DocumentUtils.executeSuspend(
                    d.dataStore,
                    PrefsWriteCoroutine(enabled, null, 8),
                )
            }
        }
    }
}
