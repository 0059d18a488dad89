package app.prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** Runs a prepared edit function (preferences, continuation) as one edit of the store. */
@Suppress("UNCHECKED_CAST")
suspend fun DataStore<Preferences>.executeSuspend(transform: Function2<*, *, *>): Preferences =
    edit(transform as suspend (MutablePreferences) -> Unit)
