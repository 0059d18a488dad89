/*
 * Runs one operation for a path key, chosen by kind: removal, lookup, or a file-type settings
 * update in the preference store.
 */
package app.viewer3

import app.data.FileTypeSettingsUpdater
import storage.executeSuspend

internal class FetchJob(private val kind: Int, private val owner: ViewerViewModel, private val key: String) {

    suspend fun run(): Any? = when (kind) {
        // Removal failure is captured in the returned Result, not thrown.
        0 -> runCatching<Unit> { owner.repository.removeByPath(key) }
        // A failed lookup yields null.
        1 -> runCatching { owner.repository.findByPath(key) }.getOrNull()
        2 -> runCatching<Unit> { owner.repository.removeByPath(key) }
        else -> {
            // Failures are ignored here.
            runCatching {
                executeSuspend(
                    owner.preferences.dataStore,
                    FileTypeSettingsUpdater(3, key, null)
                )
            }
            Unit
        }
    }
}
