/*
 * Each function stores a float setting through FloatPreferenceWriter. The two differ only in the
 * third argument, 0 or 1, and runCatching silently drops any failure.
 */
package app.viewer3

import database.FloatPreferenceWriter
import docx.DocumentHelpers

internal suspend fun updateFirstSize(source: ViewerViewModel, value: Float) {
    runCatching {
        DocumentHelpers.executeRequest(source.settings.dataStore, FloatPreferenceWriter(value, null, 0))
    }
}

internal suspend fun updateSecondSize(source: ViewerViewModel, value: Float) {
    runCatching {
        DocumentHelpers.executeRequest(source.settings.dataStore, FloatPreferenceWriter(value, null, 1))
    }
}
