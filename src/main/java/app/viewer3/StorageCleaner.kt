/*
 * Applies StageContinuation edits to the viewer preferences and to the app-open ad manager's
 * DataStore, ignoring exceptions.
 */
package app.viewer3

import database.StageContinuation
import docx.DocumentHelpers

internal class StorageCleaner(private val viewerModel: ViewerModel) {
    suspend fun clearPreferences() {
        runCatching { DocumentHelpers.edit(viewerModel.preferences.dataStore, StageContinuation(2, 1, null)) }
    }

    suspend fun clearAdPreferences() {
        runCatching { DocumentHelpers.edit(viewerModel.appOpenAdManager.prefs.dataStore, StageContinuation(2)) }
    }
}
