/*
 * Writes the given scale into the preferences data store for a mode, ignoring any failure during
 * the edit.
 */
package app.viewer3

import androidx.datastore.preferences.core.edit
import app.data.FloatSetterAction

class ZoomApplier(
    private val repository: ViewerViewModel,
    private val scale: Float
) {
    suspend fun applyScale(mode: Int) {
        runCatching {
            repository.preferences.dataStore.edit(FloatSetterAction(scale, null, mode))
        }
    }
}
