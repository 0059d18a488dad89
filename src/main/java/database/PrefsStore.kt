package database

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.data.ufoPrefsDataStore

/** The same "ufo_prefs" store: a second delegate on one file would fail at run time. */
val Context.prefsStore: DataStore<Preferences>
    get() = ufoPrefsDataStore
