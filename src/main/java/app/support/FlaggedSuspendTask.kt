/*
 * Writes the given boolean into the preferences DataStore held by repo, with the key picked by
 * variant. Variants 0, 1, 2 and 3 map to actionFlagKey 1, 3, 4 and 7, and any other value maps to
 * 8.
 */
package app.support

import androidx.datastore.preferences.core.edit

class FlaggedSuspendTask(
    private val repo: SupportViewModel2,
    private val flag: Boolean,
    private val variant: Int,
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                // If actionFlagKey returns null, the edit block sets nothing and the stored flags
                // stay as they were.
                repo.prefs.datastore.edit { settings ->
                    actionFlagKey(1)?.let { settings[it] = flag }
                }
            }
            1 -> {
                repo.prefs.datastore.edit { settings ->
                    actionFlagKey(3)?.let { settings[it] = flag }
                }
            }
            2 -> {
                repo.prefs.datastore.edit { settings ->
                    actionFlagKey(4)?.let { settings[it] = flag }
                }
            }
            3 -> {
                repo.prefs.datastore.edit { settings ->
                    actionFlagKey(7)?.let { settings[it] = flag }
                }
            }
            else -> {
                repo.prefs.datastore.edit { settings ->
                    actionFlagKey(8)?.let { settings[it] = flag }
                }
            }
        }
    }
}
