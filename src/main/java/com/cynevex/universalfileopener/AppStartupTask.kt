/*
 * Runs one startup job, chosen by caseId, as a suspend call. Case 0 calls
 * StringResources.syncFiles with the file repository, case 1 passes the preferences' settingFlow14
 * to h_2.m, and any other value reruns case 1 inside a1_2.I.
 */
package com.cynevex.universalfileopener

import app.data.AppPreferences
import app.data.FileEntryRepository
import progress.StringResources
import qg.a1_2
import ze.h_2

class AppStartupTask(
    val application: UniversalFileOpenerApplication,
    val caseId: Int
) {
    /**
     * Returns whatever the chosen branch produces, which is why the result is Any?.
     */
    suspend operator fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                val filesRepository = application.filesRepository.get() as FileEntryRepository
                StringResources.syncFiles(application, filesRepository)
            }
            1 -> {
                h_2.m((application.preferences.get() as AppPreferences).settingFlow14)
            }
            else -> {
                // Runs the preferences task with a 5 second timeout
                a1_2.I(5000L) { AppStartupTask(application, 1)() }
            }
        }
    }
}
