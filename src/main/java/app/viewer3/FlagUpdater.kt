/*
 * Each function writes one boolean through DocumentHelpers.executeRequest into the settings data
 * store. They differ only in the third PreferenceWriter argument, which matches the number in the
 * function name.
 */
package app.viewer3

import app.billing2.PreferenceWriter
import docx.DocumentHelpers

internal suspend fun setFlag9(source: ViewerViewModel, value: Boolean) {
    // runCatching swallows every failure, including cancellation, and the result is discarded, so
    // callers never learn whether the write succeeded.
    runCatching {
        DocumentHelpers.executeRequest(source.settings.dataStore, PreferenceWriter(value, null, 9))
    }
}

internal suspend fun setFlag2(source: ViewerViewModel, value: Boolean) {
    runCatching {
        DocumentHelpers.executeRequest(source.settings.dataStore, PreferenceWriter(value, null, 2))
    }
}

internal suspend fun setFlag6(source: ViewerViewModel, value: Boolean) {
    runCatching {
        DocumentHelpers.executeRequest(source.settings.dataStore, PreferenceWriter(value, null, 6))
    }
}

internal suspend fun setFlag10(source: ViewerViewModel, value: Boolean) {
    runCatching {
        DocumentHelpers.executeRequest(source.settings.dataStore, PreferenceWriter(value, null, 10))
    }
}
