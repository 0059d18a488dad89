package com.cynevex.universalfileopener

import files.syncFiles
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Startup coroutine blocks bound to the application.
 */
object StartupTasks {
    // Runs the file sync with the injected files repository.
    fun syncFilesTask(application: UniversalFileOpenerApplication): suspend CoroutineScope.() -> Any? = {
        syncFiles(application, application.filesRepository.get())
    }

    // Reads the first value of the default swipe mode preference.
    fun readDefaultSwipeModeTask(application: UniversalFileOpenerApplication): suspend CoroutineScope.() -> Any? = {
        application.preferences.get().defaultSwipeMode.first()
    }

    // Same read, abandoned after five seconds.
    fun warmPreferencesTask(application: UniversalFileOpenerApplication): suspend CoroutineScope.() -> Any? = {
        withTimeoutOrNull(5000L, readDefaultSwipeModeTask(application))
    }
}
